/*
 * Holds one response's earning amounts as parsed by Gson, each a nullable Double read from the
 * exact, case-sensitive JSON key in its SerializedName, such as BASIC or Special_Allowances.
 */
package com.solbevo.idpaytek.payroll.api_response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * With every default null, a missing key such as Bonus leaves bonus null rather than zero.
 */
data class EarningsItem(

	@Expose
	@field:SerializedName("Incentive")
	val incentive: Double? = null,

	@Expose
	@field:SerializedName("Special_Allowances")
	val specialAllowances: Double? = null,

	@Expose
	@field:SerializedName("Conveyance")
	val conveyance: Double? = null,

	@Expose
	@field:SerializedName("Mobile_Allowances")
	val mobileAllowances: Double? = null,

	@Expose
	@field:SerializedName("Annual_Bonus")
	val annualBonus: Double? = null,

	@Expose
	@field:SerializedName("HRA")
	val hRA: Double? = null,

	@Expose
	@field:SerializedName("Bonus")
	val bonus: Double? = null,

	@Expose
	@field:SerializedName("Other_Allowances")
	val otherAllowances: Double? = null,

	@Expose
	@field:SerializedName("Arrears")
	val arrears: Double? = null,

	@Expose
	@field:SerializedName("BASIC")
	val bASIC: Double? = null,

	@Expose
	@field:SerializedName("Petrol_Allowances")
	val petrolAllowances: Double? = null
)
