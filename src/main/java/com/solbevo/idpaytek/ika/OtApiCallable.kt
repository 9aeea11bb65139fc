/*
 * Declares the overtime calls as a Retrofit service: each method is a form-encoded POST whose full
 * address comes from its url argument, so the caller picks the endpoint when calling. All calls
 * send session_id, and all but getEmpListApi send username. Nothing goes over the network until
 * the returned Call is executed or enqueued.
 */
package com.solbevo.idpaytek.ika

import com.solbevo.idpaytek.api_retrofit.CommonApiResponse
import com.solbevo.idpaytek.ika.api.OtToApproveApiResponse
import com.solbevo.idpaytek.vms.api.ToMeetApiResponse

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface OtApiCallable {

    /**
     * Replies with the same OtToApproveApiResponse as both history filters, so one parser serves
     * all three.
     */
    @FormUrlEncoded
    @POST
    fun getOtToApproverHistory(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") sessionID: String,
    ): Call<OtToApproveApiResponse>

    /**
     * Acts on one entry, identified by date plus emp_code; all values, hours included, go as plain
     * strings.
     */
    @FormUrlEncoded
    @POST
    fun otApproveApi(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") sessionID: String,
        @Field("date") date: String,
        @Field("emp_code") emp: String,
        @Field("reason") reason: String,
        @Field("ot_hours") otHours: String,
        @Field("action") action: String,
    ): Call<CommonApiResponse>


    /**
     * The whole batch travels in one ot_list string with a single action value.
     */
    @FormUrlEncoded
    @POST
    fun otBulkApproveApi(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") sessionID: String,
        @Field("ot_list") otList: String,
        @Field("action") action: String,
    ): Call<CommonApiResponse>


    /**
     * Filters by date range only; the approver variant below adds emp_code.
     */
    @FormUrlEncoded
    @POST
    fun getOtHistoryFilter(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") sessionID: String,
        @Field("from_date") fromDate: String,
        @Field("to_date") toDate: String
    ): Call<OtToApproveApiResponse>



    @FormUrlEncoded
    @POST
    fun getOtHistoryFilterApprover(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") sessionID: String,
        @Field("from_date") fromDate: String,
        @Field("to_date") toDate: String,
        @Field("emp_code") empCode: String,
    ): Call<OtToApproveApiResponse>


    @FormUrlEncoded
    @POST
    fun getEmpList(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") sessionID: String,
    ): Call<ToMeetApiResponse>

    /**
     * Same response type as getEmpList, but sends emp_id instead of username; a null emp is left
     * out of the form body.
     */
    @FormUrlEncoded
    @POST
    fun getEmpListApi(
        @Url url: String,
        @Field("emp_id") emp: String?,
        @Field("session_id") sessionID: String,
    ): Call<ToMeetApiResponse>


}
