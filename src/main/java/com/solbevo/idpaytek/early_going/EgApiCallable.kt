/*
 * Declares the Retrofit calls for the early-going endpoints. Each method sends a form-encoded POST
 * to a complete URL passed in by the caller. Every request carries username and session_id, plus
 * fields specific to that operation. The methods return Call objects that the caller enqueues,
 * with replies parsed into CommonApiResponse or the history and hours types.
 */
package com.solbevo.idpaytek.early_going

import com.solbevo.idpaytek.api_retrofit.CommonApiResponse
import com.solbevo.idpaytek.early_going.api.EgHistoryApiResponse
import com.solbevo.idpaytek.early_going.api.EgHrsApiResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface EgApiCallable {

    @FormUrlEncoded
    @POST
    fun getEGBal(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") sessionID: String
    ): Call<CommonApiResponse>

    @FormUrlEncoded
    @POST
    fun getEGHistory(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") sessionID: String
    ): Call<EgHistoryApiResponse>

    @FormUrlEncoded
    @POST
    fun getEGHours(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") sessionID: String
    ): Call<EgHrsApiResponse>

    @FormUrlEncoded
    @POST
    fun applyEgApi(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") sessionID: String,
        @Field("date") date: String,
        @Field("reason") reason: String
    ): Call<CommonApiResponse>

    /**
     * This takes the same fields as applyEgApi plus permission_time, a time given together with
     * the date.
     */
    @FormUrlEncoded
    @POST
    fun applyEgIdosApi(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") sessionID: String,
        @Field("date") date: String,
        @Field("permission_time") time: String,
        @Field("reason") reason: String
    ): Call<CommonApiResponse>

    /**
     * This sends the same request as getEGHistory, limited by from_date and to_date. Both are
     * plain strings, so the caller fixes the date format.
     */
    @FormUrlEncoded
    @POST
    fun getEgHistoryFilter(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") sessionID: String,
        @Field("from_date") fromDate: String,
        @Field("to_date") toDate: String
    ): Call<EgHistoryApiResponse>

    @FormUrlEncoded
    @POST
    fun egApproveApi(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") sessionID: String,
        @Field("code") code: String,
        @Field("reason") reason: String,
        @Field("action") action: String
    ): Call<CommonApiResponse>

    /**
     * eg_list is a single form field, so the caller must pack several requests into one string.
     */
    @FormUrlEncoded
    @POST
    fun egBulkApproveApi(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") sessionID: String,
        @Field("eg_list") egList: String,
        @Field("action") action: String
    ): Call<CommonApiResponse>

    /**
     * The code is an Int? here, not a String. Retrofit leaves out a form field whose value is
     * null, so a null code sends no code field at all.
     */
    @FormUrlEncoded
    @POST
    fun cancelEgApi(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") sessionID: String,
        @Field("code") code: Int?
    ): Call<CommonApiResponse>
}
