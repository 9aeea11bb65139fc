/*
 * Describes one site visit as Gson decodes it, with check-in and check-out location, time and date
 * held as separate strings; SiteHistoryApiResponse carries a list of these under
 * site_visit_details.
 */
package com.solbevo.idpaytek.ind_air_con.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SiteDetails {

    @SerializedName("site")
    @Expose
    var site: String? = null

    @SerializedName("cur_status")
    @Expose
    var curStatus: String? = null

    @SerializedName("checkedInLoc")
    @Expose
    var checkedInLoc: String? = null

    @SerializedName("checkedInTime")
    @Expose
    var checkedInTime: String? = null

    @SerializedName("checkedInDate")
    @Expose
    var checkedInDate: String? = null

    @SerializedName("checkedOutLoc")
    @Expose
    var checkedOutLoc: String? = null

    @SerializedName("checkedOutTime")
    @Expose
    var checkedOutTime: String? = null

    @SerializedName("checkedOutDate")
    @Expose
    var checkedOutDate: String? = null

    /**
     * The JSON key starts with a capital L, so renaming it here to loc would stop the value from
     * being read.
     */
    @SerializedName("Loc")
    @Expose
    var loc: String? = null

    // Nature of work
    @SerializedName("nature_of_work")
    @Expose
    var nW: String? = null

    @SerializedName("work_desc")
    @Expose
    var workDesc: String? = null
}
