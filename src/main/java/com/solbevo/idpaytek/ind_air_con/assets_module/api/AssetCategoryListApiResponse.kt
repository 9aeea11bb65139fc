package com.solbevo.idpaytek.ind_air_con.assets_module.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every key is optional, so any field is null when absent.
 */
data class AssetCategoryListApiResponse(

	@Expose
	@field:SerializedName("category_list")
	val categoryList: List<CategoryListItem>? = null,

	@Expose
	@field:SerializedName("imei")
	val imei: String? = null,

	@Expose
	@SerializedName("message")
	var message: String? = null,

	@Expose
	@SerializedName("status")
	var status: Boolean? = null
)
