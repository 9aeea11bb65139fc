package com.solbevo.idpaytek.attendance.this_month_attendance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of thismonthattendance and thismonthattendancefilter.
 */
data class MonthlyAttendanceApiResponse(

    @SerializedName("status") @Expose val status: Boolean? = null,
    @SerializedName("message") @Expose val message: String? = "",
    @SerializedName("attendance_list") @Expose val attendanceList: List<AttendanceList>? = ArrayList()
)
