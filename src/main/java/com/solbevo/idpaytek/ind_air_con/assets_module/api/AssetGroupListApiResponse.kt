/*
 * Carries a group list response decoded by Gson, with GroupListItem entries under "group_list"
 * next to imei, message and status.
 */
package com.solbevo.idpaytek.ind_air_con.assets_module.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * message and status are var, unlike the other two properties, so they can be reassigned after
 * parsing.
 */
data class AssetGroupListApiResponse(

    @Expose
    @SerializedName("group_list")
    val groupList: List<GroupListItem>? = null,


    @Expose
    @SerializedName("imei")
    val imei: String? = null,

    @Expose
    @SerializedName("message")
    var message: String? = null,

    @Expose
    @SerializedName("status")
    var status: Boolean? = null
)
