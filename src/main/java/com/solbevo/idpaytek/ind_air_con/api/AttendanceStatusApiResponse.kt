/*
 * Holds the decoded attendance-status reply: session, shift start, check-in and check-out times
 * and locations, next action and visited-site count, with every value nullable so that a key
 * missing from the JSON keeps its default.
 */
package com.solbevo.idpaytek.ind_air_con.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can
 * call; a missing imei therefore stays an empty string while other missing keys stay null.
 */
data class AttendanceStatusApiResponse(
        @Expose
        @SerializedName("session_id")
        val session_id: String? = null,
        @Expose
        @SerializedName("message")
        val message: String? = null,
        @Expose
        @SerializedName("imei")
        val imei: String? = "",
        @Expose
        @SerializedName("status")
        val status: Boolean? = null,
        @Expose
        @SerializedName("shiftStartAt")
        val shiftStartAt: String? = null,
        @Expose
        @SerializedName("shiftStartLoc")
        val shiftStartLoc: String? = null,
        @Expose
        @SerializedName("nextAction")
        val nextAction: String? = null,
        @Expose
        @SerializedName("checkedIn")
        val checkedIn: String? = null,
        @Expose
        @SerializedName("checkedOut")
        val checkedOut: String? = null,
        @Expose
        @SerializedName("checkedInLoc")
        val checkedInLoc: String? = null,
        @Expose
        @SerializedName("checkedOutLoc")
        val checkedOutLoc: String? = null,
        @Expose
        @SerializedName("num_of_sites_visited")
        val sitesCount: Int? = null
)
