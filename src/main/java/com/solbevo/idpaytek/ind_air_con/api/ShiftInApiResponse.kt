/*
 * Decodes the shift-start reply with the same keys as the check-in reply, except that shiftId
 * replaces siteId, imei is mutable and nullable, and the site count is text; Gson sets each field
 * by reflection.
 */
package com.solbevo.idpaytek.ind_air_con.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ShiftInApiResponse {
    @Expose
    @SerializedName("checkedIn")
    var checkedIn: String? = null

    @Expose
    @SerializedName("site")
    var site: String? = null

    @Expose
    @SerializedName("checkedOutLoc")
    var checkedOutLoc: String? = null

    @Expose
    @SerializedName("imei")
    var imei: String? = ""

    @Expose
    @SerializedName("shiftId")
    var shiftId: String? = null

    @Expose
    @SerializedName("checkedInLoc")
    var checkedInLoc: String? = null

    @Expose
    @SerializedName("shiftStartLoc")
    var shiftStartLoc: String? = null

    @Expose
    @SerializedName("checkedOut")
    var checkedOut: String? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("nextAction")
    var nextAction: String? = null

    @Expose
    @SerializedName("status")
    var status: Boolean? = null

    @Expose
    @SerializedName("shiftStartAt")
    var shiftStartAt: String? = null

    /**
     * This is a String, unlike the Int in the other replies, and Gson's string adapter also
     * accepts a JSON number, so a value of 3 arrives as "3".
     */
    @Expose
    @SerializedName("num_of_sites_visited")
    var sitesCount: String? = null

}
