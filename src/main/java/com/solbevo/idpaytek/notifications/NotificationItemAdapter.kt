/*
 * Binds a fixed list of notification items to a RecyclerView. onCreateViewHolder inflates one row
 * layout per holder, and NotificationItemHolder looks up its two text views once. onBindViewHolder
 * then fills those views for each position. The list is set in the constructor and never changes.
 */
package com.solbevo.idpaytek.notifications

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.events_not_holiday.api.NotificationlistItem

class NotificationItemAdapter(private val notifications: List<NotificationlistItem>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Taken from the parent at inflation time, so it is null until the first view holder is
     * created.
     */
    private var context: Context? = null
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = viewGroup.context
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.notification_item, viewGroup, false)
        return NotificationItemHolder(view)

    }


    class NotificationItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val descTV: AppCompatTextView = itemView.findViewById(R.id.not_text)
        internal val dateTV: AppCompatTextView = itemView.findViewById(R.id.not_date_tv)

    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns NotificationItemHolder and
        // no view types are distinguished.
        val itemHolder = viewHolder as NotificationItemHolder
        val itemsItem = notifications[position]

        // For example, name "Meeting" and details "Room 4" display as "Meeting - Room 4".
        itemHolder.descTV.text =itemsItem.name+ " - "+itemsItem.details
        itemHolder.dateTV.text =itemsItem.date+" Timings: "+itemsItem.time


    }


    override fun getItemCount(): Int {
        return notifications.size
    }

}
