/*
 * Holds the parsed reply for one event's details: a status flag, a message, the imei, and a list
 * of items whose JSON keys use underscores, such as to_date.
 */
package com.solbevo.idpaytek.events_not_holiday.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EventDetailsApiResponse {
    @Expose
    @SerializedName("status")
    var status: Boolean? = null
        /**
         * Only this class can assign these values; callers read what was parsed from the JSON.
         */
        private set

    @Expose
    @SerializedName("message")
    var message: String? = null
        private set

    @Expose
    @SerializedName("imei")
    val imei: String = ""

    @Expose
    @SerializedName("event_details")
    var eventDetails: List<EventListDetailsItem>? = null
        private set

    /**
     * Unlike EventListItem, these keys use underscores, so to_date fills todate, and neither item
     * type parses the other's JSON.
     */
    class EventListDetailsItem(
        @Expose
        @SerializedName("to_date")
        val todate: String? = null,

        @Expose
        @SerializedName("name")
        val name: String? = null,

        @Expose
        @SerializedName("from_time")
        val fromtime: String? = null,

        @Expose
        @SerializedName("details")
        val details: String? = null,

        @Expose
        @SerializedName("to_time")
        val totime: String? = null,

        @Expose
        @SerializedName("from_date")
        val fromdate: String? = null
    )

}
