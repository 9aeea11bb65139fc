/*
 * Gson model holding the name of a single leave type.
 */
package com.solbevo.idpaytek.leave

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LeaveTypesItem(

	@field:Expose
	@field:SerializedName("type")
	val type: String? = ""
)
