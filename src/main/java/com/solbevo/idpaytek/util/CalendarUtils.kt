package com.solbevo.idpaytek.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Date and time helpers over java.util.Calendar and SimpleDateFormat patterns.
 */
class CalendarUtils {
    companion object {

        /** An hour and minute of one day. */
        class TimeC(val hour: Int, val min: Int)

        /** Reformats a date or time from one pattern to another, e.g. "dd-MM-yyyy" to "yyyy-MM-dd". */
        fun getDateInRequestedFormat(fromPattern: String, toPattern: String, date: String): String {
            val parsed = SimpleDateFormat(fromPattern, Locale.ENGLISH).parse(date)!!
            return SimpleDateFormat(toPattern, Locale.ENGLISH).format(parsed)
        }

        /** month is 0-based, as Calendar counts. */
        fun getNumOfDaysInTheMonth(year: Int, month: Int): Int {
            val calendar = Calendar.getInstance()
            calendar.set(year, month, 1)
            return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        }

        /** The day of the week, 1 for Sunday to 7 for Saturday. */
        fun getDayName(calendar: Calendar): Int {
            return calendar.get(Calendar.DAY_OF_WEEK)
        }

        /** True when the first date is on or before the second; false when either does not parse (e.g. ""). */
        fun isFirstDateLesserThanSecondDate(first: String, second: String, pattern: String): Boolean {
            val format = SimpleDateFormat(pattern, Locale.ENGLISH)
            return try { !format.parse(first)!!.after(format.parse(second)!!) } catch (e: java.text.ParseException) { false }
        }

        /** Today as "MM-dd-yyyy". */
        fun getTodayDate(): String {
            return SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH).format(Calendar.getInstance().time)
        }

        /** Now as "HH:mm". */
        fun getCurrentTime(): String {
            return SimpleDateFormat("HH:mm", Locale.ENGLISH).format(Calendar.getInstance().time)
        }

        /** The time from start to end within a day, as "H hrs M mins". */
        fun getHoursBetweenTwo(end: TimeC, start: TimeC): String {
            var minutes = (end.hour * 60 + end.min) - (start.hour * 60 + start.min)
            if (minutes < 0) minutes += 24 * 60
            return "${minutes / 60} hrs ${minutes % 60} mins"
        }
    }
}
