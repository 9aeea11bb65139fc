/*
 * Shows SiteItem rows in a RecyclerView in one of two modes: with isSiteSel set, a row shows the
 * site name with its location below it, and otherwise it shows only the location. Tapping a row
 * reports the item to the SiteSelectable, clears isSelected on every item, marks the tapped one
 * and redraws the list, so only that row carries the tick drawable. The selection lives on the
 * SiteItem objects themselves, so it survives rebinds. Instances need the three-argument
 * constructor, because getItemCount requires siteList to be set.
 */
package com.solbevo.idpaytek.ind_air_con.workhistory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.ind_air_con.api.SiteItem

class IacSiteLocItemAdapter() : RecyclerView.Adapter<IacSiteLocItemAdapter.EmpListHolder>() {
    private var context: Context? = null
    /**
     * Chooses the display mode of every row: true means name plus location, false means location
     * only.
     */
    private var isSiteSel = false

    private var siteList: List<SiteItem>? = null
    private var siteLocSelectable: SiteSelectable? = null

    constructor(
        siteList: List<SiteItem>,
        siteLocSelectable: SiteSelectable,
        isSiteSel: Boolean
    ) : this() {
        this.siteList = siteList
        this.siteLocSelectable = siteLocSelectable
        this.isSiteSel = isSiteSel
    }

    inner class EmpListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val empTV: AppCompatTextView
        val locTV: AppCompatTextView
        val view: MaterialCardView

        init {
            empTV = itemView.findViewById(R.id.site_name_tv_item)
            locTV = itemView.findViewById(R.id.loc_tv_site_item)
            view = itemView.findViewById(R.id.site_cv)
        }
    }

    /**
     * Requires siteList to be non-null.
     */
    override fun getItemCount(): Int {
        return siteList?.size!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmpListHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.site_list_item, parent, false)
        context = parent.context
        return EmpListHolder(view)
    }

    override fun onBindViewHolder(holder: EmpListHolder, position: Int) {
        // In site mode the name is the title and the location is shown below it
        var locTxt = ""
        locTxt = if (!isSiteSel) {
            siteList?.get(position)!!.location!!
        } else siteList?.get(position)!!.name!!
        holder.empTV.text = locTxt
        if (isSiteSel) {
            holder.locTV.visibility = View.VISIBLE
            holder.locTV.text = siteList?.get(position)!!.location
        } else holder.locTV.visibility = View.GONE
        // The listener keeps the position it was bound with, which stays valid because the list is
        // never reordered here.
        holder.view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                siteLocSelectable!!.onSiteSelection(siteList!!.get(position))
                // notifyDataSetChanged only schedules a rebind, so the flag set just after it is
                // already true when the rows redraw.
                clearSelection()
                siteList?.get(position)!!.isSelected = true
            }
        })
        // Rows are recycled, so the else branch must clear any tick left from an earlier item.
        if (siteList?.get(position)!!.isSelected == true) {
            holder.empTV.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_done,
                0
            )
        } else holder.empTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    /**
     * Resets every item, then rebinds all rows, because the row that held the old tick is not
     * otherwise known.
     */
    private fun clearSelection() {
        for (item in siteList!!) item.isSelected = false
        notifyDataSetChanged()
    }
}
