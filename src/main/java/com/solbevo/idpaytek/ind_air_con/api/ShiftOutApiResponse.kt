/*
 * Gson fills this shift-end reply by matching each @SerializedName key, and any key missing from
 * the JSON leaves its nullable property null.
 */
package com.solbevo.idpaytek.ind_air_con.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ShiftOutApiResponse {
    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("shiftEndAt")
    @Expose
    var shiftEndAt: String? = null

    @SerializedName("site")
    @Expose
    var site: String? = null

    @SerializedName("shiftEndLoc")
    @Expose
    var shiftEndLoc: String? = null

    /**
     * Read as a String here, whereas WhDetails and WorkHistoryItem read num_of_sites_visited as
     * Int.
     */
    @SerializedName("num_of_sites_visited")
    @Expose
    var sitesCount: String? = null

    @SerializedName("total_shift_hours")
    @Expose
    var totalHours: String? = null
}
