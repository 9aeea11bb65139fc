/*
 * Gson model of a year-list reply: a nullable list of YearsItem entries alongside imei, message,
 * year type and a status flag.
 */
package com.solbevo.idpaytek.ind_air_con.ewf.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a missing JSON key leaves it null.
 */
data class EwfYearApiResponse(

	@field:Expose
	@field:SerializedName("Years")
	val years: List<YearsItem?>? = null,

	@field:Expose
	@field:SerializedName("imei")
	val imei: String? = null,

	@field:Expose
	@field:SerializedName("message")
	val message: String? = null,

	@field:Expose
	@field:SerializedName("type_of_year")
	val typeOfYear: String? = null,

	@field:Expose
	@field:SerializedName("status")
	val status: Boolean? = null
)
