/*
 * Maps an item's code and name from JSON and adds a mutable selected flag.
 */
package com.solbevo.idpaytek.ind_air_con.assets_module.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ItemListItem(
    @Expose
    @SerializedName("item_code")
    val itemCode: String?=null,
    @Expose
    @SerializedName("item_name")
    val itemName: String?=null,
    var selected: Boolean?=null,

    )
