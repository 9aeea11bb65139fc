/*
 * Shows `ControllerAssetsListItem` entries as `assets_controller_item` rows with asset name,
 * purchase date and warranty date, and reports a tapped row's `itemCode` through
 * `AssetItemClickable`. The secondary constructor supplies the listener and the list, which the
 * adapter reads but never changes.
 */
package com.solbevo.idpaytek.ind_air_con.assets_module

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.ind_air_con.assets_module.api.ControllerAssetsListItem

/**
 * The no-argument primary constructor leaves the list null, and `getItemCount` dereferences it, so
 * callers must use the secondary constructor with a list.
 */
class AssetControllerAdapter() :
    RecyclerView.Adapter<AssetsControllerHolder>(){

    private var assetItemClickable: AssetItemClickable? = null
    private var controllerList: List<ControllerAssetsListItem>? = null
    private var isFromFilter: Boolean? = false

    constructor(
        assetItemClickable: AssetItemClickable?,
        controllerList: List<ControllerAssetsListItem>? = null,
        isFromFilter: Boolean?
    ) : this() {
        this.assetItemClickable = assetItemClickable
        this.controllerList = controllerList
        this.isFromFilter = isFromFilter
    }

    override fun onBindViewHolder(holder: AssetsControllerHolder, position: Int) {
        holder.assetsNameTV!!.text = "Asset Name: ${controllerList!![position].itemName}"
        holder.purchaseDateTV!!.text = "Purchase Date: ${controllerList!![position].purchaseDate}"
        holder.warrantyTV!!.text = "Warranty Date: ${controllerList!![position].warrantyDate}"
        // The click handler captures the position at bind time and forwards that item's non-null
        // `itemCode`.
        holder.itemCV!!.setOnClickListener {
            assetItemClickable!!.onAssetClick(controllerList!![position].itemCode!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetsControllerHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.assets_controller_item, parent, false)
        return AssetsControllerHolder(view)
    }

    override fun getItemCount(): Int {
        // The row count is the list size, so an empty list shows no rows.
        return controllerList!!.size
    }


}
