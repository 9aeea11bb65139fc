/*
 * Declares the Retrofit endpoints for the leave screens. Every call is a form-encoded POST whose
 * full address is passed in through @Url, so each caller builds it from the stored base URL plus a
 * path, as LeaveBalanceActivity does with "leavebalance". Every method sends the username and
 * session_id pair and returns an unexecuted Call, which the caller must enqueue or execute.
 */
package com.solbevo.idpaytek.leave

import com.solbevo.idpaytek.api_retrofit.CommonApiResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface LeaveApiCallable {
    @FormUrlEncoded
    @POST
    fun getLeaveTypes(
        @Url url: String?,
        @Field("username") userName: String?,
        @Field("session_id") sessionID: String?
    ): Call<LeaveTypesApiResponse>


    @FormUrlEncoded
    @POST
    fun getLeaveBalance(
        @Url url: String?,
        @Field("username") userName:String?,
        @Field("session_id") sessionID:String?
    ) : Call<LeaveBalApiResponse>


    /**
     * Date ranges travel as plain strings in from_date and to_date, and nothing here checks their
     * format or order.
     */
    @FormUrlEncoded
    @POST
    fun getLeaveDetails(
        @Url url: String?,
        @Field("username") userName:String?,
        @Field("session_id") sessionID:String?,
        @Field("from_date") fromDate:String?,
        @Field("to_date") toDate:String?,
    ) : Call<LeaveDetailsApiResponse>

    @FormUrlEncoded
    @POST
    fun getLeaveTransactions(
        @Url url: String?,
        @Field("username") userName:String?,
        @Field("session_id") sessionID:String?,
        @Field("from_date") fromDate:String?,
        @Field("to_date") toDate:String?,
    ) : Call<LeaveHistoryApiResponse>


    @FormUrlEncoded
    @POST
    fun applyLeave(
        @Url url: String?,
        @Field("username") userName:String?,
        @Field("session_id") sessionID:String?,
        @Field("type") type:String?,
        @Field("from_date") fromDate:String?,
        @Field("to_date") toDate:String?,
        @Field("fore_noon_from_date") foreNoonFrom:Boolean?,
        @Field("aft_noon_from_date") aftFrom:Boolean?,
        @Field("fore_noon_to_date") foreTo:Boolean?,
        @Field("reason") reason:String?,
    ) : Call<CommonApiResponse>


    @FormUrlEncoded
    @POST
    fun cancelLeave(
        @Url url: String?,
        @Field("username") userName:String?,
        @Field("session_id") sessionID:String?,
        @Field("from_date") fromDate:String?,
        @Field("to_date") toDate:String?,
    ) : Call<CommonApiResponse>

}
