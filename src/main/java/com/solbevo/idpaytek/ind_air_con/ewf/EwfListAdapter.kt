/*
 * Binds a list of EWF components to cards that show each component's name and its allocated,
 * utilized and balance amounts. Tapping a card forwards that row's component code to
 * EwfItemClickable.
 */
package com.solbevo.idpaytek.ind_air_con.ewf

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.ind_air_con.ewf.api.ComponentsListItem

class EwfListAdapter() : RecyclerView.Adapter<EwfListHolder>() {
     /**
      * Starts as an empty list when the no-argument constructor is used; the four-argument
      * constructor replaces it.
      */
     var ewfList: List<ComponentsListItem?>? = ArrayList()
     var context: Context? = null
     var ewfItemClickable: EwfItemClickable? = null
     var isForOthers: Boolean? = false

    constructor(
        context: Context,
        forOthers: Boolean,
        ewfList: List<ComponentsListItem?>?,
        ewfItemClickable: EwfItemClickable?
    ) : this() {
        this.context = context
        isForOthers = forOthers
        this.ewfItemClickable = ewfItemClickable
        this.ewfList = ewfList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EwfListHolder {
        // Overwrites any context passed to the constructor with the parent view's context.
        context = parent.context
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.ewf_item, parent, false)
        return EwfListHolder(view)
    }

    override fun onBindViewHolder(holder: EwfListHolder, position: Int) {
        bindViews(holder, position)
    }

    private fun bindViews(holder: EwfListHolder, position: Int) {
        // The listener captures the position at bind time. The listener, the item and its
        // componentCode must all be non-null, or a tap throws.
        holder.ewfCV!!.setOnClickListener {
            ewfItemClickable!!.onEwfClick(ewfList!![position]!!.componentCode!!)
        }
        val item = ewfList!![position]
        holder.componentTV!!.text = item!!.componentName
        holder.allocatedTV!!.text = item.allocatedAmount.toString()
        holder.utilizedTV!!.text = item.utilizedAmount.toString()
        holder.balTV!!.text = item.balanceAmount.toString()
    }

    override fun getItemCount(): Int {
        // Throws if ewfList has been set to null.
        return ewfList!!.size
    }
}
