/*
 * Shows a row of month names in which the selected MonthItem is drawn in the primary colour on a
 * rounded background. Tapping a month clears every item's flag, marks the tapped item, reports its
 * index through MonthSelectable and then rebinds the whole list, so at most one month stays
 * highlighted.
 */
package com.solbevo.idpaytek.attendance.calendar_custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solbevo.idpaytek.R

class CalendarMonthAdapter(
    private var calendarDataList :MutableList<MonthItem>,
    private var monthSelectable: MonthSelectable
) : RecyclerView.Adapter<CalendarMonthAdapter.CalendarMonthHolder>() {

    private lateinit var context :Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarMonthHolder {
        context = parent.context

        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.month_picker_item,parent,false)
        return CalendarMonthHolder(v)
    }

    override fun getItemCount(): Int {
        return calendarDataList.size
    }

    override fun onBindViewHolder(holder: CalendarMonthHolder, position: Int) {
        holder.monthTV.text = calendarDataList[position].name

        // Every item needs a non-null isSelected before it is bound, because `!!` throws on null.
        if (calendarDataList[position].isSelected!!){
            val color = ContextCompat.getColor(context, R.color.colorPrimary)
            holder.monthTV.setTextColor(color)
            holder.monthTV.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.corner_sel_bg) as Drawable)
        } else {
            val color = ContextCompat.getColor(context, R.color.primaryFont)
            holder.monthTV.setTextColor(color)
            // Holders are recycled, so the background has to be cleared here or a reused cell
            // would keep the old selection's highlight.
            holder.monthTV.setBackgroundDrawable(null)
        }
        // Select only the tapped month and report it
        holder.monthTV.setOnClickListener {
            // Clearing first keeps the list to a single selected item.
            clearAll()
            calendarDataList[position].isSelected = true
            // The index captured at bind time is passed on; the fragment then rebuilds this list
            // with a new adapter.
            monthSelectable.onMonthSelect(position)
            notifyDataSetChanged()
        }

    }

    private fun clearAll() {
        for (i in calendarDataList){
            i.isSelected = false
        }
    }

    class CalendarMonthHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var monthTV : AppCompatTextView = itemView.findViewById(R.id.month_item_tv)
    }
}
