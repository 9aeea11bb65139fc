/*
 * Holds the six views of one visited-site card, looked up once when the row is inflated so
 * VisitedSiteAdapter can bind them without searching again. The fields are nullable, but the
 * adapter dereferences each one with !!, so the layout must contain every ID.
 */
package com.solbevo.idpaytek.ind_air_con.workhistory

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.solbevo.idpaytek.R

class VisitedSiteHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var siteTV: AppCompatTextView? = itemView.findViewById(R.id.site_tv_vs)
    var checkedInTV: AppCompatTextView? = itemView.findViewById(R.id.check_in_dateTime_tv_vs)
    var checkedInLocTV: AppCompatTextView? = itemView.findViewById(R.id.check_in_loc_tv_vs)
    var checkedOutTV: AppCompatTextView? = itemView.findViewById(R.id.check_out_dateTime_tv_vs)
    var checkedOutLocTV: AppCompatTextView? = itemView.findViewById(R.id.check_out_loc_tv_vs)
    var itemCV: MaterialCardView? = itemView.findViewById(R.id.site_his_cv)
}
