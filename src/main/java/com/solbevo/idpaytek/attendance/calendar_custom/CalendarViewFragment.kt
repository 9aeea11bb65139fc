/*
 * Shows a calendar for one month of the current year, with a month label, previous and next
 * buttons, a strip of month names and a seven-column grid of day cells. currentMonth is the shared
 * state: the buttons, the month-strip callback and the initial setup each change it and then call
 * setCalendarView. setCalendarView rebuilds both the month strip and the day grid with new
 * adapters. Each day's status comes from fixed rules on the day and month index.
 */
package com.solbevo.idpaytek.attendance.calendar_custom

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.util.CalendarUtils
import java.util.Calendar
import java.util.Date

class CalendarViewFragment : Fragment(), MonthSelectable {

    private lateinit var calendarRV : RecyclerView
    private lateinit var monthsRV : RecyclerView
    private lateinit var leftMonthBtn : AppCompatImageButton
    private lateinit var rightMonthBtn : AppCompatImageButton
    private lateinit var monthTV : AppCompatTextView
    /**
     * Indexed like Calendar.MONTH, so index 0 is January; the same labels fill the month strip.
     */
    private var months = arrayOf("Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec")
    /**
     * A 0-based month index; the buttons keep it within 0..11.
     */
    private var currentMonth = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.calendar_attendance_view,container,false)
        initView(view)
        return view
    }

    private fun initView(view: View) {

        leftMonthBtn = view.findViewById(R.id.left_month_btn)
        rightMonthBtn = view.findViewById(R.id.right_month_btn)
        monthTV = view.findViewById(R.id.month_tv)
        val instance = Calendar.getInstance()
        instance.time = Date()
        // Calendar.MONTH is 0-based, so a March date gives 2, which matches months[2].
        currentMonth = instance[Calendar.MONTH]
        monthTV.text = months[currentMonth]

        leftMonthBtn.setOnClickListener {
            // In January the index stays at 0: there is no wrap into the previous year, and the
            // same month is simply drawn again.
            if (currentMonth > 0)  {
                --currentMonth
            }
            monthTV.text = months[currentMonth]
            setCalendarView(Calendar.getInstance()[Calendar.YEAR])
        }

        rightMonthBtn.setOnClickListener {
            // In December the index stays at 11, mirroring the left button.
            if (currentMonth < 11) {
                ++currentMonth
            }
            monthTV.text = months[currentMonth]
            setCalendarView(Calendar.getInstance()[Calendar.YEAR])
        }

        Log.e("Num Of Days","" + CalendarUtils.getNumOfDaysInTheMonth(2019,6))

        calendarRV = view.findViewById(R.id.calendar_rv)
        // Seven columns, one per weekday, so the leading blanks push day 1 under its column.
        calendarRV.layoutManager = GridLayoutManager(activity, 7)

        monthsRV = view.findViewById(R.id.months_rv)
        monthsRV.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL,false)

        setCalendarView(Calendar.getInstance()[Calendar.YEAR])
    }

    /**
     * Builds a fresh 12-item list in which only currentMonth is marked selected, then scrolls so
     * that month is in view.
     */
    private fun setMonthsRV() {
        val list = mutableListOf<MonthItem>()
        for (i in months.indices){
            val item = MonthItem()
            item.name = months[i]
            if (i == currentMonth) {
                item.isSelected = true
            }
            list.add(item)
        }

        val adapter = CalendarMonthAdapter(list,this)
        monthsRV.adapter = adapter
        monthsRV.scrollToPosition(currentMonth)
    }

    override fun onMonthSelect(pos: Int?) {
        // pos must be non-null here.
        currentMonth = pos!!
        monthsRV.scrollToPosition(pos)
        setCalendarView(Calendar.getInstance()[Calendar.YEAR])
    }

    private fun setCalendarView(year: Int) {

        setMonthsRV()
        val currentNumOfDays = CalendarUtils.getNumOfDaysInTheMonth(year,currentMonth)
        Log.e("Num Of Days In ${months[currentMonth]}","" + currentNumOfDays)
        val instance = Calendar.getInstance()
        instance.set(Calendar.YEAR, year)
        instance.set(Calendar.MONTH, currentMonth)
        val calendarList = mutableListOf<CalendarData>()
        instance.set(Calendar.DAY_OF_MONTH,1)
        // The value getDayName returns for the 1st, minus one, is the number of blank leading
        // cells; for example, a return of 4 gives three blanks and a return of 1 gives none.
        val weekDay = CalendarUtils.getDayName(instance) - 1

        // Blank cells before the first day of the month
        if (weekDay>=1){
            // Each blank has an empty date and status -1, and every blank takes the 1st's day
            // value.
            for (i in 1..weekDay){
                val dayName = CalendarUtils.getDayName(instance)
                val calendarData = CalendarData().apply {
                    date = ""
                    day = dayName
                    status = -1
                }
                calendarList.add(calendarData)
            }
        }

        if (currentNumOfDays >=1){
            for (i in 1..currentNumOfDays){
                // The calendar is moved to each day in turn so that getDayName reads that day.
                instance.set(Calendar.DAY_OF_MONTH,i)
                val dayName = CalendarUtils.getDayName(instance)

                val calendarData = CalendarData().apply {
                    date = i.toString()
                    day = dayName
                    // The rules run in order, and later ones override earlier ones: months 0–6 get
                    // 1 and the rest get -1; days 6–9 of month 6 get 0; any day whose day value is
                    // 1 gets 10; day 15 of month 7 gets 2. For example, the 7th of month 6 becomes
                    // 1 and then 0, unless its day value is 1, in which case it becomes 10.
                    status = if (currentMonth < 7 ){
                        1
                    } else -1

                    if (i in 6..9){
                        if (currentMonth == 6){
                            status = 0
                        }
                    }

                    if (dayName == 1 ){
                        status = 10
                    }

                    if (i == 15){
                        if (currentMonth == 7){
                            status = 2
                        }

                    }
                }

                calendarList.add(calendarData)
            }
        }



        // A new adapter on every redraw replaces the previous grid entirely.
        val adapter = CalendarAdapter(calendarList)
        calendarRV.adapter = adapter

        Log.e("Day Of Month","" + CalendarUtils.getDayName(instance))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }
}
