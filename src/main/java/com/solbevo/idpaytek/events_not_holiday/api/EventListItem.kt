/*
 * One event from the list reply: name, details, and start and end dates and times as raw strings.
 */
package com.solbevo.idpaytek.events_not_holiday.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * These keys have no underscores, unlike the items in EventDetailsApiResponse.
 */
data class EventListItem(
    @Expose
    @SerializedName("todate")
    val todate: String? = null,

    @Expose
    @SerializedName("name")
    val name: String? = null,

    @Expose
    @SerializedName("fromtime")
    val fromtime: String? = null,

    @Expose
    @SerializedName("details")
    val details: String? = null,

    @Expose
    @SerializedName("totime")
    val totime: String? = null,

    @Expose
    @SerializedName("fromdate")
    val fromdate: String? = null
)
