/*
 * Wraps the overtime approval reply that Gson parses: pending and history lists of
 * OtApproverListItem, plus a message, an imei and a status flag.
 */
package com.solbevo.idpaytek.ika.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * otApproveListFromApi has no JSON annotation and starts as an empty mutable list, unlike the
 * nullable parsed lists.
 */
data class OtToApproveApiResponse(
        @SerializedName("ot_approver_list")
        @Expose
        val otApproverList: List<OtApproverListItem>? = null,
        @SerializedName("ot_history")
        @Expose
        val otHistoryList: List<OtApproverListItem>? = null,
        var otApproveListFromApi: ArrayList<OtApproverListItem> = arrayListOf(),
        @SerializedName("message")
        @Expose
        val message: String? = null,
        @SerializedName("imei")
        @Expose
        val imei: String? = "",
        @SerializedName("status")
        @Expose
        val status: Boolean? = null
)
