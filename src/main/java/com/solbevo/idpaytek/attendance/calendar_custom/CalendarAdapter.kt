/*
 * Shows one text cell per CalendarData entry, writing its date string and colouring the text by
 * its integer status. onCreateViewHolder inflates the cell layout and stores the parent's context,
 * and onBindViewHolder uses that context to resolve each status to a colour resource.
 */
package com.solbevo.idpaytek.attendance.calendar_custom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solbevo.idpaytek.R

class CalendarAdapter(
    private var calendarDataList :MutableList<CalendarData>
) : RecyclerView.Adapter<CalendarAdapter.CalendarItemHolder>() {

    /**
     * Set only in onCreateViewHolder, so binding depends on at least one holder having been
     * created first; reading it earlier throws because it is lateinit.
     */
    private lateinit var context :Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarItemHolder {
        context = parent.context

        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.cal_item,parent,false)
        return CalendarItemHolder(v)
    }

    override fun getItemCount(): Int {
        return calendarDataList.size
    }

    override fun onBindViewHolder(holder: CalendarItemHolder, position: Int) {
        holder.dateTV.text = calendarDataList[position].date

        // Colour the date by its attendance status code
        when {
            // Status 1 draws green, 0 red-orange, 2 blue, 10 the accent colour, and -1 black;
            // CalendarViewFragment uses -1 for the blank leading cells.
            calendarDataList[position].status == 1 -> {
                setColorOfDate(ContextCompat.getColor(context, R.color.green),holder)
            }
            calendarDataList[position].status == 0 -> {
                setColorOfDate(ContextCompat.getColor(context, R.color.redOrange),holder)
            }
            calendarDataList[position].status == 2 -> {
                setColorOfDate(ContextCompat.getColor(context, R.color.blue),holder)
            }
            calendarDataList[position].status == -1 -> {
                setColorOfDate(ContextCompat.getColor(context, R.color.black),holder)
            }
            calendarDataList[position].status == 10 -> {
                setColorOfDate(ContextCompat.getColor(context, R.color.colorAccent),holder)
            }
            else -> {
                // Any other status, for example 5, falls through to black, so it looks the same as
                // -1.
                setColorOfDate(ContextCompat.getColor(context, R.color.black),holder)
            }
        }
    }

    private fun setColorOfDate(colorsOfText: Int,holder: CalendarItemHolder){
        holder.dateTV.setTextColor(colorsOfText)
    }

    /**
     * Looks up the date TextView once per holder so that rebinding a recycled cell skips the view
     * search.
     */
    class CalendarItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var dateTV : AppCompatTextView = itemView.findViewById(R.id.cal_date_tv)
    }
}
