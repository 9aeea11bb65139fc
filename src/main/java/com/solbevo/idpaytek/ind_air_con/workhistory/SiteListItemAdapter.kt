/*
 * Shows a list of sites as cards, each with a name and a location, and keeps one selection marked
 * with a tick drawable. Tapping a card reports that site's code to the SiteClickable passed in,
 * clears the isSelected flag on every item, marks the tapped item and has the whole list rebound.
 * The selection lives in the SiteItem objects themselves, so the list the caller passed in holds
 * it too.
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

class SiteListItemAdapter : RecyclerView.Adapter<SiteListItemAdapter.EmpListHolder> {
    private var siteList: MutableList<SiteItem>? = null
    private var siteSelectable: SiteClickable? = null
    private var context: Context? = null

    constructor() : super()
    /**
     * Only this constructor supplies the list and the callback, and every other method
     * dereferences them with !!, so this is the constructor to use before the adapter is bound.
     */
    constructor(siteList: MutableList<SiteItem>, siteSelectable: SiteClickable) : this() {
        this.siteList = siteList
        this.siteSelectable = siteSelectable
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmpListHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.site_list_item, parent, false)
        context = parent.context
        return EmpListHolder(view)
    }

    override fun getItemCount(): Int {
        return siteList!!.size
    }

    override fun onBindViewHolder(holder: EmpListHolder, position: Int) {
        holder.siteTV.text = siteList!![position].name

        holder.locTV.text = siteList!![position].location

        holder.view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                siteSelectable!!.onSiteClick(siteList!![position].code!!)
                // notifyDataSetChanged only schedules the rebind, so the flag set on the next line
                // is already in place when the rows redraw.
                clearSelection()
                siteList!![position].isSelected = true
            }
        })

        // Rows are recycled, so the else branch has to clear any tick left over from an earlier
        // binding.
        if (siteList!![position].isSelected == true) {
            holder.siteTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done, 0)
        } else {
            holder.siteTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    private fun clearSelection() {
        siteList!!.forEach {
            it.isSelected = false
        }
        notifyDataSetChanged()
    }

    inner class EmpListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val siteTV: AppCompatTextView = itemView.findViewById(R.id.site_name_tv_item)
        val locTV: AppCompatTextView = itemView.findViewById(R.id.loc_tv_site_item)
        val view: MaterialCardView = itemView.findViewById(R.id.site_cv)
    }
}
