/*
 * Holds one row of request history as read by Gson, with each JSON key bound to a nullable String
 * that stays null when the key is absent. @Expose only matters if the Gson instance is built to
 * exclude fields without it.
 */
package com.solbevo.idpaytek.attendance.sr

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SrList {
    @SerializedName("applied_date_time")
    @Expose
    var appliedDateTime: String? = null
    /**
     * Both appliedDateTime and applieddate are mapped, and each is read from its own JSON key.
     */
    @SerializedName("applieddate")
    @Expose
    var applieddate: String? = null
    @SerializedName("from_date")
    @Expose
    var fromDate: String? = null
    @SerializedName("in_time")
    @Expose
    var inTime: String? = null

    @SerializedName("out_time")
    @Expose
    var outTime: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null
    @SerializedName("to_date")
    @Expose
    var toDate: String? = null
    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("date")
    @Expose
    var date: String? = null

}
