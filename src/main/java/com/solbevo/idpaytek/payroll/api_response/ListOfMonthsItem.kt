/*
 * Holds one month name parsed by Gson from month_name, null when absent.
 */
package com.solbevo.idpaytek.payroll.api_response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ListOfMonthsItem(

	@Expose
	@field:SerializedName("month_name")
	val monthName: String? = null
)
