/*
 * Holds one shift's work-hours record as Gson decodes it, with dates, timings and locations left
 * as raw strings for callers to parse or display.
 */
package com.solbevo.idpaytek.ind_air_con.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WhDetails {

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

    @SerializedName("shift_ended_to")
    @Expose
    var shiftEndedTo: String? = null

    @SerializedName("shift_started_from")
    @Expose
    var shiftStartedFrom: String? = null

    /**
     * The JSON key shift_started_at maps to shiftStartedLoc, not to a time field; shift_ended_at
     * likewise maps to shiftEndedLoc.
     */
    @SerializedName("shift_started_at")
    @Expose
    var shiftStartedLoc: String? = null

    @SerializedName("shift_ended_at")
    @Expose
    var shiftEndedLoc: String? = null
}
