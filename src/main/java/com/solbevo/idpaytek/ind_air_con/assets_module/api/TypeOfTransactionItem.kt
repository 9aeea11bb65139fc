/*
 * Holds one transaction type name read from the JSON name key; it stays mutable after parsing.
 */
package com.solbevo.idpaytek.ind_air_con.assets_module.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TypeOfTransactionItem(
    @Expose
    @SerializedName("name")
    var name: String?=null,

    )
