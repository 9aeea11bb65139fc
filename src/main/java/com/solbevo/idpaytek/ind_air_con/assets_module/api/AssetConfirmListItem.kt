/*
 * Gson model for one entry of an asset confirmation list, carrying item name, item count, issuer,
 * reference number and description.
 */
package com.solbevo.idpaytek.ind_air_con.assets_module.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Absent keys keep these defaults: totalItems reads 0, refNum reads an empty string, and the rest
 * read null.
 */
data class AssetConfirmListItem(
	@Expose
	@field:SerializedName("item_name")
	val itemName: String? = null,

	@Expose
	@field:SerializedName("total_items")
	val totalItems: Int? = 0,

	@Expose
	@field:SerializedName("issued_by")
	val issuedBy: String? = null,

	@Expose
	@field:SerializedName("trans_refnum")
	val refNum: String? = "",


	@Expose
	@field:SerializedName("item_description")
	val transDescription: String? = null

	)
