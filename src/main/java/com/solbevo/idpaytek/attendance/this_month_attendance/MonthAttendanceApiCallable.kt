/*
 * Retrofit service with two form-encoded POST calls returning the monthly attendance response.
 * Both send username and session id to a caller-built URL that replaces Retrofit's base URL. The
 * filter call also sends from and to dates.
 */
package com.solbevo.idpaytek.attendance.this_month_attendance

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface MonthAttendanceApiCallable {
    @FormUrlEncoded
    @POST
    fun getMonthlyAttendance(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") sessionID: String
    ): Call<MonthlyAttendanceApiResponse>

    @FormUrlEncoded
    @POST
    fun getMonthlyAttendanceOnFilter(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") sessionID: String,
        @Field("from_date") fromDate: String,
        @Field("to_date") toDate: String
    ): Call<MonthlyAttendanceApiResponse>
}
