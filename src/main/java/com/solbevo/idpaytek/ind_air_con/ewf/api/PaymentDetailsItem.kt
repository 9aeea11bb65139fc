/*
 * Gson model of one payment record holding amount, pay mode, description and payment date, each
 * read from its snake_case JSON key.
 */
package com.solbevo.idpaytek.ind_air_con.ewf.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Payment date is kept as a raw String and is not parsed here.
 */
data class PaymentDetailsItem(

	@field:Expose
	@field:SerializedName("amount")
	val amount: Double? = null,

	@field:Expose
	@field:SerializedName("pay_mode")
	val payMode: String? = null,

	@field:Expose
	@field:SerializedName("description")
	val description: String? = null,

	@field:Expose
	@field:SerializedName("payment_date")
	val paymentDate: String? = null
)
