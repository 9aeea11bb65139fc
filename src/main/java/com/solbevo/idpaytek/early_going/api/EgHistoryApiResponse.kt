/*
 * Wraps the early-going history reply: a status flag, a message, an imei and the early_gng_history
 * list of EarlyGngHistoryItem entries.
 */
package com.solbevo.idpaytek.early_going.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EgHistoryApiResponse(
    @Expose
    @SerializedName("message")
    val message: String? = null,

    @Expose
    @SerializedName("imei")
    val imei: String? = "",

    @Expose
    @SerializedName("early_gng_history")
    val earlyGngHistory: List<EarlyGngHistoryItem>? = null,

    @Expose
    @SerializedName("status")
    val status: Boolean? = null,
)
