/*
 * Gson model of the leave types reply: the list of types plus a message, a status flag and an imei
 * string. Each field is nullable with an empty or false default.
 */
package com.solbevo.idpaytek.leave

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LeaveTypesApiResponse(

	@field:Expose
	@field:SerializedName("leave_types")
	val leaveTypes: List<LeaveTypesItem?>? = mutableListOf(),

	@field:Expose
	@field:SerializedName("message")
	val message: String? = "",

	@field:Expose
	@field:SerializedName("status")
	val status: Boolean? = false,

	@field:Expose
	@field:SerializedName("imei")
	val imei: String? = "",
)
