/*
 * Holds one permission time string, which Gson reads from the time key.
 */
package com.solbevo.idpaytek.early_going.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PermissionTimeItem(
    @Expose
    @SerializedName("time")
    val time: String? = null,
)
