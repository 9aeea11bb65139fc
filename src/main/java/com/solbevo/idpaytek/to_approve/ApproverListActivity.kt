/*
 * Shows the requests waiting for this user's approval, of one kind picked by the TYPE extra, and
 * sends single or bulk approve and reject actions for them. onStart fetches the pending list into
 * transList and rebuilds the RecyclerView adapter. The select-all menu item flips allSelected,
 * which decides whether the bulk buttons show. A single action comes in through onApproveReject,
 * which caches the request fields; a profile check then confirms the session belongs to this
 * device before the action is dispatched by type. Bulk actions send the ids last reported by the
 * adapter as a JSON array, and each successful action reloads the list.
 */
package com.solbevo.idpaytek.to_approve

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.api_retrofit.CommonApiResponse
import com.solbevo.idpaytek.attendance.TransactionItemClickable
import com.solbevo.idpaytek.attendance.sr.SrOdApiCallable
import com.solbevo.idpaytek.login.CompCodeEnterActivity
import com.solbevo.idpaytek.login.LoginApiCallable
import com.solbevo.idpaytek.profile.ProfileApiResponse
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.CalendarUtils
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity is its own item-click, select-all and approve/reject listener, so the adapter and
 * the menu call back into the same instance that holds the request state.
 */
class ApproverListActivity : PaytekMainActivity(), TransactionItemClickable,
    OnSelectAllInteraction, ApproveRejectable {

    private lateinit var transRV: RecyclerView
    private lateinit var activity: ApproverListActivity
    private lateinit var dialogUtil: DialogUtil
    private lateinit var prefUtil: PrefUtil
    /**
     * The kind of request shown: 0 SR, 1 OD, 2 leave, 3 mobile attendance. It is read once from
     * the TYPE extra and picks the title, the endpoints, which response list is shown and which
     * single action call runs.
     */
    private var type: Int? = null
    private var allMenuItem: MenuItem? = null
    private lateinit var approveRejectBtnView: LinearLayoutCompat
    /**
     * True while select-all is on. Together with a non-empty transList it shows the bulk
     * approve/reject bar, and it is passed to each new adapter as its selection state.
     */
    private var allSelected = false
    private lateinit var allSelectedInterface: OnSelectAllInteraction
    /**
     * Ids the adapter last reported for a bulk action. They are sent as they are, so they are only
     * as current as the last onBulkApproveOrRejectSelection call.
     */
    private var reqSelectedList: List<Int> = mutableListOf()
    /**
     * Kept as one list instance that setTrans clears and refills, and handed to every adapter
     * built by setAdapter.
     */
    private var transList: ArrayList<ToApproveItem> = arrayListOf()
    private var isBeginning = false
    /**
     * Endpoints for the list, a single action and a bulk action. onCreate builds each from
     * PrefUtil.baseUrl, and they stay empty for a type whose branch does not set them.
     */
    private var url = ""
    private var approveUrl = ""
    private var bulkApproveUrl = ""
    /**
     * Parameters of the single request being acted on. onApproveReject writes them, and the action
     * calls read them later, after the profile check returns.
     */
    private var date = ""
    private var fromDate = ""
    private var toDate = ""
    private var reqBy: String = ""
    private var inTime: String = ""
    private var outTime = ""

    /**
     * Only clears the flag; onOptionsItemSelected calls approveRejectBtnToggle afterwards to
     * update the bar and the adapter.
     */
    override fun onUnSelection() {
        allSelected = false
    }

    override fun onSelection() {
        allSelected = true
    }

    /**
     * Forwards an item tap. The request id arrives as reqID and is passed on as the REQ_BY extra
     * of the details screen.
     */
    override fun onClickItem(reqID: String?, type: Int?, date: String?) {
        moveToApprovalListDetails(type, date, reqID)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_approver_list)
        activity = this
        dialogUtil = DialogUtil(activity)
        prefUtil = PrefUtil(activity)


        // A missing extra falls back to 0, the SR list.
        type = intent.getIntExtra("TYPE", 0)

        when (type) {
            0 -> {
                setActionBarTitle("SR to Approve")
                url = PrefUtil.baseUrl + "srpendinglist"
                approveUrl = PrefUtil.baseUrl + "approvesr"
                bulkApproveUrl = PrefUtil.baseUrl + "srbulkapprove"
            }
            1 -> {
                setActionBarTitle("OD to Approve")
                url = PrefUtil.baseUrl + "odpendinglist"
                approveUrl = PrefUtil.baseUrl + "odsinglerecapprove"
            }
            2 -> {
                setActionBarTitle("Leaves to approve")
                url = PrefUtil.baseUrl + "leavependingreqs"
                approveUrl = PrefUtil.baseUrl + "approveleave"
                bulkApproveUrl = PrefUtil.baseUrl + "leavelist"
            }
            3 -> {
                setActionBarTitle("Mobile Attendance to approve")
            }
        }

        // The menu handler goes through this interface, which here is the activity itself.
        allSelectedInterface = this
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        approveRejectBtnView = findViewById(R.id.approve_reject_btn_view)
        transRV = findViewById(R.id.approve_list_rv)
        transRV.layoutManager = LinearLayoutManager(this)
        transRV.setHasFixedSize(true)

        // Both bulk buttons send type 0 to the SR bulk call and every other type to the leave bulk
        // call, with the action word "Approved" or "Rejected".
        findViewById<MaterialButton>(R.id.bulk_approve_btn).setOnClickListener {
            if (type == 0) {
                srBulkApproveRejectApi("Approved")
            } else {
                leaveBulkApproveRejectApi("Approved")
            }
        }
        findViewById<MaterialButton>(R.id.bulk_reject_btn).setOnClickListener {
            if (type == 0) {
                srBulkApproveRejectApi("Rejected")
            } else {
                leaveBulkApproveRejectApi("Rejected")
            }
        }
        // Starts with the bar hidden because allSelected is false, and sets an adapter over the
        // still-empty list until onStart loads data.
        approveRejectBtnToggle()
    }

    /**
     * Used when the server answers 200 with status false: it shows the empty message and hides the
     * list, the loader and the bulk bar.
     */
    private fun onNoData() {
        findViewById<AppCompatTextView>(R.id.no_req_tv).visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.approver_list_loader).visibility = View.GONE
        transRV.visibility = View.GONE
        approveRejectBtnView.visibility = View.GONE
    }

    /**
     * The bar appears only when select-all is on and there is at least one item. In every case the
     * adapter is rebuilt so its rows reflect the current selection state.
     */
    private fun approveRejectBtnToggle() {
        if (allSelected) {
            if (transList.isNotEmpty()) {
                approveRejectBtnView.visibility = View.VISIBLE
            } else {
                approveRejectBtnView.visibility = View.GONE
            }
        } else {
            approveRejectBtnView.visibility = View.GONE
        }
        setAdapter(allSelected)
    }

    /**
     * Runs each time the screen becomes visible, including on return from a details screen, so the
     * list reflects actions taken there. The adapter's class-level select-all flag is reset before
     * the fetch.
     */
    override fun onStart() {
        super.onStart()
        isBeginning = true
        ToApproveListAdapter.isSelectedAll = false
        getHistory()
    }

    private fun onLoad() {
        findViewById<ProgressBar>(R.id.approver_list_loader).visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.no_req_tv).visibility = View.GONE
        transRV.visibility = View.GONE
    }

    private fun afterLoad() {
        findViewById<ProgressBar>(R.id.approver_list_loader).visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.no_req_tv).visibility = View.GONE
        transRV.visibility = View.VISIBLE
    }

    /**
     * Type 3 opens the attendance details with no extras. The other types pass type, requester and
     * date so the details screen knows which request to show.
     */
    private fun moveToApprovalListDetails(type: Int?, date: String?, reqBY: String?) {
        if (type == 3) {
            startActivity(Intent(this, MarkedAttendanceApproveDetails::class.java))
        } else {
            startActivity(Intent(this, ApproverScreenDetailsActivity::class.java).apply {
                putExtra("TYPE", type)
                putExtra("REQ_BY", reqBY)
                putExtra("DATE", date)
            })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.select_alll_menu, menu)
        allMenuItem = menu.findItem(R.id.action_select_all)
        return true
    }

    /**
     * Every item returns true, marking it handled. Select-all toggles through the interface and
     * swaps the icon to match the new state, then refreshes the bar and the adapter.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.action_select_all -> {
                if (allSelected) {
                    allSelectedInterface.onUnSelection()
                    item.setIcon(R.drawable.ic_check_box_white)
                } else {
                    allSelectedInterface.onSelection()
                    item.setIcon(R.drawable.ic_checked_box)
                }
                approveRejectBtnToggle()
            }
        }
        return true
    }

    /**
     * Shows the loader, then asks url for the pending requests with the stored user name and
     * session id. The answer arrives later on the callback.
     */
    private fun getHistory() {
        onLoad()
        val retrofitInstance = ApiClient.retrofit!!
        val instance = retrofitInstance.create(SrOdApiCallable::class.java)
        val apiCall = instance.getApproverTransactions(
            url, prefUtil.userName, prefUtil.sessionID
        )

        apiCall.enqueue(object : Callback<ToApproveApiResponse> {
            override fun onResponse(
                call: Call<ToApproveApiResponse>,
                response: Response<ToApproveApiResponse>
            ) {
                // Only a 200 fills the list. A 500 or any other code just hides the loader and
                // shows a toast, leaving both the list and the empty message hidden.
                if (response.code() == 200) {
                    val apiResponse = response.body()
                    if (response.body()?.status == true) {
                        AppUtil.checkSessionActive(response.body()!!.imei!!, activity)

                        // Each type reads its own list field: 0 reads approveList, 1 reads odList,
                        // and any other value, 3 included, reads leaveList.
                        when(type) {
                            0 -> setTrans(response.body()!!.approveList)
                            1 -> {
                                setTrans(response.body()!!.odList)
                            }
                            else -> {
                                setTrans(response.body()!!.leaveList)
                            }
                        }
                        afterLoad()
                    } else {
                        AppUtil.checkSessionActive(response.body()!!.imei!!, activity)
                        onNoData()
                    }
                } else if (response.code() == 500) {
                    findViewById<ProgressBar>(R.id.approver_list_loader).visibility = View.GONE
                    dialogUtil.showToast("Server Error")
                } else {
                    findViewById<ProgressBar>(R.id.approver_list_loader).visibility = View.GONE
                    dialogUtil.showToast("Some Error")
                }
            }

            // A failed call behaves like a non-200 answer: the loader is hidden and a generic
            // toast appears.
            override fun onFailure(call: Call<ToApproveApiResponse>, t: Throwable) {
                t.printStackTrace()
                findViewById<ProgressBar>(R.id.approver_list_loader).visibility = View.GONE
                dialogUtil.showToast("Some Error")
            }
        })
    }

    /**
     * Replaces the contents in place. An empty result also turns select-all off and hides the bar,
     * and the final setAdapter(false) shows the rows unselected.
     */
    private fun setTrans(listData: List <ToApproveItem>) {
        transList.clear()
        transList.addAll(listData)
        if(transList.isEmpty()) {
            allSelected = false
            approveRejectBtnToggle()
        }
        setAdapter(false)
    }

    /**
     * A new adapter is made on every call instead of notifying the old one, so any row state held
     * by the previous adapter is dropped.
     */
    private fun setAdapter(isAllSelected: Boolean)  {
        val adapter = ToApproveListAdapter(type, transList, this, isAllSelected, this)
        transRV.adapter = adapter
    }

    /**
     * Caches the request fields, then runs loadProfile, which later fires the action call that
     * reads them. The date is converted from dd-MM-yyyy to yyyy-MM-dd.
     */
    override fun onApproveReject(date: String, reqBy: String, inTime: String, outTime: String, action: String) {
        this@ApproverListActivity.reqBy = reqBy
        this@ApproverListActivity.inTime = inTime
        this@ApproverListActivity.outTime = outTime
        this@ApproverListActivity.date = CalendarUtils.getDateInRequestedFormat(
            "dd-MM-yyyy",
            "yyyy-MM-dd", date!!)

        // For types other than 0, the date is read as a range written "start to end", for example
        // "dd-MM-yyyy to dd-MM-yyyy". Splitting on " to " gives index 0 for fromDate and index 1
        // for toDate, and each is converted to yyyy-MM-dd.
        if(type != 0) {
            val dates = date.split(" to ")
            fromDate = CalendarUtils.getDateInRequestedFormat(
                "dd-MM-yyyy",
                "yyyy-MM-dd", dates[0]
            )
            toDate = CalendarUtils.getDateInRequestedFormat(
                "dd-MM-yyyy",
                "yyyy-MM-dd", dates[1]
            )
        }
        loadProfile(type!!, action)
    }

    /**
     * Fetches the user profile before any single action. The action is sent only when the device
     * id from getImeiNumberOfDevice equals the profile's non-empty imei. Otherwise stored
     * preferences are cleared and the app restarts at CompCodeEnterActivity, with finishAffinity
     * closing this task's activities.
     */
    private fun loadProfile(type: Int, action: String) {

        // The local dialogUtil and prefUtil shadow the fields of the same names within this
        // method.
        val mContext = this
        val dialogUtil = DialogUtil(mContext)
        val prefUtil = PrefUtil(mContext)

        // Without a connection nothing is sent and only a toast appears.
        if (AppUtil.isInternetThere(this)) {

            val retrofitInstance = ApiClient.retrofit!!
            val instance = retrofitInstance.create(LoginApiCallable::class.java)
            val apiCall = instance.getProfile(
                PrefUtil.baseUrl + "userprofile",
                prefUtil.userName, prefUtil.sessionID
            )
            apiCall.enqueue(object : Callback<ProfileApiResponse> {
                override fun onResponse(
                    call: Call<ProfileApiResponse>,
                    response: Response<ProfileApiResponse>
                ) {
                    if (response.code() == 200) {
                        val apiResponse = response.body()
                        if (response.body()?.status == true) {
                            AppUtil.checkSessionActive(apiResponse!!.imei!!, mContext)
                            // Act only when the session belongs to this device
                            val deviceAuthenticated = AppUtil.getImeiNumberOfDevice(mContext)
                            if (deviceAuthenticated == response.body()!!.imei && response.body()!!.imei != "") {
                                // Dispatch covers types 0 to 2; for any other type the check
                                // passes and no call is made.
                                when(type) {
                                    0 -> srApproveRejectApi(action)
                                    1 -> odApproveRejectApi(action)
                                    2 -> leaveApproveRejectApi(action)
                                }
                            } else {
                                dialogUtil.showToast(AppUtil.SESSION_OUT_MSG)

                                prefUtil.clearData()
                                val intent = Intent(mContext, CompCodeEnterActivity::class.java)
                                startActivity(intent)
                                finishAffinity()
                            }
                        } else {
                            AppUtil.checkSessionActive(apiResponse!!.imei!!, mContext)
                            dialogUtil.showToast(apiResponse.message!!)
                        }
                    } else if (response.code() == 500) {
                        dialogUtil.showToast("Server Error!")
                    } else {
                        dialogUtil.showToast("Some Error!")
                    }
                }

                override fun onFailure(call: Call<ProfileApiResponse>, t: Throwable) {
                    t.printStackTrace()
                    Log.e("LOGIN", "EXC: " + t)
                    dialogUtil.showToast(t.message ?: "Some Error!")
                }
            })
        } else {
            dialogUtil.showToast("No Internet Connection!")
        }
    }

    /**
     * Called by the adapter with the chosen ids. The new list replaces the previous selection
     * rather than adding to it.
     */
    override fun onBulkApproveOrRejectSelection(requests: List<Int>) {
        this.reqSelectedList = requests
    }

    /**
     * The SR action sends the single converted date with the in and out times, together with the
     * action word.
     */
    private fun srApproveRejectApi(action: String) {
        val retrofitInstance = ApiClient.retrofit!!
        val instance = retrofitInstance.create(SrOdApiCallable::class.java)
        val apiCall = instance.srAction(
            approveUrl,
            prefUtil.userName, prefUtil.sessionID,
            reqBy, date, inTime, outTime,
            action
        )
        apiCall.enqueue(object : Callback<CommonApiResponse> {
            override fun onResponse(
                call: Call<CommonApiResponse>,
                response: Response<CommonApiResponse>
            ) {
                // On status true the server message is shown and getHistory fetches the list
                // again. On status false only the message is shown and the list is left as it was.
                if (response.code() == 200) {
                    val apiResponse = response.body()
                    if (response.body()?.status == true) {
                        afterLoad()
                        isBeginning = false
                        dialogUtil.showToast(response.body()!!.message!!)
                        getHistory()
                    } else {
                        afterLoad()
                        dialogUtil.showToast(apiResponse!!.message!!)
                    }
                } else {
                    afterLoad()
                    // Any status other than 200 is reported as a server error for both approval
                    // and rejection.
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
     * The OD action sends the in and out times plus the fromDate and toDate range from
     * onApproveReject, not the single date.
     */
    private fun odApproveRejectApi(action: String) {
        val retrofitInstance = ApiClient.retrofit!!
        val instance = retrofitInstance.create(SrOdApiCallable::class.java)
        val apiCall = instance.odAction(
            approveUrl,
            prefUtil.userName, prefUtil.sessionID,
            reqBy, inTime, outTime,
            fromDate, toDate, action
        )

        apiCall.enqueue(object : Callback<CommonApiResponse> {
            override fun onResponse(
                call: Call<CommonApiResponse>,
                response: Response<CommonApiResponse>
            ) {
                if (response.code() == 200) {
                    val apiResponse = response.body()
                    if (response.body()?.status == true) {
                        afterLoad()
                        isBeginning = false
                        dialogUtil.showToast(response.body()!!.message!!)
                        getHistory()
                    } else {
                        afterLoad()
                        dialogUtil.showToast(apiResponse!!.message!!)
                    }
                } else {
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
     * The leave action sends only the requester and the fromDate–toDate range with the action
     * word.
     */
    private fun leaveApproveRejectApi(action: String) {

        val retrofitInstance = ApiClient.retrofit!!
        val instance = retrofitInstance.create(SrOdApiCallable::class.java)
        // approveUrl is set again to the leave endpoint, the same value onCreate gives it for type
        // 2.
        approveUrl = PrefUtil.baseUrl + "approveleave"
        val apiCall = instance.leaveAction(
            approveUrl,
            prefUtil.userName, prefUtil.sessionID,
            reqBy, fromDate, toDate,
            action
        )

        apiCall.enqueue(object : Callback<CommonApiResponse> {
            override fun onResponse(
                call: Call<CommonApiResponse>,
                response: Response<CommonApiResponse>
            ) {
                if (response.code() == 200) {
                    val apiResponse = response.body()
                    if (response.body()?.status == true) {
                        afterLoad()
                        isBeginning = false
                        dialogUtil.showToast(response.body()!!.message!!)
                        getHistory()
                    } else {
                        afterLoad()
                        dialogUtil.showToast(apiResponse!!.message!!)
                    }
                } else {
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
     * Serializes the selected ids with Gson into a JSON array string, so ids 4 and 9 become
     * "[4,9]". That string is posted as one field with the action word.
     */
    private fun srBulkApproveRejectApi(action: String) {
        val retrofitInstance = ApiClient.retrofit!!
        val instance = retrofitInstance.create(SrOdApiCallable::class.java)
        val requests = Gson().toJson(reqSelectedList)
        Log.e("BULK", "** " + requests)
        val apiCall = instance.srBulkApproveApi(
            bulkApproveUrl,
            prefUtil.userName, prefUtil.sessionID,
            requests, action
        )

        apiCall.enqueue(object : Callback<CommonApiResponse> {
            override fun onResponse(
                call: Call<CommonApiResponse>,
                response: Response<CommonApiResponse>
            ) {
                // Same response handling as the single actions: a reload on success, the server
                // message on status false, and a generic toast for any other code.
                if (response.code() == 200) {
                    val apiResponse = response.body()
                    if (response.body()?.status == true) {

                        afterLoad()
                        dialogUtil.showToast(response.body()!!.message!!)
                        isBeginning = false
                        getHistory()
                    } else {
                        afterLoad()
                        dialogUtil.showToast(apiResponse!!.message!!)
                    }
                } else {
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
     * Same request shape and callbacks as srBulkApproveRejectApi, but sent through
     * leaveBulkApproveApi to bulkApproveUrl.
     */
    private fun leaveBulkApproveRejectApi(action: String) {

        val retrofitInstance = ApiClient.retrofit!!
        val instance = retrofitInstance.create(SrOdApiCallable::class.java)


        // The JSON array is built from the same reqSelectedList the SR bulk call uses, for example
        // an empty selection serializes to "[]".
        val requests = Gson().toJson(reqSelectedList)
        Log.e("BULK", "** " + requests)

        val apiCall = instance.leaveBulkApproveApi(
            bulkApproveUrl,
            prefUtil.userName, prefUtil.sessionID,
            requests, action
        )

        apiCall.enqueue(object : Callback<CommonApiResponse> {
            override fun onResponse(
                call: Call<CommonApiResponse>,
                response: Response<CommonApiResponse>
            ) {
                // On success the list is fetched again so the handled requests can be redrawn;
                // otherwise the server message or a generic toast is shown.
                if (response.code() == 200) {
                    val apiResponse = response.body()
                    if (response.body()?.status == true) {
                        afterLoad()
                        isBeginning = false
                        dialogUtil.showToast(response.body()!!.message!!)
                        getHistory()
                    } else {
                        afterLoad()
                        dialogUtil.showToast(apiResponse!!.message!!)
                    }
                } else {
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
}
