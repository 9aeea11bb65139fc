/*
 * Models one early-going history entry that Gson fills from JSON, each @SerializedName mapping a
 * snake_case key to a nullable property.
 */
package com.solbevo.idpaytek.early_going.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EarlyGngHistoryItem(
    @Expose
    @SerializedName("date")
    val date: String? = null,

    @Expose
    @SerializedName("cur_status")
    val curStatus: String? = null,

    @Expose
    @SerializedName("reason")
    val reason: String? = null,

    @Expose
    @SerializedName("req_by")
    val reqBy: String? = null,

    @Expose
    @SerializedName("permission_time")
    val hours: String? = "",

    @Expose
    @SerializedName("code")
    val code: Int? = null,

    var isSelected:Boolean?=false
)
