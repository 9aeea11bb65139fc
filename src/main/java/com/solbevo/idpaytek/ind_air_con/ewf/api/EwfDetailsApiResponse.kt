package com.solbevo.idpaytek.ind_air_con.ewf.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The payment_details list can be null. The amounts are Double, so sums
 * of them can carry binary rounding.
 */
data class EwfDetailsApiResponse(

	@field:Expose
	@field:SerializedName("payment_details")
	val paymentDetails: List<PaymentDetailsItem>? = null,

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
	@field:SerializedName("imei")
	val imei: String? = null,

	@field:Expose
	@field:SerializedName("message")
	val message: String? = null,

	@field:Expose
	@field:SerializedName("status")
	val status: Boolean? = null
)
