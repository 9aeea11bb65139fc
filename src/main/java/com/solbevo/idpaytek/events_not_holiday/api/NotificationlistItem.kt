/*
 * One notification: name, details, date and time, and an expiry date, all kept as the unparsed
 * strings from the JSON.
 */
package com.solbevo.idpaytek.events_not_holiday.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NotificationlistItem(

	@Expose
	@SerializedName("expirydate")
	val expirydate: String? = null,

	@Expose
	@SerializedName("name")
	val name: String? = null,

	@Expose
	@SerializedName("details")
	val details: String? = null,

	@Expose
	@SerializedName("date")
	val date: String? = null,

	@Expose
	@SerializedName("time")
	val time: String? = null
)
