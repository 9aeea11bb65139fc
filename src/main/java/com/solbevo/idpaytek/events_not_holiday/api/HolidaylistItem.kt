/*
 * One holiday: its date and details, both kept as the raw JSON strings.
 */
package com.solbevo.idpaytek.events_not_holiday.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HolidaylistItem(

	@Expose
	@SerializedName("date")
	val date: String? = null,

	@Expose
	@SerializedName("details")
	val details: String? = null

)
