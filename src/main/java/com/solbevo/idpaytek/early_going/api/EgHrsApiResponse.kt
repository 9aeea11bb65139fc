/*
 * Wraps the permission-time reply: a PermissionTimeItem list under permission_time, plus imei,
 * message and status, each null when its key is absent.
 */
package com.solbevo.idpaytek.early_going.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EgHrsApiResponse(
    @Expose
    @SerializedName("permission_time")
    val permissionTime: List<PermissionTimeItem>? = null,

    @Expose
    @SerializedName("imei")
    val imei: String? = null,

    @Expose
    @SerializedName("message")
    val message: String? = null,

    @Expose
    @SerializedName("status")
    val status: Boolean? = null,
)
