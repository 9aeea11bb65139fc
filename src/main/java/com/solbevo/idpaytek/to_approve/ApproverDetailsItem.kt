/*
 * Gson model for one request awaiting approval. One class carries fields for several kinds of
 * request: date ranges with half days, dates with in and out times, and from and to times. Each
 * field stays null when the reply omits its key, so readers must null-check whichever fields apply
 * to the request type.
 */
package com.solbevo.idpaytek.to_approve

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ApproverDetailsItem {

    @SerializedName("req_date_time")
    @Expose
    var reqDateTime: String? = null

    @SerializedName("req_by")
    @Expose
    var reqBy: String? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    /**
     * The status, status_one and status_two keys are read as separate nullable flags, so any of
     * them may be missing on its own.
     */
    @SerializedName("status_one")
    @Expose
    var status1: Boolean? = null

    @SerializedName("status_two")
    @Expose
    var status2: Boolean? = null

    @SerializedName("from_date")
    @Expose
    var fromDate: String? = null

    @SerializedName("to_date")
    @Expose
    var toDate: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("from_half_day")
    @Expose
    var fromHalfDay: String? = null

    @SerializedName("to_half_day")
    @Expose
    var toHalfDay: String? = null

    @SerializedName("date")
    @Expose
    var date: String? = null

    @SerializedName("in_time")
    @Expose
    var inTime: String? = null

    /**
     * This key starts with a capital O, unlike its siblings; Gson matches serialized names
     * case-sensitively, so changing the case would leave outTime null.
     */
    @SerializedName("Out_time")
    @Expose
    var outTime: String? = null

    @SerializedName("from_time")
    @Expose
    var fromTime: String? = null

    @SerializedName("to_time")
    @Expose
    var toTime: String? = null

    @SerializedName("reason")
    @Expose
    var reason: String? = null

    @SerializedName("od_status")
    @Expose
    var odStatus: String? = null

}
