/*
 * Holds one asset record parsed by Gson from JSON, with each property bound to a snake_case key
 * through @SerializedName. Every value is nullable and defaults to null, so a key missing from the
 * response leaves its property null instead of failing.
 */
package com.solbevo.idpaytek.ind_air_con.assets_module.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Dates stay raw strings and assetCost a Double; category and group read the category_name and
 * group_name keys rather than codes.
 */
data class ControllerAssetsListItem(
    @Expose
    @SerializedName("item_code")
    val itemCode: String?=null,

    @Expose
    @SerializedName("asset_cost")
    val assetCost: Double?=null,

    @Expose
    @SerializedName("bar_code")
    val barCode: String?=null,

    @Expose
    @SerializedName("warranty_date")
    val warrantyDate: String?=null,

    @Expose
    @SerializedName("item_name")
    val itemName: String?=null,

    @Expose
    @SerializedName("make_brand")
    val makeBrand: String?=null,


    @Expose
    @SerializedName("item_description")
    val itemDescription: String?=null,


    @Expose
    @SerializedName("purchase_date")
    val purchaseDate: String?=null,

    @Expose
    @SerializedName("uid_no")
    val uidNo: String?=null,

    @Expose
    @SerializedName("model_no")
    val modelNo: String?=null,

    @Expose
    @SerializedName("category_name")
    val category: String?=null,

    @Expose
    @SerializedName("group_name")
    val group: String?=null,

    )
