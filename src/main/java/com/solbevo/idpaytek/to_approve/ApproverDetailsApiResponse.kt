/*
 * Gson model of the approver details reply, holding a status flag, a message and a list of request
 * items; each field stays at its default when its key is absent.
 */
package com.solbevo.idpaytek.to_approve

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ApproverDetailsApiResponse {
    @SerializedName("imei")
    @Expose
    val imei: String = ""

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("message")
    @Expose
    var msg: String? = null

    @SerializedName("details")
    @Expose
    var approveDetails: List<ApproverDetailsItem>? = null
}
