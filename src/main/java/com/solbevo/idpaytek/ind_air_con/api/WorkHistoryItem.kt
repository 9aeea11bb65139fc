/*
 * One work-history row decoded by Gson, sharing most keys with WhDetails but adding site_name and
 * emp and dropping the four shift start and end fields.
 */
package com.solbevo.idpaytek.ind_air_con.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WorkHistoryItem {

    /**
     * The JSON key is site_name, though the property is named site as in SiteDetails and
     * VisitedSite.
     */
    @SerializedName("site_name")
    @Expose
    var site: String? = null

    @SerializedName("date")
    @Expose
    var date: String? = null

    @SerializedName("timings")
    @Expose
    var timings: String? = null

    @SerializedName("total_hours")
    @Expose
    var totalHours: String? = null

    @SerializedName("cur_status")
    @Expose
    var curStatus: String? = null

    @SerializedName("num_of_sites_visited")
    @Expose
    var sitesCount: Int? = null

    @SerializedName("shiftId")
    @Expose
    var shiftId: String? = null

    @SerializedName("emp")
    @Expose
    var emp: String? = null
}
