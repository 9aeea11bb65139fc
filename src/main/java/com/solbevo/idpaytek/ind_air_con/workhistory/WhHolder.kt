/*
 * Looks up the views of one work_his_item card by ID once, when the holder is created, so
 * WhAdapter can bind rows without repeated lookups. The fields are nullable, but WhAdapter asserts
 * them with !!, so a layout missing one of the IDs it uses fails when a row is bound.
 */
package com.solbevo.idpaytek.ind_air_con.workhistory

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.solbevo.idpaytek.R

class WhHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    var siteNameTV: AppCompatTextView? = itemView.findViewById(R.id.wh_site_tv)
    var empTV: AppCompatTextView? = itemView.findViewById(R.id.shift_code_tv_work_his)
    var dateTV: AppCompatTextView? = itemView.findViewById(R.id.wh_date_tv)
    var timeTV: AppCompatTextView? = itemView.findViewById(R.id.wh_timings_tv)
    var statusTV: AppCompatTextView? = itemView.findViewById(R.id.wh_status_tv)
    var hoursTV: AppCompatTextView? = itemView.findViewById(R.id.wh_hours_tv)
    var sitesTV: AppCompatTextView? = itemView.findViewById(R.id.wh_sites_count_tv)
    var itemCV: MaterialCardView? = itemView.findViewById(R.id.work_his_cv)
}
