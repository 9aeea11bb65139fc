/*
 * Declares the Retrofit endpoints for swipe and OD requests, attendance marking and approvals.
 * Every method is a form-encoded POST whose full URL is passed at call time through @Url, with no
 * fixed path. Every method also sends the username and session_id fields, followed by that
 * endpoint's own fields. Each returns a Call that the caller must enqueue or execute, and the
 * response body is converted into the typed response class.
 */
package com.solbevo.idpaytek.attendance.sr

import com.solbevo.idpaytek.api_retrofit.CommonApiResponse
import com.solbevo.idpaytek.attendance.OdTypesApiResponse
import com.solbevo.idpaytek.to_approve.ApproverDetailsApiResponse
import com.solbevo.idpaytek.to_approve.ToApproveApiResponse

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface SrOdApiCallable {

    @FormUrlEncoded
    @POST
    fun getSwipeInOutTime(
        @Url url: String,
        @Field("username") userName: String?,
        @Field("session_id") sessionId: String?,
        @Field("date") date: String?,
    ): Call<PunchInOutApiResponse>

    /**
     * The date, in_time and out_time are sent exactly as the caller formatted them.
     */
    @FormUrlEncoded
    @POST
    fun applySR(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") sessionId: String,
        @Field("type") type: String,
        @Field("date") date: String,
        @Field("in_time") inTime: String,
        @Field("out_time") outTime: String,
        @Field("reason") reason: String,
    ): Call<CommonApiResponse>

    /**
     * This carries a from_date and to_date range along with in and out times.
     */
    @FormUrlEncoded
    @POST
    fun applyOD(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") sessionId: String,
        @Field("type") type: String,
        @Field("from_date") fromDate: String,
        @Field("to_date") toDate: String,
        @Field("in_time") inTime: String,
        @Field("out_time") outTime: String,
        @Field("reason") reason: String,
    ): Call<CommonApiResponse>

    /**
     * This fetches the caller's request history between from_date and to_date.
     */
    @FormUrlEncoded
    @POST
    fun getSRTransactions(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") sessionId: String,
        @Field("from_date") fromDate: String,
        @Field("to_date") toDate: String
    ): Call<SrHistoryApiResponse>

    /**
     * This needs only the session credentials and returns the available OD types.
     */
    @FormUrlEncoded
    @POST
    fun getOdTypes(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") sessionId: String,
    ): Call<OdTypesApiResponse>

    /**
     * The request to cancel is identified by its date alone.
     */
    @FormUrlEncoded
    @POST
    fun cancelSRApi(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") sessionId: String,
        @Field("date") date: String,
    ): Call<CommonApiResponse>

    /**
     * lat and lng go as strings, so the caller decides their format and precision.
     */
    @FormUrlEncoded
    @POST
    fun markAttendance(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") sessionId: String,
        @Field("date") date: String,
        @Field("time") time: String,
        @Field("lat") lat: String,
        @Field("lng") lng: String,
        @Field("address") address: String,
    ): Call<CommonApiResponse>

    /**
     * This lists the items waiting for the signed-in approver.
     */
    @FormUrlEncoded
    @POST
    fun getApproverTransactions(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") sessionId: String,
    ): Call<ToApproveApiResponse>

    /**
     * req_by names the requester whose OD or leave details are fetched for the given range.
     */
    @FormUrlEncoded
    @POST
    fun getOdLeaveApproveDetails(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") sessionId: String,
        @Field("req_by") reqBy: String,
        @Field("from_date") fromDate: String,
        @Field("to_date") toDate: String
    ): Call<ApproverDetailsApiResponse>

    /**
     * The action string is sent unchanged, and the request is identified by req_by plus the date
     * range.
     */
    @FormUrlEncoded
    @POST
    fun odAction(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") sessionId: String,
        @Field("req_by") reqBy: String,
        @Field("in_time ") inTime: String,
        @Field("out_time") out_time: String,
        @Field("from_date") fromDate: String,
        @Field("to_date") toDate: String,
        @Field("action") action: String,
    ): Call<CommonApiResponse>

    /**
     * This fetches one requester's swipe-request details for a single date.
     */
    @FormUrlEncoded
    @POST
    fun getSrApproveDetails(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") sessionId: String,
        @Field("req_by") reqBy: String,
        @Field("date") date: String
    ): Call<ApproverDetailsApiResponse>

    /**
     * This acts on a single day's swipe request from req_by, sending the in and out times along
     * with the action.
     */
    @FormUrlEncoded
    @POST
    fun srAction(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") sessionId: String,
        @Field("req_by") reqBy: String,
        @Field("date") date: String,
        @Field("in_time ") inTime: String,
        @Field("out_time") outTime: String,
        @Field("action") action: String,
    ): Call<CommonApiResponse>

    /**
     * This returns SrOdDetailsApiResponse for one date.
     */
    @FormUrlEncoded
    @POST
    fun getSrOdDetails(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") sessionId: String,
        @Field("date") date: String,
    ): Call<SrOdDetailsApiResponse>

    /**
     * The whole leave selection goes in one string field, in a format the caller builds.
     */
    @FormUrlEncoded
    @POST
    fun leaveBulkApproveApi(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") sessionId: String,
        @Field("leave_list") leaveList: String,
        @Field("action") action: String,
    ): Call<CommonApiResponse>

    /**
     * This is the same single-string bulk format as leaveBulkApproveApi, but under the sr_list
     * key.
     */
    @FormUrlEncoded
    @POST
    fun srBulkApproveApi(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") sessionId: String,
        @Field("sr_list") srList: String,
        @Field("action") action: String,
    ): Call<CommonApiResponse>

    /**
     * This acts on one requester's leave for a from-to range.
     */
    @FormUrlEncoded
    @POST
    fun leaveAction(
        @Url url: String,
        @Field("username") userName: String,
        @Field("session_id") sessionId: String,
        @Field("req_by") reqBy: String,
        @Field("from_date") fromDate: String,
        @Field("to_date") toDate: String,
        @Field("action") action: String
    ): Call<CommonApiResponse>

}
