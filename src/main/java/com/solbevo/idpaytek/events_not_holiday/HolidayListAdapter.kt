/*
 * Binds holiday entries to rows of holiday_list_item, splitting each entry's date string into
 * parts shown in separate text views beside the entry's details. Each holder caches its four text
 * views, looked up by id when the row is created.
 */
package com.solbevo.idpaytek.events_not_holiday

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.events_not_holiday.api.HolidaylistItem

class HolidayListAdapter(private var holidays:List<HolidaylistItem>):RecyclerView.Adapter<HolidayListAdapter.HolidayListHolder>() {

    private lateinit var context:Context


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolidayListHolder {
        context=parent.context
        val layoutInflater= LayoutInflater.from(parent.context)
        val view=layoutInflater.inflate(R.layout.holiday_list_item,parent,false)

        return HolidayListHolder(view)
    }

    override fun getItemCount(): Int {
        return holidays.size
    }

    /**
     * Expects the date as day-month-year, optionally followed by a space and a day name. For
     * "dd-mm-yyyy Dayname", splitting on "-" gives ["dd", "mm", "yyyy Dayname"], so dateTV shows
     * dd and monthYearTV shows mm.
     */
    override fun onBindViewHolder(holder: HolidayListHolder, position: Int) {

        val string=holidays[position].date
        val string2=holidays[position].details

        // the date is split on '-' into day, month and year; the part after a space is the day name
        val split = string!!.split("-")

        // The day name is the text after the first space. When there is no space, index 1 is out
        // of range and the catch leaves the field empty instead of letting the bind fail.
        try {
            val s1 = string.split(" ")[1]

            holder.dayNameTV!!.text = s1
        }catch (e:Exception){
            holder.dayNameTV!!.text = ""
        }

        val day:String=split[0]
        val month:String=split[1]
        val year:String=split[2]

        holder.dateTV!!.text=day
        holder.descTV!!.text=string2
        holder.monthYearTV!!.text=split[1]





    }

    class HolidayListHolder(itemView:View):RecyclerView.ViewHolder(itemView){

        var dateTV:AppCompatTextView?=itemView.findViewById(R.id.holiday_date_tv)
        var monthYearTV:AppCompatTextView?=itemView.findViewById(R.id.holiday_month_year_tv)
        var descTV:AppCompatTextView?=itemView.findViewById(R.id.holiday_desc_tv)
        var dayNameTV:AppCompatTextView?=itemView.findViewById(R.id.holiday_day_tv)
    }

}
