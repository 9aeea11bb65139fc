/*
 * Gson decodes each JSON array of this site history reply into a list of its element type, and an
 * absent array leaves that list null, not empty.
 */
package com.solbevo.idpaytek.ind_air_con.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SiteHistoryApiResponse{
    /**
     * Starts as an empty string so it is non-null when the reply omits imei.
     */
    @SerializedName("imei")
    @Expose
    var imei: String? = ""

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("site_history")
    @Expose
    var siteHistoryList: List<VisitedSite>? = null

    @SerializedName("site_checkIn_details")
    @Expose
    var checkInDetails: List<CheckInDetails>? = null

    @SerializedName("site_checkOut_details")
    @Expose
    var checkOurDetails: List<CheckOutDetails>? = null

    @SerializedName("site_visit_details")
    @Expose
    var siteDetails: List<SiteDetails>? = null
}
