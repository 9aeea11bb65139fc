/*
 * Gson model of one leave record shown by LeaveListAdapter. Every field is nullable and defaults
 * to an empty string when built in code.
 */
package com.solbevo.idpaytek.leave

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LeaveListItem(

	@field:Expose
	@field:SerializedName("date")
	val date: String? = "",

	@field:Expose
	@field:SerializedName("type")
	val type: String? = "",

	@field:Expose
	@field:SerializedName("applied_date_time")
	val appliedDateTime: String? = "",

	@field:Expose
	@field:SerializedName("status")
	val status: String? = "",
)
