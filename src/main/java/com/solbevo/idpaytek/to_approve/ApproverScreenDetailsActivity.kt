/*
 * Shows one pending SR, OD or leave request to an approver, loads its details from the server and
 * sends back an Approved or Rejected decision. onCreate reads the intent extras, picks the detail
 * and action endpoints for the type and reformats the dates. onStart then fetches the details, and
 * setUpDetails fills the views and, for SR and OD, keeps the times that the action calls send
 * back. onLoad and afterLoad swap the scroll view and the progress bar around each call. Failures
 * are reported by toast, and a successful decision closes the screen.
 */
package com.solbevo.idpaytek.to_approve

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.ScrollView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.google.android.material.button.MaterialButton
import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.api_retrofit.CommonApiResponse
import com.solbevo.idpaytek.attendance.sr.SrOdApiCallable
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.CalendarUtils
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApproverScreenDetailsActivity : PaytekMainActivity() {
    private lateinit var activity: ApproverScreenDetailsActivity
    private lateinit var dialogUtil: DialogUtil
    private lateinit var prefUtil: PrefUtil
    /**
     * Endpoint for the details request, built from PrefUtil.baseUrl in onCreate according to type.
     */
    private var url = ""
    /**
     * Endpoint for the approve or reject request, also set per type in onCreate.
     */
    private var approveUrl = ""
    /**
     * Request kind that drives every branch in this class; it is always non-null after onCreate
     * because getIntExtra supplies a default.
     */
    private var type:Int? = null
    private var reqBy: String? = ""
    /**
     * Holds the raw DATE extra: a single date for SR, which onCreate replaces with its reformatted
     * form, or an "X to Y" range for OD and leave.
     */
    private var date: String? = ""
    /**
     * Reformatted range ends, set only for OD and leave and sent by their detail and action calls.
     */
    private var fromDate = ""
    private var toDate = ""
    /**
     * Filled by setUpDetails for SR and OD from the loaded details; these are sent back unchanged
     * by the SR and OD action calls, so a decision made before the details arrive sends their
     * initial values.
     */
    private var inTime: String? = ""
    private var outTime: String? = ""
    private lateinit var reqbyTV: AppCompatTextView
    private lateinit var typeTV: AppCompatTextView
    private lateinit var reasonTV: AppCompatTextView
    private lateinit var fromDateLTV: AppCompatTextView
    private lateinit var fromDateRTV: AppCompatTextView
    private lateinit var toDateRTV: AppCompatTextView
    private lateinit var halfFromDayLTV: AppCompatTextView
    private lateinit var halfToDayLTV: AppCompatTextView
    private lateinit var halfFromDayRTV: AppCompatTextView
    private lateinit var halfToDayRTV: AppCompatTextView
    private lateinit var toDateView: LinearLayoutCompat
    private lateinit var halfFromView: LinearLayoutCompat
    private lateinit var halfToView: LinearLayoutCompat

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_approver_screen_details)
        setActionBarTitle("To Approve Details")
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        activity = this@ApproverScreenDetailsActivity
        prefUtil = PrefUtil(this)
        dialogUtil = DialogUtil(activity)

        // A missing TYPE extra reads as 0, so the screen then follows the SR path.
        type = intent.getIntExtra("TYPE",0)
        date = intent.getStringExtra("DATE")
        reqBy = intent.getStringExtra("REQ_BY")
        // 0 = SR, 1 = OD, 2 = leave
        when(type){
            0 ->{
                url = PrefUtil.baseUrl + "srselectedempid"
                approveUrl = PrefUtil.baseUrl + "approvesr"
                // The DATE extra is required here; the single SR date is passed through
                // CalendarUtils.getDateInRequestedFormat with the two patterns shown.
                date = CalendarUtils.getDateInRequestedFormat("dd-MM-yyyy","yyyy-MM-dd",date!!)
            }
            1->{
                // Splitting on " to " gives the range ends, so "X to Y" yields list[0] = "X" and
                // list[1] = "Y". A value without " to " has only one element, and list[1] then
                // throws.
                val list = date!!.split(" to ")
                fromDate = CalendarUtils.getDateInRequestedFormat("dd-MM-yyyy","yyyy-MM-dd",list[0])
                toDate = CalendarUtils.getDateInRequestedFormat("dd-MM-yyyy","yyyy-MM-dd",list[1])
                url = PrefUtil.baseUrl + "odonselecteddates"
                approveUrl = PrefUtil.baseUrl + "odsinglerecapprove"
            }
            2->{
                // Same range handling as OD, but with the leave endpoints.
                val list = date!!.split(" to ")
                fromDate = CalendarUtils.getDateInRequestedFormat("dd-MM-yyyy","yyyy-MM-dd",list[0])
                toDate = CalendarUtils.getDateInRequestedFormat("dd-MM-yyyy","yyyy-MM-dd",list[1])
                url = PrefUtil.baseUrl + "leavependingdetails"
                approveUrl = PrefUtil.baseUrl + "approveleave"
            }
        }

        // Views are bound and the buttons wired before onStart issues the first request.
        initView()
    }

    /**
     * onStart runs each time the screen becomes visible, so the details are fetched again after
     * returning to it. Without a connection, no request is made and the views keep their layout
     * state.
     */
    override fun onStart() {
        super.onStart()
        if (AppUtil.isInternetThere(activity)) {
            // SR is the only type whose details request sends one date; every other type value
            // goes through the range-based request.
            when(type){
                0 ->{
                    onLoad()
                    srApproverDetailsApi()
                }

                else->{
                    onLoad()
                    approverListDetailsApi()
                }
            }

        }
    }

    /**
     * Binds every view field used by setUpDetails and then attaches the button listeners. The
     * buttons can therefore be pressed before any details have loaded.
     */
    private fun initView() {
        reqbyTV = findViewById(R.id.req_by_tv_approve_details)
        fromDateLTV = findViewById(R.id.from_date_l_tv)
        fromDateRTV = findViewById(R.id.from_date_r_tv)
        toDateRTV = findViewById(R.id.to_date_r_tv)
        reasonTV = findViewById(R.id.reason_tv_approve_details)
        halfFromDayLTV = findViewById(R.id.half_day_from_l_tv)
        halfToDayLTV = findViewById(R.id.half_day_to_l_tv)
        halfFromDayRTV = findViewById(R.id.half_day_from_r_tv)
        halfToDayRTV = findViewById(R.id.half_day_to_r_tv)
        typeTV = findViewById(R.id.type_approve_details_tv)
        toDateView = findViewById(R.id.to_date_approve_details)
        halfFromView = findViewById(R.id.from_half_day_view)
        halfToView = findViewById(R.id.to_half_day_view)
        approveReject()
    }

    /**
     * Fills the shared detail layout differently per type by relabelling the generic left-hand
     * label views and writing values into the right-hand ones. Only SR hides rows; the other types
     * leave row visibility as the layout defines it.
     */
    private fun setUpDetails(details: ApproverDetailsItem) {
        when(type){
            0 ->{
                fromDateLTV.text = "Date: "
                fromDateRTV.text = details.date
                halfFromDayLTV.text = "Timings: "
                // The two SR times share one row, for example "inTime to outTime", which is why
                // the second half-day row is hidden below.
                halfFromDayRTV.text = details.inTime+" to "+details.outTime
                inTime = details.inTime
                outTime = details.outTime
                toDateView.visibility = View.GONE
                halfToView.visibility = View.GONE
                typeTV.text = details.type
                reasonTV.text = details.reason
                reqbyTV.text = details.reqBy
            }
            // OD writes only the time rows and the common text fields; the date rows are not
            // written here.
            1->{
                halfFromDayLTV.text = "From Time: "
                halfFromDayRTV.text = details.fromTime
                halfToDayLTV.text = "To Time: "
                halfToDayRTV.text = details.toTime
                inTime = details.fromTime
                outTime = details.toTime
                typeTV.text = details.type
                reasonTV.text = details.reason
                reqbyTV.text = details.reqBy
            }
            // Leave fills both date and half-day rows but leaves inTime and outTime untouched,
            // because leaveAction does not send them.
            2->{
                typeTV.text = details.type
                reasonTV.text = details.reason
                reqbyTV.text = details.reqBy
                fromDateRTV.text = details.fromDate
                toDateRTV.text = details.toDate
                halfFromDayLTV.text = "Half Day: "
                halfFromDayRTV.text = details.fromHalfDay
                halfToDayLTV.text = "Half Day: "
                halfToDayRTV.text = details.toHalfDay
            }
        }
    }

    /**
     * Hides the details while a request is in flight; afterLoad reverses this on every callback
     * path.
     */
    private fun onLoad(){
        findViewById<ScrollView>(R.id.approve_details_view).visibility = View.GONE
        findViewById<ProgressBar>(R.id.approve_details_loading).visibility = View.VISIBLE
    }

    private fun afterLoad(){
        findViewById<ScrollView>(R.id.approve_details_view).visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.approve_details_loading).visibility = View.GONE
    }

    /**
     * Shared by OD and leave. The url field chosen in onCreate selects which server endpoint
     * answers, and both send the requester with the reformatted date range.
     */
    private fun approverListDetailsApi() {
        val apiCall = ApiClient.getRetrofit()!!.create(SrOdApiCallable::class.java)
        apiCall.getOdLeaveApproveDetails(url, prefUtil.userName, prefUtil.sessionID, reqBy!!,
            fromDate, toDate).enqueue(object : Callback<ApproverDetailsApiResponse>{
            override fun onResponse(
                call: Call<ApproverDetailsApiResponse>,
                response: Response<ApproverDetailsApiResponse>
            ) {
                // Any status code other than 200 restores the details view and reports a server
                // error.
                if(response.code() == 200){
                    // Comparing with true sends a null status or a null body to the else branch.
                    // Both branches run the session check on the returned imei before showing
                    // anything.
                    if(response.body()?.status == true){
                        AppUtil.checkSessionActive(response.body()!!.imei!!,activity)
                        afterLoad()
                        // Only the first element of approveDetails is displayed; any further
                        // entries are ignored.
                        setUpDetails(response.body()!!.approveDetails!![0])
                    }else{
                        AppUtil.checkSessionActive(response.body()!!.imei!!,activity)
                        afterLoad()
                        // When the server declines, the details view is shown again with its
                        // unfilled fields, and the server's msg text is shown.
                        dialogUtil.showToast(response.body()!!.msg!!)
                    }
                }else{
                    afterLoad()
                    dialogUtil.showToast("Server Error!")
                }
            }

            override fun onFailure(call: Call<ApproverDetailsApiResponse>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
                dialogUtil.showToast("Some Error!")
            }
        })
    }

    /**
     * SR variant of the details request: it sends the single reformatted date instead of a range,
     * and its result handling matches approverListDetailsApi.
     */
    private fun srApproverDetailsApi() {
        val apiCall = ApiClient.getRetrofit()!!.create(SrOdApiCallable::class.java)
        apiCall.getSrApproveDetails(url, prefUtil.userName, prefUtil.sessionID, reqBy!!,
            date!!).enqueue(object : Callback<ApproverDetailsApiResponse>{
            override fun onResponse(
                call: Call<ApproverDetailsApiResponse>,
                response: Response<ApproverDetailsApiResponse>
            ) {
                if(response.code() == 200){
                    if(response.body()?.status == true){
                        AppUtil.checkSessionActive(response.body()!!.imei!!,activity)
                        afterLoad()
                        setUpDetails(response.body()!!.approveDetails!![0])
                    }else{
                        AppUtil.checkSessionActive(response.body()!!.imei!!,activity)
                        afterLoad()
                        dialogUtil.showToast(response.body()!!.msg!!)
                    }
                }else{
                    afterLoad()
                    dialogUtil.showToast("Server Error!")
                }
            }

            override fun onFailure(call: Call<ApproverDetailsApiResponse>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
                dialogUtil.showToast("Some Error!")
            }
        })
    }

    /**
     * Sends the SR decision with the date from onCreate and the times kept by setUpDetails. A true
     * status shows the server message and closes the screen; a false status shows the message and
     * keeps the screen open so the approver can try again.
     */
    private fun srApproveRejectApi(action: String) {
        val apiCall = ApiClient.getRetrofit()!!.create(SrOdApiCallable::class.java)
        apiCall.srAction(approveUrl, prefUtil.userName, prefUtil.sessionID, reqBy!!,
            date!!, inTime!!, outTime!!, action).enqueue(object : Callback<CommonApiResponse>{
            override fun onResponse(
                call: Call<CommonApiResponse>,
                response: Response<CommonApiResponse>
            ) {
                if(response.code() == 200){
                    if(response.body()?.status == true){
                        AppUtil.checkSessionActive(response.body()!!.imei!!,activity)
                        afterLoad()
                        dialogUtil.showToast(response.body()!!.message!!)
                        // finish() comes after the toast so the message is issued before the
                        // screen closes.
                        finish()
                    }else{
                        AppUtil.checkSessionActive(response.body()!!.imei!!,activity)
                        afterLoad()
                        dialogUtil.showToast(response.body()!!.message!!)
                    }
                }else{
                    // A reply other than 200 restores the details view and reports a server
                    // error; the screen stays open.
                    afterLoad()
                    dialogUtil.showToast("Server Error!")
                }
            }

            override fun onFailure(call: Call<CommonApiResponse>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
                dialogUtil.showToast("Some Error!")
            }
        })
    }

    /**
     * OD decision: it sends the stored times together with the date range. Its result handling is
     * the same as for srApproveRejectApi, including closing the screen only when the status is
     * true.
     */
    private fun odApproveRejectApi(action: String) {
        val apiCall = ApiClient.getRetrofit()!!.create(SrOdApiCallable::class.java)
        apiCall.odAction(approveUrl, prefUtil.userName, prefUtil.sessionID, reqBy!!,
            inTime!!, outTime!!, fromDate, toDate, action).enqueue(object : Callback<CommonApiResponse>{
            override fun onResponse(
                call: Call<CommonApiResponse>,
                response: Response<CommonApiResponse>
            ) {
                if(response.code() == 200){
                    if(response.body()?.status == true){
                        AppUtil.checkSessionActive(response.body()!!.imei!!,activity)
                        afterLoad()
                        dialogUtil.showToast(response.body()!!.message!!)
                        finish()
                    }else{
                        AppUtil.checkSessionActive(response.body()!!.imei!!,activity)
                        afterLoad()
                        dialogUtil.showToast(response.body()!!.message!!)
                    }
                }else{
                    afterLoad()
                    dialogUtil.showToast("Server Error!")
                }
            }

            override fun onFailure(call: Call<CommonApiResponse>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
                dialogUtil.showToast("Some Error!")
            }
        })
    }

    /**
     * Leave decision: it sends only the requester and the date range with the action. It closes
     * the screen on a true status, like the other action calls.
     */
    private fun leaveApproveRejectApi(action: String) {
        val apiCall = ApiClient.getRetrofit()!!.create(SrOdApiCallable::class.java)
        // Sets approveUrl again to the same leave endpoint that onCreate assigns for type 2.
        approveUrl = PrefUtil.baseUrl + "approveleave"
        apiCall.leaveAction(approveUrl, prefUtil.userName, prefUtil.sessionID, reqBy!!,
            fromDate, toDate, action).enqueue(object : Callback<CommonApiResponse>{
            override fun onResponse(
                call: Call<CommonApiResponse>,
                response: Response<CommonApiResponse>
            ) {
                if(response.code() == 200){
                    if(response.body()?.status == true){
                        AppUtil.checkSessionActive(response.body()!!.imei!!,activity)
                        afterLoad()
                        dialogUtil.showToast(response.body()!!.message!!)
                        finish()
                    }else{
                        AppUtil.checkSessionActive(response.body()!!.imei!!,activity)
                        afterLoad()
                        dialogUtil.showToast(response.body()!!.message!!)
                    }
                }else{
                    afterLoad()
                    dialogUtil.showToast("Server Error!")
                }
            }

            override fun onFailure(call: Call<CommonApiResponse>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
                dialogUtil.showToast("Some Error!")
            }
        })
    }

    /**
     * Both buttons dispatch on type to the matching action call, passing the literal action string
     * the server receives. A type value outside 0 to 2 makes either button do nothing.
     */
    private fun approveReject(){
        findViewById<MaterialButton>(R.id.approve_btn_details).setOnClickListener {
            when(type){
                0->{
                    srApproveRejectApi("Approved")
                }
                1->{
                    odApproveRejectApi("Approved")
                }
                2->{
                    leaveApproveRejectApi("Approved")
                }
            }
        }

        // The reject button follows the same type dispatch as approve and differs only in the
        // action string.
        findViewById<MaterialButton>(R.id.reject_btn_details).setOnClickListener {
            when(type){
                0->{
                    srApproveRejectApi("Rejected")
                }
                1->{
                    odApproveRejectApi("Rejected")
                }
                2->{
                    leaveApproveRejectApi("Rejected")
                }
            }
        }
    }


}
