/*
 * Fetches SR or OD history rows for a date range from the URL passed in and publishes them through
 * srList. The constructor only stores type, url and activity in its init block. loadSrOdHistoryApi
 * sends the request and, on a 200 response, selects srList or odList from the body by type.
 * isApiCalling starts true and is set false on every outcome, and toastMsg carries the server
 * message when status is false.
 */
package com.solbevo.idpaytek.attendance.sr

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.PrefUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SrOdHistoryVM(activity: TransactionListActivity, type: Int, url: String) : ViewModel() {
    var activity: TransactionListActivity? = null
    var type: Int? = null
    var url: String? = null
    val toastMsg = MutableLiveData<String>()
	var srList = MutableLiveData<List<SrList>>()
	val errorMsg = MutableLiveData<String>()
	var isApiCalling: ObservableBoolean? = ObservableBoolean(true)
    /**
     * fromDate and toDate are passed to the request unchanged, together with the stored user name
     * and session ID.
     */
    fun loadSrOdHistoryApi(fromDate: String, toDate: String) {
        val retrofit = ApiClient.retrofit
        val mApiCallable = retrofit!!.create(SrOdApiCallable::class.java)
        val prefUtil = PrefUtil(activity!!)
        val getSRExpencesRequest = mApiCallable.getSRTransactions(
            url!!, prefUtil.userName,
            prefUtil.sessionID, fromDate, toDate
        )
        getSRExpencesRequest.enqueue(object : Callback<SrHistoryApiResponse> {
            override fun onResponse(call: Call<SrHistoryApiResponse>, response: Response<SrHistoryApiResponse>) {
                if (response.code() == 200) {
                    if (response.body()?.status == true) {
                        val rows = response.body()
                        AppUtil.checkSessionActive(response.body()!!.imei!!, activity!!)
                        isApiCalling!!.set(false)
                        // type 0 takes srList and type 1 takes odList; any other type leaves the
                        // published list unchanged.
                        if (type == 0) {
                            srList.value = rows!!.srList
                        } else if (type == 1) {
                            srList.value = rows!!.odList
                        }
                    } else {
                        // A false status still runs the session check, shows the server message
                        // and publishes whichever list the body carries.
                        AppUtil.checkSessionActive(response.body()!!.imei!!, activity!!)
                        isApiCalling!!.set(false)
                        toastMsg.value = response.body()!!.message
                        val rows = response.body()
                        if (type == 0) {
                            srList.value = rows!!.srList
                        } else if (type == 1) {
                            srList.value = rows!!.odList
                        }
                    }
                } else {
                    // A non-200 code only ends the loading state; no message or list is published.
                    isApiCalling!!.set(false)
                }
            }

            override fun onFailure(call: Call<SrHistoryApiResponse>, t: Throwable) {
                t.printStackTrace()
                isApiCalling!!.set(false)
            }
        })
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so these assignments
     * come after the null defaults above and are not overwritten by them.
     */
    init {
        toastMsg.value = ""
        errorMsg.value = ""
        this.type = type
        this.url = url
        this.activity = activity
    }
}
