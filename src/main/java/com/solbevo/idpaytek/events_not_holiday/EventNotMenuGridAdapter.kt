/*
 * Shows a list of DashboardMenu entries as clickable cards, each with a title and an image, and
 * reports taps to the DashboardItemClickable passed in. onCreateViewHolder inflates grid_item once
 * per holder. onBindViewHolder fills that holder from the entry at the given position. A tap on
 * the card hands that position and the entry's title back to the listener.
 */
package com.solbevo.idpaytek.events_not_holiday

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.dashboard.DashboardItemClickable
import com.solbevo.idpaytek.dashboard.DashboardMenu

class EventNotMenuGridAdapter(private var dashboardMenu: List<DashboardMenu>,
                              private var itemClickable: DashboardItemClickable) : RecyclerView.Adapter<EventNotMenuGridAdapter.EventNotGridHolder>() {

    private lateinit var context: Context



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventNotGridHolder {
        context = parent.context
        val layoutInflater = LayoutInflater.from(parent.context)

        val view = layoutInflater.inflate(R.layout.grid_item, parent, false)
        return EventNotGridHolder(view)
    }

    override fun getItemCount(): Int {
        return dashboardMenu.size
    }

    /**
     * The click listener captures the position given at bind time, so onClickItem receives the
     * entry's index in the list as it was bound. Each entry's image must be non-null, or the !!
     * throws during binding.
     */
    override fun onBindViewHolder(holder: EventNotGridHolder, position: Int) {
        holder.titleTV!!.text=dashboardMenu[position].title
        holder.image!!.setImageResource(dashboardMenu[position].image!!)

        holder.itemCV!!.setOnClickListener { itemClickable.onClickItem(position,dashboardMenu[position].title) }
    }



    class EventNotGridHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var titleTV: AppCompatTextView? = itemView.findViewById(R.id.ev_not_menu_tv)
        var image: AppCompatImageView? = itemView.findViewById(R.id.ev_not_menu_iv)
        var itemCV: MaterialCardView? = itemView.findViewById(R.id.ev_not_cv)
    }


}
