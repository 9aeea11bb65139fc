/*
 * Gson model of an asset controller reply, carrying a status flag, a message, the IMEI, a total
 * asset count and a list of controller asset items.
 */
package com.solbevo.idpaytek.ind_air_con.assets_module.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any absent key reads as null.
 */
data class AssetControllerApiResponse(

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
	@SerializedName("assets_list")
	val assetsList: List<ControllerAssetsListItem>? = null,

	@Expose
	@SerializedName("status")
	val status: Boolean? = null
)
