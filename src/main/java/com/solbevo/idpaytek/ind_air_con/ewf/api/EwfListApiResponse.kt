package com.solbevo.idpaytek.ind_air_con.ewf.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Year arrives as a String under the same capitalised key the requests send. componentsList may
 * be null.
 */
data class EwfListApiResponse(

	@field:Expose
	@field:SerializedName("Year")
	val year: String? = null,

	@field:Expose
	@field:SerializedName("imei")
	val imei: String? = null,

	@field:Expose
	@field:SerializedName("components_list")
	val componentsList: List<ComponentsListItem>? = null,

	@field:Expose
	@field:SerializedName("message")
	val message: String? = null,

	@field:Expose
	@field:SerializedName("status")
	val status: Boolean? = null
)
