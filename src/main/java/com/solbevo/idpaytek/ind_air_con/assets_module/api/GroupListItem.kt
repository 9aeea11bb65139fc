/*
 * Maps a group entry's group_code and group_name JSON keys; either stays null when its key is
 * absent.
 */
package com.solbevo.idpaytek.ind_air_con.assets_module.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GroupListItem(
    @Expose
    @SerializedName("group_code")
    val groupCode: String?=null,
    @Expose
    @SerializedName("group_name")
    val groupName: String?=null,

    )
