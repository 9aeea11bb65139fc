/*
 * Declares the Retrofit form POST for a check-in action; its Call decodes into CheckInApiResponse
 * once executed or enqueued.
 */
package com.solbevo.idpaytek.ind_air_con.api

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface IkaApiCallable {
    @FormUrlEncoded
    @POST
    fun checkInApi(
            @Url url: String,
            @Field("username") userName:String,
            @Field("session_id") sessionID:String,
            @Field("action") action: String,
            @Field("date") date: String,
            @Field("time") time: String,
            @Field("lat") lat: String,
            @Field("lng") lng: String,
            @Field("address") address: String): Call<CheckInApiResponse>

}
