/*
 * Binds AssetsWithOthersItem records into assets_with_others_item rows showing the employee, the
 * asset name, the UID and one date line chosen by displayType. The Context is captured only in
 * onCreateViewHolder, and bindViews needs it to resolve colours. Each bind first resets the tint
 * to green; the "DEFAULT" and fallback branches may then turn it red from the item's isExpiring
 * flag. Tapping a row sends the UID and employee id joined by " - " to the AssetItemClickable,
 * whereas AssetHistoryAdapter sends only the UID.
 */
package com.solbevo.idpaytek.ind_air_con.assets_module

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetsWithOthersItem
import com.solbevo.idpaytek.util.AppUtil

 class AssetTrackAdapter() : RecyclerView.Adapter<AssetsTrackHolder>() {
    /**
     * Stays null unless the four-argument constructor supplies a list, and getItemCount reads it
     * with !!, so that constructor must be used with a non-null list.
     */
    private var assetTrackList: List<AssetsWithOthersItem>? = null
    private var assetItemClickable: AssetItemClickable? = null
    /**
     * When true, binding makes the employee line visible; this adapter never hides it, so when
     * false its visibility is left as it was.
     */
    var isNonEss: Boolean? = null
    private var context: Context? = null

    var displayType : String? = ""

    constructor(assetItemClickable: AssetItemClickable?, isNonEss: Boolean,
                   assetTrackList: List<AssetsWithOthersItem>?, displayType: String) : this() {
        this.assetItemClickable = assetItemClickable
        this.assetTrackList = assetTrackList
        this.isNonEss = isNonEss
        this.displayType = displayType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AssetsTrackHolder {
        context = parent.context

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.assets_with_others_item, parent, false)
        return AssetsTrackHolder(view)
    }

    override fun getItemCount(): Int {
        return assetTrackList!!.size
    }

    override fun onBindViewHolder(
        holder: AssetsTrackHolder,
        position: Int
    ) {
        bindViews(holder, assetTrackList!![position])
        if (isNonEss!!) {
            holder.empTV!!.visibility = View.VISIBLE
        }

        holder.itemCV!!.setOnClickListener {
            // For example, uidNo "A1" and empId "E9" give "A1 - E9"; a null part is concatenated
            // as the text null.
            val assetId: String = assetTrackList!![position].uidNo + " - " + assetTrackList!![position].empId
            assetItemClickable!!.onAssetClick(assetId)
        }
    }

    private fun bindViews(
        holder: AssetsTrackHolder, asset: AssetsWithOthersItem) {
        holder.empTV!!.text = asset.empId + " - " + asset.empName
        holder.assetsNameTV!!.text = "Asset: " + asset.itemName
        holder.assetUidTV!!.text = "Asset UID: " + asset.uidNo

        // Resetting the tint on every bind keeps a reused holder from carrying red over from an
        // earlier item; only the "DEFAULT" and fallback branches change it afterwards.
        holder.imageForAnim!!.setBackgroundColor(ContextCompat.getColor(context!!, R.color.greenDark))

        when(displayType){

            "Handed over"->{
                val dateRec = asset.handedDate!!
                holder.returnDateTV!!.text = "HandOver Date: " + dateRec
                if (AppUtil.isDateCanBeShown(dateRec)) {
                    holder.returnDateTV!!.visibility = View.VISIBLE
                } else {
                    holder.returnDateTV!!.visibility = View.GONE
                }
            }

            "Returned"->{
                val dateRec = asset.returnedDate!!
                holder.returnDateTV!!.text = "Returned On: " + dateRec
                if (AppUtil.isDateCanBeShown(dateRec)) {
                    holder.returnDateTV!!.visibility = View.VISIBLE
                } else {
                    holder.returnDateTV!!.visibility = View.GONE
                }
            }

            "DEFAULT"->{
                // Here "DEFAULT" reads returnDate while the fallback reads returnDateFilter, the
                // reverse of AssetHistoryAdapter; either must be non-null because of the !!.
                val returnDate = asset.returnDate!!
                holder.returnDateTV!!.text = "Return By: " + returnDate

                if(AppUtil.isDateCanBeShown(returnDate)){

                    holder.returnDateTV!!.visibility = View.VISIBLE

                    // isExpiring is read with !! only when the date is showable, so it must be set
                    // for those items before binding.
                    if (asset.isExpiring!!) {
                        val color = ContextCompat.getColor(context!!, R.color.redDark)
                        holder.imageForAnim!!.setBackgroundColor(ContextCompat.getColor(context!!, R.color.redDark))
                    } else {
                        holder.imageForAnim!!.setBackgroundColor(ContextCompat.getColor(context!!, R.color.greenDark))
                    }
                }
                else{
                    holder.returnDateTV!!.visibility = View.GONE
                }
            }

            "All"->{
                // Clears and hides the date line so a holder bound before with a date shows none
                // in this mode.
                holder.returnDateTV!!.text = ""
                holder.returnDateTV!!.visibility = View.GONE
            }

            else->{
                // Reached for a null displayType and for any value not matched above.
                val returnDateFilter = asset.returnDateFilter!!

                if(AppUtil.isDateCanBeShown(returnDateFilter)){

                    holder.returnDateTV!!.visibility = View.VISIBLE

                    if (asset.isExpiring!!) {
                        val color = ContextCompat.getColor(context!!, R.color.redDark)
                        holder.imageForAnim!!.setBackgroundColor(ContextCompat.getColor(context!!, R.color.redDark))
                    } else {
                        holder.imageForAnim!!.setBackgroundColor(ContextCompat.getColor(context!!, R.color.greenDark))
                    }
                }
                else{
                    holder.returnDateTV!!.visibility = View.GONE
                }
                holder.returnDateTV!!.text = "Return By: " + returnDateFilter
            }

        }

        val transferredDate = asset.transferredDate
    }
}
