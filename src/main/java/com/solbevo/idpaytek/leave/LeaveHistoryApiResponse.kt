/*
 * Holds the leave-history reply that Gson maps from JSON. The activity sets leaveList, passes imei
 * on, and toasts message when status is false.
 */
package com.solbevo.idpaytek.leave

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class LeaveHistoryApiResponse(
    @SerializedName("leave_list")
    @Expose
    val leaveList: List<LeaveListItem>? = ArrayList(),

    @SerializedName("message")
    @Expose
    val message: String? = "",

    @SerializedName("status")
    @Expose
    val status: Boolean? = false,

    @SerializedName("imei")
    @Expose
    val imei: String? = "",
)
