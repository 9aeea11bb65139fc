package com.solbevo.idpaytek.attendance.sr

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One SR (rsdetails) or OD (oddetailsonselecteddate) request. SR fills date, in_time, out_time
 * and appliedstatus; OD fills the from/to dates and times and odStatus.
 */
data class SrOdDetailsApiResponse(

    @SerializedName("status") @Expose val status: Boolean? = null,
    @SerializedName("imei") @Expose val imei: String? = "",
    @SerializedName("message") @Expose val message: String? = null,
    @SerializedName("date") @Expose val date: String? = null,
    @SerializedName("in_time") @Expose val in_time: String? = null,
    @SerializedName("out_time") @Expose val out_time: String? = null,
    @SerializedName("type") @Expose val type: String? = null,
    @SerializedName("appliedstatus") @Expose val appliedstatus: String? = null,
    @SerializedName("reason") @Expose val reason: String? = null,
    @SerializedName("from_date") @Expose val fromDate: String? = null,
    @SerializedName("to_date") @Expose val toDate: String? = null,
    @SerializedName("from_time") @Expose val fromTime: String? = null,
    @SerializedName("to_time") @Expose val toTime: String? = null,
    @SerializedName("od_status") @Expose val odStatus: String? = null
)
