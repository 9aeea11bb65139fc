/*
 * Holds one financial-year entry parsed by Gson from the year and fiy_year keys; absent keys stay
 * null.
 */
package com.solbevo.idpaytek.payroll.api_response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FinancialYearItem(

	@Expose
	@field:SerializedName("year")
	val year: String? = null,

	@Expose
	@field:SerializedName("fiy_year")
	val fiyYear: String? = null
)
