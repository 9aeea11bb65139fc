/*
 * Binds a list of AssetsWithMeItem records into assets_his_item rows, each showing the asset name,
 * the UID, one date line chosen by displayType, and a received date. The Context and PrefUtil are
 * captured only in onCreateViewHolder, so binding and the expiry check both need a holder to have
 * been created first. In the "DEFAULT" branch and the fallback branch, a showable date tints the
 * row red or green from the item's isExpiring flag. expiryCheck derives that flag from a
 * dd-MM-yyyy date and the configured day limit. Tapping a row passes the asset's UID to the
 * AssetItemClickable.
 */
package com.solbevo.idpaytek.ind_air_con.assets_module

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetsWithMeItem
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.PrefUtil
import java.text.SimpleDateFormat
import java.util.Date

class AssetHistoryAdapter() : RecyclerView.Adapter<AssetsHisHolder>() {
    /**
     * Every count, bind and click reads this list; the secondary constructor stores the caller's
     * list object itself, not a copy.
     */
    private var assetTrackList: ArrayList<AssetsWithMeItem>? = ArrayList()

    private var assetItemClickable: AssetItemClickable? = null
    private var prefUtil : PrefUtil? = null

    private var context: Context? = null

    /**
     * Selects the date branch in bindViews. A null value, or any value other than "Handed over",
     * "Returned", "DEFAULT" and "All", falls through to the else branch, which reads returnDate.
     */
    var displayType : String? = ""

    /**
     * The list must be non-null, or the !! throws; the click listener may be null, but its !!
     * throws as soon as a row is tapped.
     */
    constructor(assetItemClickable: AssetItemClickable?, assetTrackList: ArrayList<AssetsWithMeItem>?,
                displayType: String) : this() {
        this.assetItemClickable = assetItemClickable
        this.assetTrackList = assetTrackList!!
        this.displayType = displayType
    }

    /**
     * Each branch reads a different date field with !!, so the field used by the current
     * displayType must be non-null for every item, or binding throws.
     */
    private fun bindViews(holder: AssetsHisHolder, asset:AssetsWithMeItem) {

        holder.assetsNameTV!!.text = "Asset: "+asset.itemName
        holder.assetsCodeTV!!.text = "Asset UID: "+asset.uidNo

        when(displayType){

            "Handed over"->{
                val dateRec = asset.handOverDateFilter!!
                holder.returnDateTV!!.text = "HandOver Date: " + dateRec
                if (AppUtil.isDateCanBeShown(dateRec)) {
                    holder.returnDateTV!!.visibility = View.VISIBLE
                } else {
                    holder.returnDateTV!!.visibility = View.GONE
                }
            }


            "Returned"->{
                val dateRec = asset.returnedDateFilter!!
                if (AppUtil.isDateCanBeShown(dateRec)) {
                    holder.returnDateTV!!.visibility = View.VISIBLE
                } else {
                    holder.returnDateTV!!.visibility = View.GONE
                }

                holder.returnDateTV!!.text = "Returned On: " + dateRec
            }

            "DEFAULT"->{
                // This branch reads returnDateFilter, while the fallback reads returnDate.
                // isExpiring must already be set whenever the date is showable, since it is read
                // with !!.
                val returnDate: String = asset.returnDateFilter!!
                val dateRec = returnDate
                if (AppUtil.isDateCanBeShown(dateRec)) {
                    holder.returnDateTV!!.visibility = View.VISIBLE
                    if (asset.isExpiring!!) {
                        val color = ContextCompat.getColor(context!!, R.color.redDark)
                        holder.imageForAnim!!.setBackgroundColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.redDark
                            )
                        )
                    } else {
                        holder.imageForAnim!!.setBackgroundColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.greenDark
                            )
                        )
                    }
                } else {
                    holder.returnDateTV!!.visibility = View.GONE
                }
                holder.returnDateTV!!.text = "Return By: " + dateRec
            }

            "All"->{
                // Clears and hides the date line so a holder bound before with a date shows none
                // in this mode.
                holder.returnDateTV!!.text = ""
                holder.returnDateTV!!.visibility = View.GONE
            }


            else -> {
                val returnDate: String = asset.returnDate!!
                holder.returnDateTV!!.text = "Return By: " + returnDate
                if (AppUtil.isDateCanBeShown(returnDate)) {
                    holder.returnDateTV!!.visibility = View.VISIBLE
                    if (asset.isExpiring!!) {
                        val color = ContextCompat.getColor(context!!, R.color.redDark)
                        holder.imageForAnim!!.setBackgroundColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.redDark
                            )
                        )
                    } else {
                        holder.imageForAnim!!.setBackgroundColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.greenDark
                            )
                        )
                    }
                } else {
                    holder.returnDateTV!!.visibility = View.GONE
                }
            }

        }

        // "01-01-0001" stands for no transfer date
        val transferredDate: String? = asset.transferredDate
        // A null transferredDate does not equal the marker, so the string concatenation shows it
        // as the text null.
        val finalDDate = if (transferredDate == "01-01-0001")
            ""
        else{
            transferredDate
        }

        holder.receivedDateTV!!.text = "Received On: " + finalDDate
    }

    private fun expirySetUp() {
        val listD = ArrayList<AssetsWithMeItem>()
        listD.addAll(assetTrackList!!)
        // returnDate takes precedence, and returnDateFilter is checked only when returnDate is
        // null; an item with neither keeps its previous isExpiring.
        for (obj in listD) {
            if (obj.returnDate != null) {
                val isDateExpired: Boolean = expiryCheck(obj.returnDate)
                obj.isExpiring = isDateExpired
            } else if (obj.returnDateFilter != null) {
                val isDateExpired: Boolean = expiryCheck(obj.returnDateFilter)
                obj.isExpiring = isDateExpired
            }
        }
        assetTrackList!!.addAll(listD)
    }

    // An asset is expiring when its date is at most the configured number of days away
    private fun expiryCheck(dateStr: String): Boolean {
        var isDateExpired = false
        // Empty strings and "NA" skip parsing and count as not expiring; any other text must parse
        // as dd-MM-yyyy, or sdf.parse throws.
        if (dateStr.isNotEmpty() && dateStr != "NA") {
            val sdf = SimpleDateFormat("dd-MM-yyyy")
            val strDate = sdf.parse(dateStr)
            val currentDate = Date()
            val diffInMillisec = strDate!!.time - currentDate.time
            // The date parses to midnight and the integer division truncates toward zero. A date 5
            // days and 6 hours ahead gives 5, and anything less than a day away in either
            // direction gives 0, so past dates count as expiring whenever the limit is zero or
            // more.
            val diffInDays = (diffInMillisec / (24 * 60 * 60 * 1000)).toInt()
            val diffInHours = diffInMillisec / (60 * 60 * 1000)
            val diffInMin = diffInMillisec / (60 * 1000)
            val diffInSec = diffInMillisec / (1000)
            Log.e("Expire", "Days Diff: $diffInDays")
            // prefUtil is assigned only in onCreateViewHolder, so calling this before any holder
            // exists throws; a null stored limit also throws.
            val maxExpire: Int = prefUtil!!.assetsDaysExpiry!!
            // With a limit of 7, a diffInDays of 7 gives true and 8 gives false.
            isDateExpired =
                if (diffInDays > maxExpire) false else true
        }
        return isDateExpired
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetsHisHolder {

        // Rebuilt for every new holder; with one view type per position, that happens once for
        // each position shown.
        prefUtil = PrefUtil(parent.context)

        context = parent.context

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.assets_his_item, parent, false)
        return AssetsHisHolder(view)
    }

    override fun getItemCount(): Int {
        return assetTrackList!!.size
    }

    override fun onBindViewHolder(holder: AssetsHisHolder, position: Int) {
        bindViews(holder, assetTrackList!![position])

        // The listener reads the list at click time using the position captured at bind time, so
        // the list must still hold that index when the row is tapped.
        holder.itemCV!!.setOnClickListener {
            assetItemClickable!!.onAssetClick(assetTrackList!![position].uidNo!!)
        }
    }

    /**
     * Each position becomes its own view type, so RecyclerView reuses a holder only for the
     * position it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Ids equal positions, so an item's id changes when items before it are added or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
