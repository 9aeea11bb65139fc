/*
 * Keeps the info icon and three text views of one payment row, found by id when the holder is
 * created, for the payment list adapter to fill.
 */
package com.solbevo.idpaytek.ind_air_con.ewf

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.solbevo.idpaytek.R

class EwfPayListHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    var descIV : AppCompatImageView? = itemView.findViewById(R.id.info_iv_ewf)
    var modeTV : MaterialTextView? = itemView.findViewById(R.id.pay_mode_tv_item)
    var amtTV : MaterialTextView? = itemView.findViewById(R.id.pay_amt_tv_item)
    var dateTV : MaterialTextView? = itemView.findViewById(R.id.pay_date_tv_item)
}
