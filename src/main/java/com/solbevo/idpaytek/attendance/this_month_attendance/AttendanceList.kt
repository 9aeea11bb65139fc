package com.solbevo.idpaytek.attendance.this_month_attendance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One day's attendance row. status is a code: "P", "A", "SP", "A/P" or another value.
 */
data class AttendanceList(

    @SerializedName("date") @Expose val date: String = "",
    @SerializedName("in_time") @Expose val inTime: String = "",
    @SerializedName("out_time") @Expose val outTime: String = "",
    @SerializedName("total_hours") @Expose val totalHours: String? = "",
    @SerializedName("status") @Expose val status: String? = "",
    @SerializedName("shift") @Expose val shift: String? = ""
)
