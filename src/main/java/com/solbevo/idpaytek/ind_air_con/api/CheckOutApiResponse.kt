/*
 * Matches the check-in reply key for key, so one JSON body decodes the same way into either class;
 * Gson assigns each property by reflection and leaves the initial value for any key the reply
 * lacks.
 */
package com.solbevo.idpaytek.ind_air_con.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CheckOutApiResponse {
    @Expose
    @SerializedName("checkedIn")
    var checkedIn: String? = null

    @Expose
    @SerializedName("site")
    var site: String? = null

    @Expose
    @SerializedName("checkedOutLoc")
    var checkedOutLoc: String? = null

    /**
     * Read-only and non-nullable, unlike its neighbours; an omitted imei key leaves the empty
     * string.
     */
    @Expose
    @SerializedName("imei")
    val imei: String = ""

    @Expose
    @SerializedName("siteId")
    var siteId: String? = null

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

    @Expose
    @SerializedName("num_of_sites_visited")
    var sitesCount: Int? = null

}
