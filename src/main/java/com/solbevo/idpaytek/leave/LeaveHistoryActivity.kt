/*
 * Shows the user's applied leaves for a date range, starting with the current calendar month, and
 * opens a details screen when a row is tapped. initView works out the month's first and last day
 * into fromDateApi and toDateApi, and onStart fetches that range. The filter bottom sheet lets the
 * user pick new dates through AugDatePicker, whose callbacks write into the sheet's text views.
 * Applying a valid range saves it to the same fields and reloads. onLoad and afterLoad wrap every
 * request, and the adapter is built with this activity, which implements LeaveItemClickable.
 */
package com.solbevo.idpaytek.leave

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.AugDatePicker
import com.solbevo.idpaytek.util.CalendarUtils
import com.solbevo.idpaytek.util.DateTimeSelectable
import com.solbevo.idpaytek.util.PrefUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LeaveHistoryActivity : PaytekMainActivity(), LeaveItemClickable, DateTimeSelectable {
    /**
     * Created in onCreate with this activity as both context and callback target, so chosen dates
     * come back through onFromDateSelected and onToDateSelected.
     */
    private var augDatePicker: AugDatePicker? = null
    /**
     * Null until the filter sheet is first shown, then pointed at the newest sheet's views on each
     * showFilterPopUp call.
     */
    private var fromDateTV: AppCompatTextView? = null
    private var toDateTV: AppCompatTextView? = null
    private var leavesRV: RecyclerView? = null
    private var loading: ProgressBar? = null
    private var filterBtn: FloatingActionButton? = null

    /**
     * Range in yyyy-MM-dd form that onStart requests; empty until initView fills it.
     */
    private var fromDateApi = ""
    private var toDateApi = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_leave_history)

        setActionBarTitle("Leave History")
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        augDatePicker = AugDatePicker(this, this)

        initView()
    }

    override fun onFromDateSelected(date: String) {
        // An empty selection is ignored, so the field keeps its earlier text.
        if (date.isNotEmpty()) {
            fromDateTV!!.text = date
        }
    }

    override fun onToDateSelected(date: String) {
        if (date.isNotEmpty()) {
            toDateTV!!.text = date
        }
    }

    override fun onDateSelected(date: String) {

    }

    override fun onClickLeaveItem(leaveDate: String, status: String) {
        moveToLeaveDetails(leaveDate, status)
    }

    override fun onFromTimeSelected(time: String) {

    }

    override fun onToTimeSelected(time: String) {

    }

    private fun initView() {

        leavesRV = findViewById(R.id.trans_rv)
        leavesRV!!.layoutManager = LinearLayoutManager(this)
        leavesRV!!.setHasFixedSize(true)
        loading = findViewById(R.id.trans_loading)
        filterBtn = findViewById(R.id.fab_trans)

        val cal = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so mn is the one-based month, e.g. 2 for February.
        var mn = cal[Calendar.MONTH] + 1

        val currentDay = cal[Calendar.DAY_OF_MONTH]
        val year = cal[Calendar.YEAR]

        val currentMonth: String
        // Pads to two digits: 3 becomes "03", while 11 stays "11".
        currentMonth = if (mn.toString().length == 1) {
            "0$mn"
        } else {
            mn.toString()
        }
        val dateStartToDisplay = "$year-${currentMonth}-01"

        // Day 0 of the following month is the last day of the current month
        val cal2 = GregorianCalendar(year, mn, 0)
        // GregorianCalendar takes a zero-based month, so the one-based mn names the next month.
        // With mn = 2 this resolves to the last day of February, the 28th or the 29th in a leap
        // year.
        val time2 = cal2.time
        val toDateFormat = SimpleDateFormat("yyyy-MM-dd")
        // Same yyyy-MM-dd pattern as the start date and the filter comparison, so all dates share
        // one format.
        val dateEndToDisplay = toDateFormat.format(time2)

        fromDateApi = dateStartToDisplay
        toDateApi = dateEndToDisplay

        filterBtn!!.setOnClickListener {
            showFilterPopUp()
        }
    }

    override fun onStart() {
        super.onStart()
        // Reloads the stored range each time the screen becomes visible, including on
        // return from details; a range applied from the filter sheet is stored in these
        // fields.
        loadLeaveHistoryApi(fromDateApi, toDateApi)
    }

    /**
     * Inflates a new sheet on every call. The date fields are not prefilled here from the stored
     * range.
     */
    private fun showFilterPopUp() {
        val bottomSheetDialog: BottomSheetDialog
        bottomSheetDialog = BottomSheetDialog(this)
        val sheetView = layoutInflater.inflate(R.layout.attendance_filter_view, null)
        fromDateTV = sheetView.findViewById(R.id.from_date_tv_filter)
        toDateTV = sheetView.findViewById(R.id.to_date_tv_filter)

        fromDateTV!!.setOnClickListener {
            // Differs from the to-date call only in its first argument; both pass the current text
            // of both fields.
            augDatePicker!!.showDatePicker(
                true,
                false,
                fromDateTV!!.text.toString(),
                toDateTV!!.text.toString(),
                true
            )
        }
        toDateTV!!.setOnClickListener {
            augDatePicker!!.showDatePicker(
                false,
                false,
                fromDateTV!!.text.toString(),
                toDateTV!!.text.toString(),
                true
            )
        }

        // Dismissing by an outside tap leaves the stored range and the list unchanged.
        bottomSheetDialog.setCanceledOnTouchOutside(true)

        sheetView.findViewById<View>(R.id.apply_filter_pop_up).setOnClickListener {
            val fromDateEntered = fromDateTV!!.text.toString()
            val toDateEntered = toDateTV!!.text.toString()
            // Parses both fields with yyyy-MM-dd. On a false result the sheet stays open and only
            // a toast is shown.
            val fromDateLesser = CalendarUtils.isFirstDateLesserThanSecondDate(
                fromDateEntered,
                toDateEntered,
                "yyyy-MM-dd"
            )

            if (!fromDateLesser) {
                showToast("From Date Can't be Greater than To Date")
            } else {
                // Stores the range before fetching, so the next onStart, e.g. after returning from
                // details, reloads the same range.
                bottomSheetDialog.dismiss()
                fromDateApi = fromDateEntered
                toDateApi = toDateEntered
                loadLeaveHistoryApi(
                    fromDateTV!!.text.toString(),
                    toDateTV!!.text.toString()
                )
            }
        }

        bottomSheetDialog.setContentView(sheetView)
        bottomSheetDialog.show()
    }

    private fun afterLoad() {
        // Hiding the filter button while loading keeps a new range from being applied during a
        // request. Every response path restores it.
        loading!!.visibility = View.GONE
        filterBtn!!.visibility = View.VISIBLE
    }

    private fun onLoad() {
        loading!!.visibility = View.VISIBLE
        filterBtn!!.visibility = View.GONE
    }

    private fun moveToLeaveDetails(leaveDate: String, status: String) {
        // Passes the tapped row's date and status as the extras DATE and STATUS.
        val intent = Intent(this, LeaveDetailsActivity::class.java)
        intent.putExtra("DATE", leaveDate)
        intent.putExtra("STATUS", status)
        startActivity(intent)
    }

    private fun setLeaveHistory(leaveLists: List<LeaveListItem>?) {
        // Replaces the whole adapter on each load rather than updating the old one.
        leavesRV!!.adapter = LeaveListAdapter(leaveLists!!, this)
    }

    private fun loadLeaveHistoryApi(fromDate: String, toDate: String) {
        // A new service instance and URL are built on each call, from PrefUtil.baseUrl plus the
        // endpoint path. The stored user name and session ID are sent with the range.
        onLoad()
        val service = ApiClient.retrofit!!.create(
            LeaveApiCallable::class.java
        )

        val prefUtil = PrefUtil(this)
        val url = PrefUtil.baseUrl + "appliedleavehistory"
        val call3 = service.getLeaveTransactions(
            url,
            prefUtil.userName,
            prefUtil.sessionID,
            fromDate,
            toDate
        )
        // The callbacks run after the request completes, so the spinner stays up until one of them
        // calls afterLoad.
        call3.enqueue(object : Callback<LeaveHistoryApiResponse> {
            override fun onResponse(
                call: Call<LeaveHistoryApiResponse>,
                response: Response<LeaveHistoryApiResponse>
            ) {
                // Codes other than 200 only end the loading state.
                if (response.code() == 200) {
                    val leaveHistoryObj: LeaveHistoryApiResponse? = response.body()!!
                    // Both branches pass the returned imei to the session check and set whatever
                    // list came back. A false status also toasts the server's message.
                    if (leaveHistoryObj!!.status == true) {
                        AppUtil.checkSessionActive(response.body()!!.imei!!, this@LeaveHistoryActivity)
                        Log.e("Leave History size: ", "" + leaveHistoryObj.leaveList!!.size)
                        setLeaveHistory(leaveHistoryObj.leaveList)
                        afterLoad()
                    } else {
                        AppUtil.checkSessionActive(response.body()!!.imei!!, this@LeaveHistoryActivity)
                        setLeaveHistory(leaveHistoryObj.leaveList)
                        afterLoad()
                        showToast(response.body()!!.message!!)
                    }
                } else {
                    afterLoad()
                }
            }

            override fun onFailure(call: Call<LeaveHistoryApiResponse>, t: Throwable) {
                // On failure the stack trace is printed, the spinner is cleared and the previous
                // list stays.
                t.printStackTrace()
                afterLoad()
            }
        })
    }

    private fun showToast(msg: String) {
        Toast.makeText(this@LeaveHistoryActivity, msg, Toast.LENGTH_SHORT).show()
    }


}
