/*
 * Binds each EventListItem to a card showing its name, details and a combined date and time line,
 * and forwards taps to the EventItemClickable it was built with. The list is kept as given and
 * sized by getItemCount. Rows are inflated in onCreateViewHolder and filled in onBindViewHolder.
 */
package com.solbevo.idpaytek.events_not_holiday

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.events_not_holiday.api.EventListItem

class EventListAdapter(
    events: List<EventListItem>,
    eventItemClickable: EventItemClickable
    ):RecyclerView.Adapter<EventListAdapter.EventListHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first holder is
     * created.
     */
    private var context: Context? = null
    private var events: List<EventListItem>? = events
    private var eventItemClickable: EventItemClickable? = eventItemClickable

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventListHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.event_list_item, parent, false)
        return EventListHolder(view)
    }

    override fun getItemCount(): Int {
        return events!!.size
    }

    override fun onBindViewHolder(holder: EventListHolder, position: Int) {
        holder.titleTV!!.text = events!![position].name
        holder.desc!!.text = events!![position].details
        // With a fromdate of "Mon", a todate of "Wed", a fromtime of "10:00" and a totime of
        // "12:00", this reads "Mon to Wed Timings: 10:00 to 12:00".
        holder.dateTV!!.text = "${events!![position].fromdate} to ${events!![position].todate} Timings: ${events!![position].fromtime} to ${events!![position].totime}"
        holder.itemCV!!.setOnClickListener{
            // The click reports the item's name, which EventListActivity sends on as the EVENT_ID
            // extra; a null name throws here.
            eventItemClickable!!.onEventClick(events!![position].name!!)
        }

    }

    /**
     * Looks up the four views once for each inflated row, so binding only sets the text and the
     * listener.
     */
    class EventListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleTV: AppCompatTextView? = itemView.findViewById(R.id.event_title_tv_item)
        var desc: AppCompatTextView? = itemView.findViewById(R.id.event_desc_tv_item)
        var dateTV: AppCompatTextView? = itemView.findViewById(R.id.event_date_tv_item)
        var itemCV: MaterialCardView? = itemView.findViewById(R.id.event_item_cv)
    }

}
