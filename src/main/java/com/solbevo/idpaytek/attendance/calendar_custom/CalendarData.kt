package com.solbevo.idpaytek.attendance.calendar_custom

/**
 * One calendar cell: the day number shown (blank for leading cells), its weekday and its
 * attendance status code.
 */
class CalendarData {
    var date: String = ""
    var day: Int = 0
    var status: Int = -1
}
