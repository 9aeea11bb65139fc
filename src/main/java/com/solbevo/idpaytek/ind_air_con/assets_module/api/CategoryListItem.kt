/*
 * Gson model pairing a category name with its code, read from the category_name and category_code
 * keys. Both default to null.
 */
package com.solbevo.idpaytek.ind_air_con.assets_module.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CategoryListItem(

	@field:Expose
	@field:SerializedName("category_name")
	val categoryName: String? = null,

	@field:Expose
	@field:SerializedName("category_code")
	val categoryCode: String? = null
)
