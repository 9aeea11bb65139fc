/*
 * Holds one component's allocated, utilized and balance amounts. Gson fills it from an element of
 * the components_list array in EwfListApiResponse.
 */
package com.solbevo.idpaytek.ind_air_con.ewf.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves that
 * property null.
 */
data class ComponentsListItem(

	@field:Expose
	@field:SerializedName("utilized_amount")
	val utilizedAmount: Double? = null,

	@field:Expose
	@field:SerializedName("component_name")
	val componentName: String? = null,

	@field:Expose
	@field:SerializedName("balance_amount")
	val balanceAmount: Double? = null,

	@field:Expose
	@field:SerializedName("allocated_amount")
	val allocatedAmount: Double? = null,

	@field:Expose
	@field:SerializedName("component_code")
	val componentCode: String? = null
)
