/*
 * Gson model for the item-list reply: items, imei, message and status. message and status are
 * mutable so the caller can overwrite them on non-200 replies.
 */
package com.solbevo.idpaytek.ind_air_con.assets_module.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AssetsItemListApiResponse(

	@field:Expose
	@field:SerializedName("items_list")
	val itemList: List<ItemListItem>? = null,

	@field:Expose
	@field:SerializedName("imei")
	val imei: String? = null,

	@field:Expose
	@field:SerializedName("message")
	var message: String? = null,

	@field:Expose
	@field:SerializedName("status")
	var status: Boolean? = null
)
