/*
 * Holds an optional list of attendance records, starting as null.
 */
package com.solbevo.idpaytek.attendance.this_month_attendance

class MonthAttendance(){

    var attendanceList: List<AttendanceList>? = null

}
