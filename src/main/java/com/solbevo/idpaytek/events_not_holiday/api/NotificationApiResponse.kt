/*
 * Models the notification list reply, pairing the notifications with status, message and imei.
 */
package com.solbevo.idpaytek.events_not_holiday.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A missing notificationlist key defaults to an empty list.
 */
data class NotificationApiResponse(

	@Expose
	@SerializedName("notificationlist")
	val notificationlist: List<NotificationlistItem>? = ArrayList(),

	@Expose
	@SerializedName("message")
	val message: String? = null,

	@Expose
	@SerializedName("imei")
	val imei: String? = "",

	@Expose
	@SerializedName("status")
	val status: Boolean? = null
)
