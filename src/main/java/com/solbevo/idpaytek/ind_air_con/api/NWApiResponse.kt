/*
 * Wraps the nature-of-work reply: a status flag, a message, and a list whose elements Gson decodes
 * as NatOfWork.
 */
package com.solbevo.idpaytek.ind_air_con.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NWApiResponse {

    @Expose
    @SerializedName("status")
    var status: Boolean? = null

    @Expose
    @SerializedName("nature_of_work_list")
    var nwList: List<NatOfWork>? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

}
