/*
 * Gson model of one leave record as received in leave_details; the activity displays every field
 * except appliedDateTime.
 */
package com.solbevo.idpaytek.leave

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable with empty defaults, but the activity requires status to be non-null.
 */
data class LeaveDetailsItem(
    @SerializedName("reason")
    @Expose
    val reason: String? = "",
    @SerializedName("from_date")
    @Expose
    val fromDate: String? = "",
    @SerializedName("to_date")
    @Expose
    val toDate:String? =  "",
    @SerializedName("from_half_day")
    @Expose
    val fromHalfDay : String? = "",
    @SerializedName("type")
    @Expose
    val type : String? = "",
    @SerializedName("to_half_day")
    @Expose
    val toHalfDay : String? = "",
    @SerializedName("status")
    @Expose
    val status : String? = "",
    @SerializedName("applied_date_time")
    @Expose
    val appliedDateTime : String? = ""
)
