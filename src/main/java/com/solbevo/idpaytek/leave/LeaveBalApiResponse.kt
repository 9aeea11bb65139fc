/*
 * Gson model for the leave balance reply, holding the list of balances, a message, a status flag
 * and an imei that the screen passes to the session check.
 */
package com.solbevo.idpaytek.leave

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LeaveBalApiResponse(
    @Expose
    @SerializedName("leave_balance")
    val leaveBalance: List<LeaveBalanceItem>? = ArrayList(),

    @Expose
    @SerializedName("message")
    val message: String? = "",

    @Expose
    @SerializedName("status")
    val status: Boolean? = false,

    @Expose
    @SerializedName("imei")
    val imei: String? = ""
)
