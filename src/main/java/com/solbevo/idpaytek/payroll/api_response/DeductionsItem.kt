/*
 * Holds one response's deduction amounts as parsed by Gson, each a nullable Double read from the
 * JSON key in its SerializedName.
 */
package com.solbevo.idpaytek.payroll.api_response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A key absent from the JSON stays null, so {"TDS": 1200.0} gives tDS 1200.0 and every other field
 * null.
 */
data class DeductionsItem(

	@Expose
	@field:SerializedName("Loans")
	val loans: Double? = null,

	@Expose
	@field:SerializedName("TDS")
	val tDS: Double? = null,

	@Expose
	@field:SerializedName("PT")
	val pT: Double? = null,

	@Expose
	@field:SerializedName("Other_Deduction")
	val otherDeduction: Double? = null,

	@Expose
	@field:SerializedName("PF")
	val pF: Double? = null,

	@Expose
	@field:SerializedName("Insurance")
	val insurance: Double? = null,

	@Expose
	@field:SerializedName("Accident_Relief_Care")
	val accidentReliefCare: Double? = null,

	@Expose
	@field:SerializedName("ESI")
	val eSI: Double? = null
)
