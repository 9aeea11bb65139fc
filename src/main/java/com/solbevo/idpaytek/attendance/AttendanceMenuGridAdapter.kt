/*
 * Binds a list of dashboard menu entries to card views in a RecyclerView grid, inflating the
 * attendance menu item layout for each row and filling each holder with the entry's title and
 * count. A tap on a card is forwarded to the supplied click handler with the position and title.
 */
package com.solbevo.idpaytek.attendance

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.dashboard.DashboardItemClickable
import com.solbevo.idpaytek.dashboard.DashboardMenu

class AttendanceMenuGridAdapter(
    private var attendanceMenu: List<DashboardMenu>,
    private var itemClickable: DashboardItemClickable
) : RecyclerView.Adapter<DashboardGridHolder>() {

    private var context: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardGridHolder {
        context = parent.context
        return DashboardGridHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.attendance_menu_list_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return attendanceMenu.size
    }

    override fun onBindViewHolder(holder: DashboardGridHolder, position: Int) {
        holder.titleTV!!.text = attendanceMenu[position].title
        holder.countTV!!.text = "${attendanceMenu[position].count}"
        // The count must be non-null here; a count of 0 or less hides the badge, while 3 shows
        // "3".
        if (attendanceMenu[position].count!! > 0) {
            holder.countTV!!.visibility = View.VISIBLE
        } else {
            holder.countTV!!.visibility = View.GONE
        }
        // The listener is replaced on every bind, so a recycled card reports only the position it
        // was last bound to.
        holder.menu!!.setOnClickListener {
            itemClickable.onClickItem(position, attendanceMenu[position].title)
        }
    }
}
