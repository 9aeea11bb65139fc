/*
 * Callback through which CalendarMonthAdapter reports a tapped month's index.
 */
package com.solbevo.idpaytek.attendance.calendar_custom

interface MonthSelectable {
    fun onMonthSelect(pos : Int?)
}
