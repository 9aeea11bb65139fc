/*
 * Declares Retrofit POST calls whose target URL is passed in on each call. Their arguments go out
 * as form fields, every one starting with username and session_id. Each method only builds a Call,
 * and nothing is sent until the caller executes or enqueues it. othersEwfListApi and
 * ewfOtherDetailsApi repeat myEwfListApi and ewfDetailsApi with one extra emp_id field and share
 * their reply types.
 */
package com.solbevo.idpaytek.ind_air_con.ewf.api

import com.solbevo.idpaytek.vms.api.ToMeetApiResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface EwfApiCallable
{

    // The year is sent as a String under the capitalised key Year. The reply's components each
    // carry a component_code.
    @FormUrlEncoded
    @POST
    fun myEwfListApi(
        @Url url:String,
        @Field("username")userName:String,
        @Field("session_id")sessionID:String,
        @Field("Year")year:String,
        ):Call<EwfListApiResponse>

    @FormUrlEncoded
    @POST
    fun othersEwfListApi(
        @Url url:String,
        @Field("username")userName:String,
        @Field("session_id")sessionID:String,
        @Field("Year")year:String,
        @Field("emp_id")empID:String,
    ):Call<EwfListApiResponse>


    // Sends no Year field, only the user and session fields.
    @FormUrlEncoded
    @POST
    fun yearsListApi(
        @Url url:String,
        @Field("username")userName:String,
        @Field("session_id")sessionID:String,
    ):Call<EwfYearApiResponse>

    // Uses ToMeetApiResponse from the vms package as its reply type.
    @FormUrlEncoded
    @POST
    fun ewfEmpListApi(
        @Url url:String,
        @Field("username")userName:String,
        @Field("session_id")sessionID:String,
    ):Call<ToMeetApiResponse>

    // The reply's ewf_eligibility flag is a nullable Boolean.
    @FormUrlEncoded
    @POST
    fun ewfOthersCanSeeApi(
        @Url url:String,
        @Field("username")userName:String,
        @Field("session_id")sessionID:String,
    ):Call<EwfEligibilityApiResponse>

    // component_code takes the code found in a ComponentsListItem. The reply's payment_details
    // list may be null.
    @FormUrlEncoded
    @POST
    fun ewfDetailsApi(
        @Url url:String,
        @Field("username")userName:String,
        @Field("session_id")sessionID:String,
        @Field("Year")year:String,
        @Field("component_code")comp:String,
    ):Call<EwfDetailsApiResponse>

    @FormUrlEncoded
    @POST
    fun ewfOtherDetailsApi(
        @Url url:String,
        @Field("username")userName:String,
        @Field("session_id")sessionID:String,
        @Field("Year")year:String,
        @Field("component_code")comp:String,
        @Field("emp_id")empID:String,
    ):Call<EwfDetailsApiResponse>
}
