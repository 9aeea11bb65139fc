/*
 * Reply listing sites, decoded by Gson; sites_list becomes siteList and stays null if the key is
 * absent.
 */
package com.solbevo.idpaytek.ind_air_con.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SitesApiResponse {
    /**
     * Declared val, so app code cannot reassign it.
     */
    @SerializedName("imei")
    @Expose
    val imei: String? = ""

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("sites_list")
    @Expose
    var siteList: List<SiteItem>? = null
}
