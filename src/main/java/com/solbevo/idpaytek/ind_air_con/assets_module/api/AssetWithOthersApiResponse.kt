/*
 * Maps a response that carries an asset count, two lists of AssetsWithOthersItem and a status
 * flag.
 */
package com.solbevo.idpaytek.ind_air_con.assets_module.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The assets_list key fills assetsWithOthersFilterList. Either list, or both, may be null when its
 * key is absent, and totalAssets is taken as sent rather than computed from the list sizes.
 */
data class AssetWithOthersApiResponse(
    @Expose @SerializedName("total_assets") val totalAssets: Int? = null,
    @Expose @SerializedName("imei") val imei: String? = null,
    @Expose @SerializedName("message") val message: String? = null,
    @Expose @SerializedName("assets_with_others") val assetsWithOthers: List<AssetsWithOthersItem>? = null,
    @Expose @SerializedName("assets_list") val assetsWithOthersFilterList: List<AssetsWithOthersItem>? = null,
    @Expose @SerializedName("status") val status: Boolean? = null
)
