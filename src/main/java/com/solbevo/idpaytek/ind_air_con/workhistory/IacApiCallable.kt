/*
 * Declares a Retrofit service whose methods each post a form-encoded body to a URL given at call
 * time and return an unexecuted Call that the caller must enqueue or execute. Every request
 * carries the username and session_id fields. The other fields split the methods into lookups,
 * site and work history lists with filters and details, and the attendance actions of shift start
 * and end and check in and out. Most actions come in pairs: one sends a single location string,
 * the other sends date, time and an address split into locality, city, postal code and country.
 */
package com.solbevo.idpaytek.ind_air_con.workhistory

import com.solbevo.idpaytek.ind_air_con.api.AttendanceStatusApiResponse
import com.solbevo.idpaytek.ind_air_con.api.CheckInApiResponse
import com.solbevo.idpaytek.ind_air_con.api.CheckOutApiResponse
import com.solbevo.idpaytek.ind_air_con.api.NWApiResponse
import com.solbevo.idpaytek.ind_air_con.api.ShiftInApiResponse
import com.solbevo.idpaytek.ind_air_con.api.ShiftOutApiResponse
import com.solbevo.idpaytek.ind_air_con.api.SiteHistoryApiResponse
import com.solbevo.idpaytek.ind_air_con.api.SitesApiResponse
import com.solbevo.idpaytek.ind_air_con.api.WorkHistoryApiResponse

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface IacApiCallable {

    /**
     * Sends only the credentials, and the reply is parsed as the current attendance status.
     */
    @FormUrlEncoded
    @POST
    fun statusApi(@Url url: String, @Field("username") username: String,
                            @Field("session_id") sessionID: String
    ): Call<AttendanceStatusApiResponse>

    /**
     * Sends only the credentials and gets back the list of sites.
     */
    @FormUrlEncoded
    @POST
    fun getSites(@Url url: String, @Field("username") userName: String,
                 @Field("session_id") sessionID: String
    ): Call<SitesApiResponse>

    /**
     * Sends only the credentials, and the reply is parsed as NWApiResponse.
     */
    @FormUrlEncoded
    @POST
    fun getNw(@Url url: String, @Field("username") userName: String,
              @Field("session_id") sessionID: String
    ): Call<NWApiResponse>

    /**
     * Every filter is nullable, so the server receives only the filters the caller set. A Boolean
     * isForOthers goes out as the text true or false.
     */
    @FormUrlEncoded
    @POST
    fun getSiteHistory(@Url url: String, @Field("username") userName: String,
                       @Field("session_id") sessionID: String, @Field("emp_code") empID: String?,
                       @Field("site_code") site: String?, @Field("nature_of_work") nw: String?,
                       @Field("from_date") fromDate: String?, @Field("to_date") toDate: String?,
                       @Field("isForOthers") isForOthers: Boolean?
    ): Call<SiteHistoryApiResponse?>

    /**
     * Takes exactly the same fields as getSiteHistory, so the server action that runs depends only
     * on the url the caller passes.
     */
    @FormUrlEncoded
    @POST
    fun siteHisFilter(@Url url: String, @Field("username") userName: String,
                      @Field("session_id") sessionID: String, @Field("emp_code") empID: String?,
                      @Field("site_code") site: String?, @Field("nature_of_work") nw: String?,
                      @Field("from_date") fromDate: String?, @Field("to_date") toDate: String?,
                      @Field("isForOthers") isForOthers: Boolean?
    ): Call<SiteHistoryApiResponse?>

    /**
     * All fields are required here. The employee goes under emp_id, not the emp_code key used by
     * the list filters, and the entry is picked by date, site and checkedInTime.
     */
    @FormUrlEncoded
    @POST
    fun getSiteHistoryDetails(@Url url: String, @Field("username") userName: String,
                              @Field("emp_id") empID: String, @Field("session_id") sessionID: String,
                              @Field("date") date: String, @Field("site") siteId: String,
                              @Field("checkedInTime") checkedInTime: String
    ): Call<SiteHistoryApiResponse>

    /**
     * Only isForOthers is optional; when it is null the field is left out.
     */
    @FormUrlEncoded
    @POST
    fun getWorkHistory(@Url url: String, @Field("username") userName: String,
                       @Field("session_id") sessionID: String, @Field("isForOthers") isForOthers: Boolean?
    ): Call<WorkHistoryApiResponse>

    /**
     * Unlike siteHisFilter, every filter string is non-null, so each filter is always sent and
     * callers must supply all of them.
     */
    @FormUrlEncoded
    @POST
    fun workHisFilter(@Url url: String, @Field("username") userName: String,
                      @Field("session_id") sessionID: String, @Field("emp_code") empID: String,
                      @Field("site_code") site: String, @Field("nature_of_work") nw: String,
                      @Field("from_date") fromDate: String, @Field("to_date") toDate: String,
                      @Field("isForOthers") isForOthers: Boolean?
    ): Call<WorkHistoryApiResponse>

    /**
     * All fields except the URL are non-null, so each one is always sent.
     */
    @FormUrlEncoded
    @POST
    fun getWorkHistoryDetails(@Url url: String, @Field("username") userName: String,
                              @Field("emp_id") empID: String, @Field("session_id") sessionID: String,
                              @Field("date") shiftId: String
    ): Call<WorkHistoryApiResponse>

    /**
     * Sends the location as one string; lat and lng may be null and are then omitted.
     */
    @FormUrlEncoded
    @POST
    fun shiftStartApi(@Url url: String, @Field("username") userName: String,
                      @Field("session_id") sessionID: String, @Field("action") action: String,
                      @Field("location") loc: String, @Field("lat") lat: String?,
                      @Field("lng") lng: String?
    ): Call<ShiftInApiResponse>

    /**
     * Every field is required, and the position goes out both as coordinates and as address parts.
     */
    @FormUrlEncoded
    @POST
    fun shiftStart(@Url url: String, @Field("username") userName: String,
                   @Field("session_id") sessionID: String, @Field("action") action: String,
                   @Field("lat") lat: String, @Field("lng") lng: String,
                   @Field("date") date: String, @Field("time") time: String,
                   @Field("locality") locality: String, @Field("subLocality") subLocality: String,
                   @Field("city") city: String, @Field("postalCode") postalCode: String,
                   @Field("country") country: String
    ): Call<ShiftInApiResponse>

    /**
     * The site goes under the key sitecode, and every position field may be left out.
     */
    @FormUrlEncoded
    @POST
    fun checkInApi(@Url url: String, @Field("username") userName: String,
                   @Field("session_id") sessionID: String, @Field("action") action: String,
                   @Field("location") loc: String?, @Field("sitecode") siteCode: String?,
                   @Field("lat") lat: String?, @Field("lng") lng: String?
    ): Call<CheckInApiResponse>

    /**
     * Only time and site_code are required among the extra fields. shiftId ties this check-in to
     * an open shift.
     */
    @FormUrlEncoded
    @POST
    fun checkIn(@Url url: String, @Field("username") userName: String,
                @Field("session_id") sessionID: String, @Field("action") action: String,
                @Field("lat") lat: String?, @Field("lng") lng: String?,
                @Field("date") date: String?, @Field("time") time: String,
                @Field("locality") locality: String?, @Field("subLocality") subLocality: String?,
                @Field("city") city: String?, @Field("postalCode") postalCode: String?,
                @Field("country") country: String?, @Field("shiftId") shiftId: String?,
                @Field("site_code") siteCode: String
    ): Call<CheckInApiResponse>

    /**
     * Every parameter is nullable, the URL included. The keys natureofwork, workdiscription and
     * checkedintime are the exact names sent.
     */
    @FormUrlEncoded
    @POST
    fun checkOutApi(@Url url: String?, @Field("username") userName: String?,
                    @Field("session_id") sessionID: String?, @Field("action") action: String?,
                    @Field("location") loc: String?, @Field("sitecode") siteCode: String?,
                    @Field("natureofwork") natureOfWork: String?,
                    @Field("workdiscription") workDesc: String?,
                    @Field("checkedintime") checkedInTime: String?,
                    @Field("lat") lat: String?, @Field("lng") lng: String?
    ): Call<CheckOutApiResponse>

    /**
     * The site goes under siteId and the work type under nature_of_work_code. All fields are
     * required.
     */
    @FormUrlEncoded
    @POST
    fun checkOut(@Url url: String, @Field("username") userName: String,
                 @Field("session_id") sessionID: String, @Field("action") action: String,
                 @Field("lat") lat: String, @Field("lng") lng: String,
                 @Field("date") date: String, @Field("time") time: String,
                 @Field("locality") locality: String, @Field("subLocality") subLocality: String,
                 @Field("city") city: String, @Field("postalCode") postalCode: String,
                 @Field("country") country: String, @Field("shiftId") shiftId: String,
                 @Field("siteId") siteCode: String, @Field("nature_of_work_code") nwCode: String,
                 @Field("work_desc") workDesc: String
    ): Call<CheckOutApiResponse>

    /**
     * Sends shiftstarted_date so that the end can be matched to its start. The reply is parsed
     * with the same type as a shift start.
     */
    @FormUrlEncoded
    @POST
    fun shiftEndApi(@Url url: String, @Field("username") userName: String,
                    @Field("session_id") sessionID: String, @Field("action") action: String,
                    @Field("location") loc: String, @Field("lat") lat: String?,
                    @Field("lng") lng: String?, @Field("shiftstarted_date") shiftStartDateTime: String
    ): Call<ShiftInApiResponse>

    /**
     * Only date and time are required among the extra fields, and the reply uses
     * ShiftOutApiResponse.
     */
    @FormUrlEncoded
    @POST
    fun shiftEnd(@Url url: String, @Field("username") userName: String,
                 @Field("session_id") sessionID: String, @Field("action") action: String,
                 @Field("lat") lat: String?, @Field("lng") lng: String?,
                 @Field("date") date: String, @Field("time") time: String,
                 @Field("locality") locality: String?, @Field("subLocality") subLocality: String?,
                 @Field("city") city: String?, @Field("postalCode") postalCode: String?,
                 @Field("country") country: String?, @Field("shiftId") shiftId: String?
    ): Call<ShiftOutApiResponse>
}
