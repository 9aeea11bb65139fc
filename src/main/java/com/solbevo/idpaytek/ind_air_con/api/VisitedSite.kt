/*
 * Gson builds one of these per entry in the site_history array of SiteHistoryApiResponse; unlike
 * SiteDetails, check-in and check-out time and date come as one combined string each.
 */
package com.solbevo.idpaytek.ind_air_con.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VisitedSite {
    @SerializedName("site")
    @Expose
    var site: String? = null

    @SerializedName("cur_status")
    @Expose
    var curStatus: String? = null

    @SerializedName("checkedInLoc")
    @Expose
    var checkedInLoc: String? = null

    @SerializedName("checkedOutLoc")
    @Expose
    var checkedOutLoc: String? = null

    @SerializedName("siteId")
    @Expose
    var siteId: String? = null

    /**
     * Kept as raw text, and no date parsing happens in this class.
     */
    @SerializedName("checkedInDateTime")
    @Expose
    var checkedInDateTime: String? = null

    @SerializedName("checkedOutDateTime")
    @Expose
    var checkedOutDateTime: String? = null
}
