/*
 * Shows one applied leave and lets the user cancel it while it is still pending. The screen reads
 * a status and a "from to" date range from the launching intent. It reverses the dash-separated
 * parts of each date and uses that range to fetch the leave's details and as the key for
 * cancelling it. Both network calls swap the details for a progress bar through onLoad and swap
 * back through afterLoad, except when a cancel succeeds, which closes the screen. Status text goes
 * through AppUtil.getStatus only when the approver count is not one.
 */
package com.solbevo.idpaytek.leave

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.api_retrofit.CommonApiResponse
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.PrefUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LeaveDetailsActivity : PaytekMainActivity() {

    private lateinit var statusTV: AppCompatTextView
    private lateinit var typeTV: AppCompatTextView
    private lateinit var fromDateTV: AppCompatTextView
    private lateinit var toDateTV: AppCompatTextView
    private lateinit var fromHalfTV: AppCompatTextView
    private lateinit var toHalfTV: AppCompatTextView
    private lateinit var reasonTV: AppCompatTextView
    private lateinit var leaveDetailView: ScrollView
    private lateinit var cancelBtn: MaterialButton
    private lateinit var loading: ProgressBar
    /**
     * Raw status from the "STATUS" extra. After the approver check it decides whether the cancel
     * button is shown.
     */
    private var statusApi: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_leave_details)
        setActionBarTitle("Leave Details")
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        initView()


    }

    /**
     * Hides the progress bar and shows the details again. Every request path that does not close
     * the screen ends here.
     */
    private fun afterLoad() {
        loading.visibility = View.GONE
        leaveDetailView.visibility = View.VISIBLE
    }

    /**
     * Hides the details while a request is running so stale or empty fields are not shown.
     */
    private fun onLoad() {
        loading.visibility = View.VISIBLE
        leaveDetailView.visibility = View.GONE
    }

    private fun initView() {
        statusApi = intent.getStringExtra("STATUS")
        statusTV = findViewById(R.id.leave_status_tv)
        typeTV = findViewById(R.id.leave_type_tv)
        fromDateTV = findViewById(R.id.from_date_leave_tv)
        toDateTV = findViewById(R.id.to_date_leave_tv)
        fromHalfTV = findViewById(R.id.from_half_tv)
        toHalfTV = findViewById(R.id.to_half_day_tv)
        reasonTV = findViewById(R.id.reason_leave_tv)
        val dateApi = intent.getStringExtra("DATE")
        cancelBtn = findViewById(R.id.cancel_leave_btn)
        leaveDetailView = findViewById(R.id.leave_details_view)
        loading = findViewById(R.id.leave_details_loading)
        Log.e("DATE Leave Details: ", " $dateApi")
        var status = ""
        // The "DATE" extra must be present and contain " to ", otherwise indexing dateList[1]
        // throws. For example, "1-2-3 to 4-5-6" splits into "1-2-3" and "4-5-6".
        val dateList: List<String> = dateApi!!.split(" to ")
        val fromDate: String = dateList[0]
        val toDate: String = dateList[1]

        // When the approver count is not one, the raw status is mapped by AppUtil.getStatus, which
        // must not return null here. setUpView applies the same rule, so the button decision
        // matches the displayed status.
        if (PrefUtil.getNumOfApprovers() != 1) {
            status = AppUtil.getStatus(statusApi!!)!!
        } else {
            status = statusApi!!
        }


        // The cancel button is offered only when the resulting status is exactly "Pending".
        if (status == "Pending") {
            cancelBtn.visibility = View.VISIBLE
        } else {
            cancelBtn.visibility = View.GONE
        }

        // Each date needs at least three dash-separated parts, or the indexing below throws.
        val fromDateSplit: List<String> = fromDate.split("-")
        val toDateSplit: List<String> = toDate.split("-")

        // Reverses the first three parts, so "1-2-3" becomes "3-2-1". Any further parts are
        // dropped.
        val fromDateApi =
            fromDateSplit[2] + "-" + fromDateSplit[1] + "-" + fromDateSplit[0]
        val toDateApi = toDateSplit[2] + "-" + toDateSplit[1] + "-" + toDateSplit[0]
        // The listener captures the same reordered range that is used for loading, so cancel
        // targets the leave being shown.
        cancelBtn.setOnClickListener {
            cancelLeaveApi(fromDateApi, toDateApi)

        }
        //set up the view
        loadLeaveHistoryApi(fromDateApi, toDateApi)


    }

    /**
     * Takes status as required: a null status throws. The other fields are assigned as they
     * arrive.
     */
    private fun setUpView(leaveDetails: LeaveDetailsItem) {
        val status = leaveDetails.status!!
        if (PrefUtil.getNumOfApprovers() != 1) {
            val multilevelStatus = AppUtil.getStatus(status)
            statusTV.text = multilevelStatus
        } else {
            statusTV.text = status
        }
        fromDateTV.text = leaveDetails.fromDate
        toDateTV.text = leaveDetails.toDate
        fromHalfTV.text = leaveDetails.fromHalfDay
        toHalfTV.text = leaveDetails.toHalfDay
        reasonTV.text = leaveDetails.reason
        typeTV.text = leaveDetails.type
    }

    /**
     * Sends the range to the "cancelleave" endpoint with the stored user name and session ID. HTTP
     * 200 with status true shows the server message and finishes the activity. Status false
     * restores the view and shows the message. Any other code, or a failure, only restores the
     * view without telling the user.
     */
    private fun cancelLeaveApi(fromDateApi: String, toDateApi: String) {
        onLoad()
        val apiService = ApiClient.retrofit!!.create(LeaveApiCallable::class.java)
        val prefUtil = PrefUtil(this)
        val callback = apiService.cancelLeave(
            PrefUtil.getBaseUrl() + "cancelleave",
            prefUtil.userName,
            prefUtil.sessionID,
            fromDateApi,
            toDateApi
        )

        callback.enqueue(object : Callback<CommonApiResponse> {
            override fun onResponse(
                call: Call<CommonApiResponse>,
                response: Response<CommonApiResponse>
            ) {
                if (response.code() == 200) {
                    // A 200 response with no body, or with a null message, throws here.
                    val responseBody = response.body()!!
                    if (responseBody.status == true) {
                        showToast(responseBody.message!!)
                        finish()
                    } else {
                        afterLoad()
                        showToast(response.body()!!.message!!)
                    }

                } else {
                    afterLoad()
                }
            }

            override fun onFailure(call: Call<CommonApiResponse>, t: Throwable) {
                t.printStackTrace()

                afterLoad()
            }

        })
    }

    /**
     * Fetches the leave for the range from "appliedleavedetails". On HTTP 200, both branches pass
     * the returned imei to AppUtil.checkSessionActive before the view is updated, so a null imei
     * throws. On success only the first leave_details entry is shown, and an empty or null list
     * throws.
     */
    private fun loadLeaveHistoryApi(fromDateApi: String, toDateApi: String) {
        onLoad()
        val apiService = ApiClient.retrofit!!.create(LeaveApiCallable::class.java)
        val prefUtil = PrefUtil(this)
        // Kept because inside the anonymous Callback, `this` refers to the callback object and not
        // the activity.
        val leaveActivity = this@LeaveDetailsActivity
        val callback = apiService.getLeaveDetails(
            PrefUtil.getBaseUrl() + "appliedleavedetails", prefUtil.userName,
            prefUtil.sessionID, fromDateApi, toDateApi
        )

        callback.enqueue(object : Callback<LeaveDetailsApiResponse> {
            override fun onResponse(
                call: Call<LeaveDetailsApiResponse>,
                response: Response<LeaveDetailsApiResponse>
            ) {
                if (response.code() == 200) {
                    val isActive = response.body()!!.status == true
                    if (isActive) {
                        AppUtil.checkSessionActive(response.body()!!.imei!!, leaveActivity)
                        setUpView(response.body()!!.leaveDetails!![0])
                        afterLoad()
                    } else {
                        AppUtil.checkSessionActive(response.body()!!.imei!!, leaveActivity)
                        afterLoad()
                        showToast(response.body()!!.message!!)
                    }

                } else {
                    afterLoad()
                }
            }

            override fun onFailure(call: Call<LeaveDetailsApiResponse>, t: Throwable) {
                t.printStackTrace()

                afterLoad()
            }

        })
    }


    /**
     * Short toast tied to this activity's context.
     */
    private fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }



}
