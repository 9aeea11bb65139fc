/*
 * Declares the Retrofit endpoints used by the payroll, profile and approval screens. Every method
 * posts a form-encoded body to an absolute URL given on each call through @Url, so callers build
 * the full address themselves, for example the app base URL plus a path. All methods except
 * companyCodeValidation send the user name and session id as form fields, and some add the month,
 * year or action that selects the data. Every method except getProfileRx returns a Call to enqueue
 * or execute; getProfileRx returns an RxJava Observable.
 */
package com.solbevo.idpaytek.payroll

import com.solbevo.idpaytek.api_retrofit.CommonApiResponse
import com.solbevo.idpaytek.dashboard.ApproverMenuApiResponse
import com.solbevo.idpaytek.payroll.api_response.PayrollMonthApiResponse
import com.solbevo.idpaytek.payroll.api_response.PayrollYearApiResponse
import com.solbevo.idpaytek.payroll.api_response.PayslipApiResponse
import com.solbevo.idpaytek.profile.ProfileApiResponse
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface PayrollApiCallable {

    /**
     * The third argument goes out under the session_id field, whatever the parameter is called.
     */
    @FormUrlEncoded
    @POST
    fun canSeeOthersWHApi(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") pwd: String
    ): Call<CommonApiResponse>

    @FormUrlEncoded
    @POST
    fun getPayslipApi(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") sessionID: String,
        @Field("month_name") month: String
    ): Call<PayslipApiResponse>

    /**
     * Takes the same fields as getPayslipApi plus action; PayslipActivity passes Download or Email
     * here.
     */
    @FormUrlEncoded
    @POST
    fun downloadPayslipApi(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") sessionID: String,
        @Field("month_name") month: String,
        @Field("action") action: String
    ): Call<PayslipApiResponse>

    @FormUrlEncoded
    @POST
    fun getProfile(
        @Url url: String,
        @Field("username") username: String,
        @Field("session_id") sessionID: String
    ): Call<ProfileApiResponse>

    /**
     * Sends only the client id, with no user name or session.
     */
    @FormUrlEncoded
    @POST
    fun companyCodeValidation(
        @Url url: String,
        @Field("clientid") companyCode:String):Call<CommonApiResponse>

    @FormUrlEncoded
    @POST
    fun getYearsDDApi(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") sessionID: String
    ): Call<PayrollYearApiResponse>

    /**
     * The year field carries the year value the months belong to.
     */
    @FormUrlEncoded
    @POST
    fun getMonthsDDApi(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") sessionID: String,
        @Field("year") year:String
    ): Call<PayrollMonthApiResponse>

    @FormUrlEncoded
    @POST
    fun getToApproveCountApi(
        @Url url: String,
        @Field("username") username: String,
        @Field("session_id") sessionID: String
    ): Call<ApproverMenuApiResponse>

    @POST
    @FormUrlEncoded
    fun getProfileRx(
        @Url url: String,
        @Field("username") username: String,
        @Field("session_id") sessionID: String
    ): Observable<ProfileApiResponse>
}
