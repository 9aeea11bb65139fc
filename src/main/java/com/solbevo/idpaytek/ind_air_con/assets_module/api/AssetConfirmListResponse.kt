package com.solbevo.idpaytek.ind_air_con.assets_module.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * itemCount arrives separately from itemList and can differ from its size; absent counts read 0.
 */
data class AssetConfirmListResponse(

	@Expose
	@field:SerializedName("item_count")
	val itemCount: Int? = 0,

	@Expose
	@field:SerializedName("trans_by_username")
	val transByUsername: String? = null,

	@Expose
	@field:SerializedName("item_list")
	val itemList: List<AssetConfirmListItem>? = null,

	@Expose
	@field:SerializedName("imei")
	val imei: String? = null,

	@Expose
	@field:SerializedName("trans_refnum")
	val transRefnum: String? = "",

	@Expose
	@field:SerializedName("message")
	val message: String? = null,

	@Expose
	@field:SerializedName("status")
	val status: Boolean? = null
)
