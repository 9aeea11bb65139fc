/*
 * Declares the Retrofit calls for events, event details, notifications and holidays. Each one
 * POSTs form-encoded username and session_id fields to the full URL given in url, which @Url uses
 * in place of the base URL. Each returns a Call that the caller must execute or enqueue.
 */
package com.solbevo.idpaytek.events_not_holiday

import com.solbevo.idpaytek.events_not_holiday.api.EventDetailsApiResponse
import com.solbevo.idpaytek.events_not_holiday.api.EventListApiResponse
import com.solbevo.idpaytek.events_not_holiday.api.HolidayListApiResponse
import com.solbevo.idpaytek.events_not_holiday.api.NotificationApiResponse

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface EventNotificationApiCallable {

    @FormUrlEncoded
    @POST
    fun getEvents(
        @Url url: String,
        @Field("username")userName:String,
        @Field("session_id")sessionID:String
    ): Call<EventListApiResponse>

    /**
     * Works like getEvents but adds an event_code field, whose value comes from the eventName
     * parameter.
     */
    @FormUrlEncoded
    @POST
    fun getEventsDetails(
        @Url url: String,
        @Field("username")userName:String,
        @Field("session_id")sessionID:String,
        @Field("event_code")eventName:String
    ): Call<EventDetailsApiResponse>

    @FormUrlEncoded
    @POST
    fun getNotifications(
        @Url url: String,
        @Field("username")userName:String,
        @Field("session_id")sessionID:String
    ): Call<NotificationApiResponse>

    @FormUrlEncoded
    @POST
    fun getHolidays(
        @Url url: String,
        @Field("username")userName:String,
        @Field("session_id")sessionID:String
    ): Call<HolidayListApiResponse>

}
