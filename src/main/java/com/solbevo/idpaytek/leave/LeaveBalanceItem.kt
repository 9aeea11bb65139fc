/*
 * One balance entry holds the leave type name and its count, which may be fractional.
 */
package com.solbevo.idpaytek.leave

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LeaveBalanceItem(
    @Expose
    @SerializedName("count")
    val count: Double? = 0.0,

    @Expose
    @SerializedName("type")
    val type: String? = ""
)
