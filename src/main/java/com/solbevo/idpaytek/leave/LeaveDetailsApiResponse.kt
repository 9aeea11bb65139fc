/*
 * Gson model of the leave details response: a success flag, a message, the leave records, and an
 * imei used for the session check, all nullable with empty defaults.
 */
package com.solbevo.idpaytek.leave

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LeaveDetailsApiResponse(
    @SerializedName("message")
    @Expose
    val message: String? = "",
    @SerializedName("leave_details")
    @Expose
    val leaveDetails : List<LeaveDetailsItem>? = ArrayList(),
    @SerializedName("status")
    @Expose
    val status : Boolean? = false,
    @SerializedName("imei")
    @Expose
    val imei: String? = ""
)
