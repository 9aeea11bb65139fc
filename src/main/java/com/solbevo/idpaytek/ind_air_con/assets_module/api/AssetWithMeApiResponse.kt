/*
 * Wraps an assets-with-me response decoded by Gson, which has two separate lists of
 * AssetsWithMeItem under the keys "assets_with_me" and "assets_list".
 */
package com.solbevo.idpaytek.ind_air_con.assets_module.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both lists default to an empty ArrayList when the constructor is called without them, but their
 * types stay nullable; totalAssets is a separate field and is not derived from either list.
 */
data class AssetWithMeApiResponse(

    @Expose
    @SerializedName("assets_with_me")
    val assetsWithMe: List<AssetsWithMeItem>? = ArrayList(),

    @Expose
    @SerializedName("assets_list")
    val assetsWithMeFilterList: List<AssetsWithMeItem>? = ArrayList(),

    @Expose
    @SerializedName("total_assets")
    val totalAssets: Int? = null,

    @Expose
    @SerializedName("imei")
    val imei: String? = null,

    @Expose
    @SerializedName("message")
    val message: String? = null,

    @Expose
    @SerializedName("status")
    val status: Boolean? = null
)
