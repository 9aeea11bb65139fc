/*
 * Gson model of one year option, pairing a nullable integer id with a nullable string value.
 */
package com.solbevo.idpaytek.ind_air_con.ewf.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class YearsItem(

	@field:Expose
	@field:SerializedName("id")
	val id: Int? = null,

	@field:Expose
	@field:SerializedName("value")
	val value: String? = null
)
