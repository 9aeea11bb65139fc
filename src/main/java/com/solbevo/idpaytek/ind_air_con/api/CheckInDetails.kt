/*
 * Carries the date, time and location of a check-in as separate nullable strings, each filled by
 * Gson from its own JSON key.
 */
package com.solbevo.idpaytek.ind_air_con.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CheckInDetails {
    @Expose
    @SerializedName("checkedInDate")
    var checkedInDate: String? = null

    @Expose
    @SerializedName("checkedInTime")
    var checkedInTime: String? = null

    @Expose
    @SerializedName("checkedInLoc")
    var checkedInLoc: String? = null

}
