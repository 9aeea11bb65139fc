package com.solbevo.idpaytek.attendance.sr

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Punch times recorded for one date (getpunchtimings).
 */
data class PunchInOutApiResponse(

    @SerializedName("status") @Expose val status: Boolean? = null,
    @SerializedName("message") @Expose val message: String? = null,
    @SerializedName("swipe_in") @Expose val swipeIn: String = "",
    @SerializedName("swipe_out") @Expose val swipeOut: String = ""
)
