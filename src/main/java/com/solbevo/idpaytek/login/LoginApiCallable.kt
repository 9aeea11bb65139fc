/*
 * Declares the form-encoded POST calls used around login: company code check, login, forgot,
 * change and reset password, profile, approval counts, and a check on seeing others. Each method
 * takes its endpoint as a @Url argument, which Retrofit resolves against the client's base URL, so
 * callers pick the full address per call. Return types set how a call is run: Call for enqueue or
 * execute, an RxJava Observable for getProfileRx, and a suspend function returning Response for
 * canSeeOthersWHApi. Apart from the company code and login calls, each request carries username
 * and session_id fields.
 */
package com.solbevo.idpaytek.login

import com.solbevo.idpaytek.api_retrofit.CommonApiResponse
import com.solbevo.idpaytek.dashboard.ApproverMenuApiResponse
import com.solbevo.idpaytek.profile.ProfileApiResponse
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface LoginApiCallable {

    @FormUrlEncoded
    @POST()
    fun companyCodeValidation(
        @Url url: String,
        @Field("clientid") companyCode: String
    ): Call<CommonApiResponse>


    /**
     * fcm_key, imei and mobileusers_count are sent as plain form fields in the same body as the
     * password.
     */
    @FormUrlEncoded
    @POST()
    fun login(
        @Url url: String,
        @Field("username") userName: String,
        @Field("password") pwd: String,
        @Field("fcm_key") fcmKey: String,
        @Field("imei") imei: String,
        @Field("mobileusers_count") usersCount: Int
    ): Call<CommonApiResponse>

    /**
     * The argument named pwd is sent as the session_id field.
     */
    @FormUrlEncoded
    @POST
    fun forgotPwdApi(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") pwd: String
    ): Call<CommonApiResponse>


    @FormUrlEncoded
    @POST
    fun changePwdApi(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") pwd: String,
        @Field("old_password") oldPwd: String,
        @Field("new_password") newPwd: String,
        @Field("confirm_password") confirmPwd: String
    ): Call<CommonApiResponse>


    @FormUrlEncoded
    @POST
    fun resetPwdApi(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") pwd: String,
        @Field("temp_password") tempPwd: String,
        @Field("new_password") newPwd: String,
        @Field("confirm_password") confirmPwd: String
    ): Call<CommonApiResponse>

    @FormUrlEncoded
    @POST
    fun getProfile(
        @Url url: String,
        @Field("username") username: String,
        @Field("session_id") sessionID: String
    ): Call<ProfileApiResponse>


    /**
     * Returning an Observable needs an RxJava call adapter factory on the Retrofit instance;
     * without one, Retrofit rejects this method when it is called.
     */
    @FormUrlEncoded
    @POST
    fun getProfileRx(
        @Url url: String,
        @Field("username") username: String,
        @Field("session_id") sessionID: String
    ): Observable<ProfileApiResponse>

    @FormUrlEncoded
    @POST
    fun getToApproveCountApi(
        @Url url: String,
        @Field("username") username: String,
        @Field("session_id") sessionID: String
    ): Call<ApproverMenuApiResponse>


    /**
     * As a suspend function returning Response, a non-2xx reply comes back as a Response rather
     * than an exception, while network errors are thrown to the caller.
     */
    @FormUrlEncoded
    @POST
    suspend fun canSeeOthersWHApi(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") pwd: String
    ): Response<CommonApiResponse>

}
