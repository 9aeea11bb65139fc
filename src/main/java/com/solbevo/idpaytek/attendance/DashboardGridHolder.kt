/*
 * Holds the title text, card and count badge views of one attendance menu item, looked up once by
 * ID when the holder is created and reused on every later bind.
 */
package com.solbevo.idpaytek.attendance

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.solbevo.idpaytek.R

class DashboardGridHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var titleTV: AppCompatTextView? = itemView.findViewById(R.id.attendance_menu_tv)
    var menu: MaterialCardView? = itemView.findViewById(R.id.attendance_menu_cv)
    var countTV:AppCompatTextView? = itemView.findViewById(R.id.count_tv)
}
