package com.solbevo.idpaytek.ind_air_con.assets_module.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The list may be null, so check it before use.
 */
data class AssetTransTypeListApiResponse(

    @Expose
    @SerializedName("type_of_transaction")
    var typeOfTransaction: List<TypeOfTransactionItem>? = null,

    @Expose
    @SerializedName("imei")
    var imei: String? = null,

    @Expose
    @SerializedName("message")
    var message: String? = null,

    @Expose
    @SerializedName("status")
    var status: Boolean? = null
)
