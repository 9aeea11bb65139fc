/*
 * Loads the details of one SR or OD entry for a given date, copies the server's fields into a
 * shared SrOdDetailModel and publishes it through srOdDetailsLiveData for the view. The
 * constructor stores its arguments, publishes the model it was given right away and then starts
 * the request. getSrOdDetails picks the endpoint from type and, on a successful response, hands
 * the body to setUpDataForView. setUpDataForView fills the model and calls cancelButtonShownLogic,
 * which sets isCancelBtnCanBeShown. isApiCalling starts true and is set false on every response or
 * failure path.
 */
package com.solbevo.idpaytek.attendance.sr

import android.util.Log

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.PrefUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Expects type 0 for SR and 1 for OD; setUpDataForView fills nothing for any other value.
 */
class SrOdDetailsVM(activity: SrOdDetailsActivity, type: Int, date: String, srOdDetailsModel: SrOdDetailModel) : ViewModel() {
    val toastMsg = MutableLiveData<String>()
    var activity: SrOdDetailsActivity? = null
    var type: Int? = null
    var date: String? = null
    var srOdDetailModel: SrOdDetailModel? = null
    var srOdDetailsLiveData: MutableLiveData<SrOdDetailModel>? = MutableLiveData<SrOdDetailModel>()
    var isApiCalling: ObservableBoolean? = ObservableBoolean(true)
    var curStatus: String? = ""
    var isCancelBtnCanBeShown: ObservableBoolean? = ObservableBoolean(true)

    init {
        toastMsg.value = ""
        this.type = type
        this.date = date
        this.srOdDetailModel = srOdDetailsModel
        // Publishes the caller's model at once so the view has data before the response arrives;
        // later steps change this same instance.
        srOdDetailsLiveData!!.value = srOdDetailModel
        this.activity = activity
        // Runs last because the request reads type, date and activity, which are assigned above.
        getSrOdDetails()
    }

    private fun getSrOdDetails() {
        val retrofit = ApiClient.retrofit
        val mApiCallable = retrofit!!.create(SrOdApiCallable::class.java)
        val prefUtil = PrefUtil(activity!!)
        val url: String
        Log.e("TYPE", " $type")
        // Any type other than 0 falls through to the OD endpoint.
        url = if (type == 0) {
            PrefUtil.baseUrl + "rsdetails"
        } else {
            PrefUtil.baseUrl + "oddetailsonselecteddate"
        }
        Log.e("URL", " $url")
        val postSrOdDetailsRequest = mApiCallable.getSrOdDetails(url, prefUtil.userName, prefUtil.sessionID, date!!)
        postSrOdDetailsRequest.enqueue(object : Callback<SrOdDetailsApiResponse> {
            override fun onResponse(call: Call<SrOdDetailsApiResponse>, response: Response<SrOdDetailsApiResponse>) {
                // Only HTTP 200 is read; other codes just stop the loading flag and leave the
                // constructor's model shown.
                if (response.code() == 200) {
                    val details = response.body()
                    if (response.body()?.status == true) {
                        isApiCalling!!.set(false)
                        // The session check runs on both status branches, using the imei from the
                        // body.
                        AppUtil.checkSessionActive(response.body()!!.imei!!, activity!!)
                        if (details != null) {
                            setUpDataForView(details)
                        }
                    } else {
                        AppUtil.checkSessionActive(response.body()!!.imei!!, activity!!)
                        isApiCalling!!.set(false)
                    }
                } else {
                    isApiCalling!!.set(false)
                }
            }

            override fun onFailure(call: Call<SrOdDetailsApiResponse>, t: Throwable) {
                t.printStackTrace()
                isApiCalling!!.set(false)
            }
        })
    }

    /**
     * status is curStatus, which already went through AppUtil.getStatus when there is more than
     * one approver, so that branch maps it again before comparing with "Pending".
     */
    private fun cancelButtonShownLogic(status: String) {
        val prefUtil = PrefUtil(activity!!)
        var isCanCancelBtnShown: Boolean
        isCanCancelBtnShown = if (PrefUtil.getNumOfApprovers() == 1) {
            status == "Pending"
        } else {
            AppUtil.getStatus(status) == "Pending"
        }
        val clientHandling = prefUtil.clientHandling
        val gson = Gson()
        // Reads the stored client handling JSON; without a "forms" object holding a
        // "mark_attendance" number, the calls below throw.
        val res = gson.fromJson(clientHandling, JsonObject::class.java)
        val exitObj = res.getAsJsonObject("forms")
        val exit= exitObj["mark_attendance"]
        val exiting=exit.asInt
        // Form handling code 102 never allows cancelling
        if (exiting == 102) {
            isCanCancelBtnShown=false
        }
        isCancelBtnCanBeShown!!.set(isCanCancelBtnShown)
    }

    /**
     * Copies fields according to type, sets curStatus and the cancel flag, then pushes the updated
     * model to the LiveData.
     */
    private fun setUpDataForView(details: SrOdDetailsApiResponse) {
        if (type == 0) { //SR
            srOdDetailModel!!.date = details.date
            srOdDetailModel!!.inTime = details.in_time
            srOdDetailModel!!.outTime = details.out_time
            if(details.type!=null) {
                // For "Out Time" only the out time is kept and the in time is blanked, and "In
                // Time" does the reverse. Any other label keeps both times, so that path gives the
                // same result as a null type.
                when(details.type) {
                    "Out Time" -> {
                        srOdDetailModel!!.inTime = ""
                        srOdDetailModel!!.outTime = details.out_time
                    }
                    "In Time" -> {
                        srOdDetailModel!!.inTime = details.in_time
                        srOdDetailModel!!.outTime = ""
                    }else ->{
                    srOdDetailModel!!.inTime = details.in_time
                    srOdDetailModel!!.outTime = details.out_time
                }
                }
            }else {
                srOdDetailModel!!.inTime = details.in_time
                srOdDetailModel!!.outTime = details.out_time
            }
            // With a single approver the raw appliedstatus is shown; otherwise it is mapped
            // through AppUtil.getStatus.
            if (PrefUtil.getNumOfApprovers() ==1 ) {
                srOdDetailModel!!.status = details.appliedstatus
            } else {
                srOdDetailModel!!.status = AppUtil.getStatus(details.appliedstatus)
            }
            curStatus = srOdDetailModel!!.status
            cancelButtonShownLogic(curStatus!!)
            srOdDetailModel!!.type = details.type
            srOdDetailModel!!.reason = details.reason
            // Reassigning the same object notifies observers, even though its fields were changed
            // in place.
            srOdDetailsLiveData!!.value = srOdDetailModel
            srOdDetailModel!!.dummy = details.appliedstatus
        } else if (type == 1) { //OD
            // Joins the range, so a fromDate A and a toDate B become "A to B"; a null end renders
            // as "null".
            srOdDetailModel!!.date = details.fromDate.toString() + " to " + details.toDate
            srOdDetailModel!!.inTime = details.fromTime
            srOdDetailModel!!.outTime = details.toTime
            // Same approver rule as for SR, applied to odStatus.
            if (PrefUtil.getNumOfApprovers() == 1) {
                srOdDetailModel!!.status = details.odStatus
            } else {
                srOdDetailModel!!.status = AppUtil.getStatus(details.odStatus)
            }
            curStatus = srOdDetailModel!!.status
            cancelButtonShownLogic(curStatus!!)
            srOdDetailModel!!.type = details.type
            srOdDetailModel!!.reason = details.reason
            srOdDetailsLiveData!!.value = srOdDetailModel
        }
    }
}
