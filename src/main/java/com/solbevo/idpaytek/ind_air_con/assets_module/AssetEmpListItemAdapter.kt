/*
 * Shows either an employee list or an asset list in a RecyclerView, depending on screenFrom, with
 * each row reading "code - name". A row whose item has selected set to true gets a check drawable
 * on its right. Tapping a row passes that text to the ItemEmpSelectable callback, clears every
 * selected flag through clearSelection, and then flags the tapped item. The selection lives only
 * in the item objects' selected fields, which this adapter edits in place.
 */
package com.solbevo.idpaytek.ind_air_con.assets_module

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.ind_air_con.assets_module.api.ItemListItem
import com.solbevo.idpaytek.vms.api.EmpListItem

/**
 * The no-argument primary constructor leaves both lists null. Binding and counting dereference
 * them with !!, so the secondary constructor must be used.
 */
class AssetEmpListItemAdapter() : RecyclerView.Adapter<AssetEmpListItemAdapter.AssetEmpListHolder>() {

    private var context: Context? = null
    /**
     * "EMP" switches every method to empList; any other value, including the empty default,
     * switches to assetList.
     */
    private var screenFrom: String = ""
    private var empList: List<EmpListItem>? = null
    private var assetList: List<ItemListItem>? = null
    private var empSelectable: ItemEmpSelectable? = null

    constructor(
        empList: List<EmpListItem>,
        assetList: List<ItemListItem>,
        empSelectable: ItemEmpSelectable,
        screenFrom: String?
    ) : this() {
        this.empList = empList
        this.assetList = assetList
        this.empSelectable = empSelectable
        // Throws if screenFrom is passed as null, even though the parameter type allows it.
        this.screenFrom = screenFrom!!
    }

    inner class AssetEmpListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val empTV: AppCompatTextView = itemView.findViewById(R.id.emp_id_name_tv)
        val view: LinearLayout = itemView.findViewById(R.id.emp_id_name_item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetEmpListHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.emp_list_item, parent, false)
        context = parent.context
        return AssetEmpListHolder(view)
    }

    override fun onBindViewHolder(holder: AssetEmpListHolder, position: Int) {
        if (screenFrom == "EMP") {
            // For example, code "E01" and name "A" give "E01 - A".
            val toSet = "${empList!![position].code} - ${empList!![position].name}"
            holder.empTV.text = toSet
            // The drawables are set in both branches because a recycled holder would otherwise
            // keep the check mark from an earlier row.
            if (empList!![position].selected == true) holder.empTV.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_done,
                0
            )
            else holder.empTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            val toSet = "${assetList!![position].itemCode} - ${assetList!![position].itemName}"
            holder.empTV.text = toSet
            if (assetList!![position].selected == true) holder.empTV.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_done,
                0
            )
            else holder.empTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        // The listener captures the position seen at bind time and reads the list at that index
        // when tapped.
        holder.view.setOnClickListener {
            if (screenFrom == "EMP") {
                val toSet = "${empList!![position].code} - ${empList!![position].name}"
                // The boolean tells the callback which kind of item was picked: true for an
                // employee, false for an asset.
                empSelectable!!.assetItemOrEmpSelect(toSet,true)
                // clearSelection resets every flag and refreshes the whole list. The tapped item
                // is flagged afterwards, so only one item stays selected.
                clearSelection()
                empList!![position].selected = true
            } else {
                val toSet = "${assetList!![position].itemCode} - ${assetList!![position].itemName}"
                empSelectable!!.assetItemOrEmpSelect(toSet,false)
                clearSelection()
                assetList!![position].selected = true
            }
        }
    }

    private fun clearSelection() {
        if (screenFrom == "EMP") {
            for (i in empList!!.indices) empList!![i].selected = false
        } else {
            for (i in assetList!!.indices) assetList!![i].selected = false
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Follows the same screenFrom switch as binding, so the count always matches the list that
        // onBindViewHolder indexes.
        return if (screenFrom == "EMP") empList!!.size else assetList!!.size
    }
}
