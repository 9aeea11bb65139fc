/*
 * Loads the signed-in user's attendance records and exposes them, plus toast text, as LiveData for
 * the screen to observe. Construction fires the unfiltered request at once, and
 * monthAttendanceFilterApi sends a date-range request on demand. Each request builds a service
 * from the shared Retrofit client, reads username and session id through PrefUtil using the stored
 * activity, and enqueues the call. Results are assigned with .value, which relies on Retrofit's
 * Android default of delivering callbacks on the main thread. If both requests are pending, the
 * response that arrives last sets the list.
 */
package com.solbevo.idpaytek.attendance.this_month_attendance

import android.util.Log

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.util.PrefUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MonthAttendanceVM(
    activity: AttendanceListActivity,
    monthAttendance: MonthAttendance
) {
    val toastMsg = MutableLiveData<String>()
    var attendanceList = MutableLiveData<List<AttendanceList>>()
    val errorMsg = MutableLiveData<String>()
    var monthAttendance: MonthAttendance? = monthAttendance
    /**
     * Every completion path in the callbacks resets this to false.
     */
    var isApiCalling: ObservableBoolean?
    var activity: AttendanceListActivity?;


    /**
     * The activity must be assigned before monthAttendanceApi runs, because that method
     * dereferences it with !! to build PrefUtil.
     */
    init {
        isApiCalling = ObservableBoolean(false)
        toastMsg.value = ""
        errorMsg.value = ""
        this.activity = activity
        monthAttendanceApi()
    }

    private fun monthAttendanceApi() {
        val retrofit = ApiClient.retrofit!!
        val callable = retrofit.create(MonthAttendanceApiCallable::class.java)

        val prefUtil = PrefUtil(activity!!)

        val URL = PrefUtil.baseUrl + "thismonthattendance";
        Log.e("LOGIN_URL: ", URL)

        val call1 =
            callable.getMonthlyAttendance(URL, prefUtil.userName, prefUtil.sessionID)

        call1.enqueue(object : Callback<MonthlyAttendanceApiResponse> {
            override fun onResponse(
                call: Call<MonthlyAttendanceApiResponse>,
                response: Response<MonthlyAttendanceApiResponse>
            ) {
                // Only HTTP 200 is examined further; any other code just clears the loading flag
                // and shows nothing.
                if (response.code() == 200) {
                    val body = response.body()
                    // When status is true, the server's list replaces the observed one. Otherwise
                    // the server message goes to the toast and the list is left as it was.
                    if (response.body()?.status == true) {
                        isApiCalling!!.set(false)

                        attendanceList.value = body!!.attendanceList

                    } else {
                        isApiCalling!!.set(false)
                        toastMsg.value = response.body()!!.message

                    }
                } else {
                    isApiCalling!!.set(false)
                }
            }

            // Network or conversion failures are only logged; no toast or error message is posted.
            override fun onFailure(call: Call<MonthlyAttendanceApiResponse>, t: Throwable) {
                t.printStackTrace();
                isApiCalling!!.set(false)
                Log.e("LOGIN", "EXC: $t")
            }


        })

    }

    fun monthAttendanceFilterApi(fromDate: String, toDate: String) {
        val retrofit = ApiClient.retrofit!!
        val callable = retrofit.create(MonthAttendanceApiCallable::class.java)

        val prefUtil = PrefUtil(activity!!)

        val call1 =
            callable.getMonthlyAttendanceOnFilter(
                PrefUtil.baseUrl + "thismonthattendancefilter",
                prefUtil.userName,
                prefUtil.sessionID,
                fromDate,
                toDate
            )

        call1.enqueue(object : Callback<MonthlyAttendanceApiResponse> {
            override fun onResponse(
                call: Call<MonthlyAttendanceApiResponse>,
                response: Response<MonthlyAttendanceApiResponse>
            ) {
                // Same handling as the unfiltered call, except for the non-success branch below.
                if (response.code() == 200) {
                    val body = response.body()
                    if (response.body()?.status == true) {
                        isApiCalling!!.set(false)

                        attendanceList.value = body!!.attendanceList
                        // Success also posts a fixed toast so the user can tell the filter was
                        // applied.
                        toastMsg.value = "Showing Filtered Data"
                    } else {
                        isApiCalling!!.set(false)
                        // Unlike the unfiltered call, a non-true status still replaces the list
                        // with whatever the body carries before the server message is shown.
                        attendanceList.value = body!!.attendanceList

                        toastMsg.value = response.body()!!.message

                    }
                } else {
                    isApiCalling!!.set(false)
                }
            }

            // Failures are logged and clear the loading flag, with no message to the user.
            override fun onFailure(call: Call<MonthlyAttendanceApiResponse>, t: Throwable) {
                t.printStackTrace();
                isApiCalling!!.set(false)
                Log.e("LOGIN", "EXC: $t")
            }


        })

    }

}
