/*
 * Carries check-out date, time and location plus a work description and nature of work, each a
 * nullable string that Gson fills from its key.
 */
package com.solbevo.idpaytek.ind_air_con.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CheckOutDetails {
    @Expose
    @SerializedName("checkedOutDate")
    var checkedOutDate: String? = null

    @Expose
    @SerializedName("checkedOutTime")
    var checkedOutTime: String? = null

    @Expose
    @SerializedName("checkedOutLoc")
    var checkedOutLoc: String? = null

    @Expose
    @SerializedName("work_desc")
    var workDesc: String? = null

    /**
     * Bound to the JSON key nature_of_work.
     */
    @Expose
    @SerializedName("nature_of_work")
    var nW: String? = null

}
