/*
 * Gson target for the work history answer: a status flag, a message and the device id, with a list
 * of WorkHistoryItem and a separate list of WhDetails, every field nullable and null when its key
 * is absent.
 */
package com.solbevo.idpaytek.ind_air_con.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WorkHistoryApiResponse {
    @SerializedName("imei")
    @Expose
    var imei: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("work_history")
    @Expose
    var workHistoryList: List<WorkHistoryItem>? = null

    @SerializedName("work_history_details")
    @Expose
    var workHistoryDetails: List<WhDetails>? = null
}
