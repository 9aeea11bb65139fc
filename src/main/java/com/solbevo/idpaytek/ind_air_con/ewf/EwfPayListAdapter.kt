/*
 * Feeds a list of payment records into a RecyclerView. Rows are inflated from the payment item
 * layout, and each bind writes amount, date and mode as text and sets the info icon. The icon's
 * click listener passes that row's description to the supplied callback, which must be set before
 * any tap.
 */
package com.solbevo.idpaytek.ind_air_con.ewf

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.ind_air_con.ewf.api.PaymentDetailsItem

class EwfPayListAdapter() : RecyclerView.Adapter<EwfPayListHolder>() {

    var context : Context ?= null
    /**
     * Stays empty when only the no-argument constructor is used. A null list passed to the
     * secondary constructor makes the item count throw.
     */
    var ewfList : List<PaymentDetailsItem>? = ArrayList()
    var ewfItemClickable : EwfPayDescClickable ?= null

    constructor(context: Context, ewfList : List<PaymentDetailsItem>?, ewfItemClickable : EwfPayDescClickable ?= null) : this() {
        this.context = context
        this.ewfItemClickable = ewfItemClickable
        this.ewfList = ewfList
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EwfPayListHolder {
        // Replaces any context passed to the constructor with the parent's.
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.payment_ewf_item, parent, false)
        return EwfPayListHolder(view)
    }

    override fun onBindViewHolder(holder: EwfPayListHolder, position: Int) {

        bindViews(holder,position)
    }



    private fun bindViews(holder: EwfPayListHolder, position: Int) {

        holder.descIV!!.setOnClickListener {

            val clickable = ewfItemClickable!!
            val description = ewfList!![position].description
            clickable.onDescClick(description!!)
        }

            val item = ewfList!![position]
            val description = item.description


            // A null description throws here, and an empty one takes the else branch.
            if ((description!!.length) > 0){
                holder.descIV!!.setImageResource(R.drawable.ic_info)
            }else {
                // Resource id 0 leaves the icon with no image.
                holder.descIV!!.setImageResource(0)
            }

            //Payment Details
            holder.amtTV!!.text = "${item.amount}"
            holder.dateTV!!.text = "${item.paymentDate}"
            holder.modeTV!!.text = "${item.payMode}"

    }

    override fun getItemCount(): Int {
        return ewfList!!.size
    }
}
