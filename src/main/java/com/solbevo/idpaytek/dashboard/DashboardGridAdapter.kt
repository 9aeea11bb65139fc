/*
 * Turns each DashboardMenu entry into one dashboard_item tile. onBindViewHolder sets the tile's
 * title and image, shows a count badge only when the count is positive, and reports clicks to
 * itemClickable as the tile's position and title.
 */
package com.solbevo.idpaytek.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.solbevo.idpaytek.R

/**
 * The dashboard's tiles (dashboard_item): AttendanceMenuGridAdapter's rows with the menu's image.
 */
class DashboardGridAdapter(
    private var dashboardMenu: List<DashboardMenu>,
    private var itemClickable: DashboardItemClickable
) : RecyclerView.Adapter<DashboardGridAdapter.DashboardItemHolder>() {

    /**
     * Views are looked up once per holder and then reused. They are nullable, but binding uses !!,
     * so dashboard_item must contain all four ids.
     */
    class DashboardItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleTV: AppCompatTextView? = itemView.findViewById(R.id.dashboard_item_text)
        var imageIV: AppCompatImageView? = itemView.findViewById(R.id.dashboard_item_iv)
        var menu: MaterialCardView? = itemView.findViewById(R.id.dashboard_cv)
        var countTV: AppCompatTextView? = itemView.findViewById(R.id.count_tv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardItemHolder {
        return DashboardItemHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.dashboard_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return dashboardMenu.size
    }

    override fun onBindViewHolder(holder: DashboardItemHolder, position: Int) {
        holder.titleTV!!.text = dashboardMenu[position].title
        // image is used with !!, so every menu entry needs a non-null drawable resource id.
        holder.imageIV!!.setImageResource(dashboardMenu[position].image!!)
        holder.countTV!!.text = "${dashboardMenu[position].count}"
        // A null count throws here. For example, a count of 3 shows the badge "3", while 0 or any
        // negative count hides it.
        if (dashboardMenu[position].count!! > 0) {
            holder.countTV!!.visibility = View.VISIBLE
        } else {
            holder.countTV!!.visibility = View.GONE
        }
        // The listener captures the position at bind time and reads the title from the list when
        // the tile is clicked.
        holder.menu!!.setOnClickListener {
            itemClickable.onClickItem(position, dashboardMenu[position].title)
        }
    }
}
