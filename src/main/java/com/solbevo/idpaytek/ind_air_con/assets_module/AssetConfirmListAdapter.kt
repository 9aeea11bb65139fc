/*
 * Binds asset transfer rows into one row layout, in two modes chosen by displayType. "DETAILS"
 * shows the item name and description and hides the total line. Any other value shows the
 * reference number, the issuer and the item count, and makes the card report that row's reference
 * number to the AssetItemClickable. The list and the handler both default to null, but binding and
 * counting force-unwrap them. So a list must always be passed, and a handler whenever the mode is
 * not "DETAILS".
 */
package com.solbevo.idpaytek.ind_air_con.assets_module

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetConfirmListItem

class AssetConfirmListAdapter(
    private var assetItemClickable: AssetItemClickable? = null,
    private var assetTrackList: List<AssetConfirmListItem>? = null,
    var displayType: String = ""
) : RecyclerView.Adapter<AssetsConfirmHolder>() {

    private var context: Context? = null

    override fun onBindViewHolder(holder: AssetsConfirmHolder, position: Int) {
        bindViews(holder, assetTrackList!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetsConfirmHolder {
        this.context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.assets_confirm_his_item,
            parent, false
        )
        return AssetsConfirmHolder(view)
    }

    override fun getItemCount(): Int {
        return assetTrackList!!.size
    }

    /**
     * Holders are recycled, so each branch sets totalTV visibility explicitly. A row from one mode
     * would otherwise keep the visibility left by the other.
     */
    private fun bindViews(holder: AssetsConfirmHolder, asset: AssetConfirmListItem) {
        if (displayType == "DETAILS") {
            holder.totalTV!!.visibility = View.GONE
            holder.assetsNameTV!!.text = "Item: ${asset.itemName}"
            holder.assetDescTV!!.text = "Desc: ${asset.transDescription}"
        } else {
            holder.totalTV!!.visibility = View.VISIBLE
            holder.assetsNameTV!!.text = "Reference Num: ${asset.refNum}"
            holder.assetDescTV!!.text = "Issued by: ${asset.issuedBy}"
            // For example, totalItems 5 gives "Total of 5 items are issued."
            holder.totalTV!!.text = "Total of ${asset.totalItems} items are issued."
            holder.itemCV!!.setOnClickListener {
                // refNum is force-unwrapped at click time, so tapping a row whose reference number
                // is null crashes.
                assetItemClickable!!.onAssetClick(asset.refNum!!)
            }
        }
    }
}
