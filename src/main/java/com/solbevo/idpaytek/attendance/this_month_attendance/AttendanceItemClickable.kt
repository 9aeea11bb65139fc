/*
 * Callback through which an attendance row hands its date and swipe times to the host.
 */
package com.solbevo.idpaytek.attendance.this_month_attendance

interface AttendanceItemClickable {
    fun onClickAttendanceItem(date: String, inTime: String, outTime: String)
}
