/*
 * Builds a one-column menu of navigation entries for several app sections and opens the matching
 * screen when an entry is tapped. onCreate reads a TYPE extra to pick the section, plus
 * pending-approval counts, then fills the RecyclerView through one of the setUp methods, each of
 * which replaces the adapter with a new AttendanceMenuGridAdapter. Taps come back through
 * onClickItem, and moveToScreen routes on the entry's label text, so a label built in a menu and
 * the string matched there must stay identical. Two sections call the server: the approval section
 * refreshes its counts in onStart, and the welfare-fund section asks whether other people's
 * records may be seen before it builds its menu; both hide the list behind a progress bar until
 * the reply arrives.
 */
package com.solbevo.idpaytek.attendance

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.attendance.sr.ApplySRActivity
import com.solbevo.idpaytek.attendance.sr.TransactionListActivity
import com.solbevo.idpaytek.attendance.this_month_attendance.AttendanceListActivity
import com.solbevo.idpaytek.dashboard.ApproverMenuApiResponse
import com.solbevo.idpaytek.dashboard.DashboardItemClickable
import com.solbevo.idpaytek.dashboard.DashboardMenu
import com.solbevo.idpaytek.early_going.EarlyGngHistoryActivity
import com.solbevo.idpaytek.early_going.EarlyGngPermissionActivity
import com.solbevo.idpaytek.events_not_holiday.EventListActivity
import com.solbevo.idpaytek.events_not_holiday.HolidaysActivity
import com.solbevo.idpaytek.ika.IkaMarkAttendanceActivity
import com.solbevo.idpaytek.ika.OtHistoryActivity
import com.solbevo.idpaytek.ind_air_con.ewf.MyEwfActivity
import com.solbevo.idpaytek.ind_air_con.ewf.api.EwfApiCallable
import com.solbevo.idpaytek.ind_air_con.ewf.api.EwfEligibilityApiResponse
import com.solbevo.idpaytek.ind_air_con.workhistory.IacMarkAttendanceActivity
import com.solbevo.idpaytek.ind_air_con.workhistory.WHActivity
import com.solbevo.idpaytek.leave.ApplyLeaveActivity
import com.solbevo.idpaytek.leave.LeaveBalanceActivity
import com.solbevo.idpaytek.leave.LeaveHistoryActivity
import com.solbevo.idpaytek.login.LoginApiCallable
import com.solbevo.idpaytek.notifications.NotificationActivity
import com.solbevo.idpaytek.payroll.EssLoanDetailsActivity
import com.solbevo.idpaytek.payroll.PayrollMonthSelectActivity
import com.solbevo.idpaytek.to_approve.ApproverListActivity
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.CalendarUtils
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil

import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Serves as the click target for its own menu adapters, which is why it implements
 * DashboardItemClickable and passes itself to each AttendanceMenuGridAdapter.
 */
class AttendanceMenuActivity : PaytekMainActivity(), DashboardItemClickable {

    private lateinit var menuRV: RecyclerView
    /**
     * Section selector read from the TYPE extra in onCreate; onStart checks it again to decide
     * whether to refresh approval counts.
     */
    private var type: Int? = null

    /**
     * Pending-approval counts, first taken from intent extras and then overwritten by the server
     * reply in countApi; setUpApproveMenu shows a row only for a count above zero.
     */
    private var totalCount = 0
    private var otCount = 0
    private var srCount = 0
    private var egCount = 0
    private var leaveCount = 0
    private var odCount = 0
    private var isApproverMenu = false

    /**
     * Created in onCreate before any menu is built, because the setUp methods read module flags
     * from it and onStart reads the approver flag.
     */
    private lateinit var prefUtil: PrefUtil
    private lateinit var dialogUtil: DialogUtil


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_attendance_menu)
        prefUtil = PrefUtil(this)
        dialogUtil = DialogUtil(this)
        // The !! requires a theme that provides an action bar; without one this throws before the
        // menu is built.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // A missing TYPE extra gives 0, so the activity falls back to the attendance menu.
        type = intent.getIntExtra("TYPE", 0)
        isApproverMenu = intent.getBooleanExtra("TO_APPROVE", true)
        // Each count keeps its field default of 0 when the extra is absent.
        otCount = intent.getIntExtra("OT", otCount)
        srCount = intent.getIntExtra("SR", srCount)
        egCount = intent.getIntExtra("EG", egCount)
        leaveCount = intent.getIntExtra("LEAVE", leaveCount)
        odCount = intent.getIntExtra("OD", odCount)
        totalCount = intent.getIntExtra("TOTAL", totalCount)

        Log.e("Num Of Days", CalendarUtils.getNumOfDaysInTheMonth(2019, 6).toString() + "")

        val calendar : Calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, 2019)
        calendar.set(Calendar.MONTH, 6)
        calendar.set(Calendar.DAY_OF_MONTH, 22)

        Log.e("Day Of Month", "" + CalendarUtils.getDayName(calendar))
        // The layout manager must be set before an adapter is attached, or the RecyclerView lays
        // out nothing.
        menuRV = findViewById(R.id.attendance_menu_rv)
        menuRV.layoutManager = LinearLayoutManager(this)
        menuRV.setHasFixedSize(true)
        // Types 2 and 5 end in the same one-entry payslip menu. Type 55 builds no menu here;
        // ewfMenu runs only from the eligibility reply, so with no internet the list stays empty
        // behind the popup.
        if (type == 0) {
            setActionBarTitle("Attendance")
            setUpAttendanceMenu()
        } else if (type == 1) {
            setActionBarTitle("Leave")
            setUpLeaveMenu()
        } else if (type == 2) {
            setActionBarTitle("Payroll")
            setUpPayrollMenu()
        } else if (type == 3) {
            setActionBarTitle("Events and Notifications")
            setUpEventsNotificationsMenu()
        } else if (type == 4) {
            setActionBarTitle("To Approve")
            setUpApproveMenu()
        } else if (type == 5) {//Payroll section
            setActionBarTitle("Payroll")
            setUpPayrollSectionMenu()
        } else if (type == 6) {//Work History Section
            setActionBarTitle("Work History")
            workHistoryMenu()
        } else if (type == 55) {//EWF Menu
            setActionBarTitle("Employee Welfare Fund")
            if(AppUtil.isInternetThere(this)){
                canSeeOthersEwfApi()
            }else{
                DialogUtil.showNoInternetPopUp(this)
            }
        }
    }

    /**
     * Hides the list and shows the progress bar while a request is running; every reply path in
     * the two API methods must pair this with afterLoad.
     */
    private fun onLoad(){
        menuRV.visibility = View.GONE
        findViewById<ProgressBar>(R.id.att_menu_load).visibility = View.VISIBLE
    }

    private fun afterLoad(){
        menuRV.visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.att_menu_load).visibility = View.GONE
    }

    /**
     * Both rows open the same work-history screen; moveToWHistoryScreen tells them apart with an
     * own-or-others flag.
     */
    private fun workHistoryMenu() {
        val workHisMenuList : ArrayList<DashboardMenu> = ArrayList()
        workHisMenuList.add(DashboardMenu("My Work History", 0, srCount))
        workHisMenuList.add(DashboardMenu("Others Work History", 0, srCount))
        val adapter = AttendanceMenuGridAdapter(workHisMenuList, this)
        menuRV.adapter = adapter
    }

    /**
     * Always offers the user's own fund details; the "Others EWF" row is built each time but added
     * only when the server reports eligibility, giving one or two rows.
     */
    private fun ewfMenu(canSeeOthers : Boolean) {
        val menuList : ArrayList<DashboardMenu> = ArrayList()
        menuList.add(DashboardMenu("My Fund Details", 0, srCount))
        val otherEwf = DashboardMenu("Others EWF", 0, srCount)
        if(canSeeOthers){
            menuList.add(otherEwf)
        }
        val adapter = AttendanceMenuGridAdapter(menuList, this)
        menuRV.adapter = adapter
    }

    /**
     * Four rows are always shown and module flags from preferences add more. For example, with the
     * on-duty module on and the OT module off the menu has six rows. The flags are unwrapped with
     * !!, so they must be stored before this screen opens.
     */
    private fun setUpAttendanceMenu() {
        val attendanceMenuList: ArrayList<DashboardMenu> = ArrayList()
        attendanceMenuList.add(DashboardMenu("This Month Attendance", 0, srCount))
        attendanceMenuList.add(DashboardMenu("Mark Attendance", 0, srCount))
        attendanceMenuList.add(DashboardMenu("Apply Swipe Regularization", 0, srCount))
        attendanceMenuList.add(DashboardMenu("Swipe Regularization History", 0, srCount))

        if(prefUtil.odModule!!){
            attendanceMenuList.add(DashboardMenu("Apply On Duty", 0, srCount))
            attendanceMenuList.add(DashboardMenu("On Duty History", 0, srCount))
        }

        if(prefUtil.otModule!!){
            attendanceMenuList.add(DashboardMenu("OT History", 0, srCount))
        }

        val adapter = AttendanceMenuGridAdapter(attendanceMenuList, this)
        menuRV.adapter = adapter
    }

    /**
     * The early-going row appears only when that module flag is on, giving three or four rows.
     */
    private fun setUpLeaveMenu() {
        val leaveMenuList: ArrayList<DashboardMenu> = ArrayList()
        leaveMenuList.add(DashboardMenu("Apply Leave", 0, srCount))
        leaveMenuList.add(DashboardMenu("Leave History", 0, srCount))
        leaveMenuList.add(DashboardMenu("Leave Balance", 0, srCount))

        if(prefUtil.egModule!!){
            leaveMenuList.add(DashboardMenu("Early Going Permission", 0, srCount))
        }

        val adapter = AttendanceMenuGridAdapter(leaveMenuList, this)
        menuRV.adapter = adapter
    }

    /**
     * Runs on every start, including a return from an approval screen, so the counts and the
     * approve menu are fetched again after the user acts on items. Only users the preferences mark
     * as approvers trigger the request.
     */
    override fun onStart() {
        super.onStart()
        if(type != null && type == 4 && prefUtil.isApprover()!!) {
            countApi()
        }
    }

    private fun setUpEventsNotificationsMenu() {
        val eventsNotificationsMenuList: ArrayList<DashboardMenu> = ArrayList()
        eventsNotificationsMenuList.add(DashboardMenu("Events", 0, srCount))
        eventsNotificationsMenuList.add(DashboardMenu("Notifications", 0, srCount))
        eventsNotificationsMenuList.add(DashboardMenu("Holiday List", 0, srCount))

        val adapter = AttendanceMenuGridAdapter(eventsNotificationsMenuList, this)
        menuRV.adapter = adapter
    }

    /**
     * Adds a row for each category with a positive count, in a fixed order. For example, srCount
     * 3, leaveCount 0 and otCount 2 with the rest zero give two rows: swipe regularization (3),
     * then OT (2). If every count is zero the adapter is attached to an empty list.
     */
    private fun setUpApproveMenu() {
        val toApproveList: ArrayList<DashboardMenu> = ArrayList()
        if(srCount > 0){
            toApproveList.add(DashboardMenu("Swipe Regularization to Approve", 0, srCount))
        }
        if(odCount > 0){
            toApproveList.add(DashboardMenu("On Duty to Approve", 0, odCount))
        }
        if(leaveCount > 0){
            toApproveList.add(DashboardMenu("Leaves to Approve", 0, leaveCount))
        }
        if(otCount > 0){
            toApproveList.add(DashboardMenu("OT to Approve", 0, otCount))
        }
        if(egCount > 0){
            toApproveList.add(DashboardMenu("Early Going Permission to Approve", 0, egCount))
        }

        val adapter = AttendanceMenuGridAdapter(toApproveList, this)
        menuRV.adapter = adapter
    }

    /**
     * The general payroll menu and the payroll section menu share one layout, so this method only
     * delegates.
     */
    private fun setUpPayrollMenu() {
        setUpPayrollSectionMenu()
    }

    private fun setUpPayrollSectionMenu() {
        val payrollMenuList: ArrayList<DashboardMenu> = ArrayList()
        payrollMenuList.add(DashboardMenu("Payslip", 0, srCount))

        val adapter = AttendanceMenuGridAdapter(payrollMenuList, this)
        menuRV.adapter = adapter
    }

    /**
     * Dispatches on the visible label text, not on the position. A label with no matching branch
     * falls into the empty else and does nothing.
     */
    private fun moveToScreen(pos: Int?, menuName: String?) {
        if (menuName == null)
            return
        when (menuName) {
            "This Month Attendance" -> {
                moveToThisMonthAttendance()
            }
            "Payroll Details" -> {
                // Opens a new instance of this same activity in payroll-section mode instead of a
                // separate screen.
                val attendanceMenuIntent = Intent(this, AttendanceMenuActivity::class.java)
                attendanceMenuIntent.putExtra("TYPE", 5)
                startActivity(attendanceMenuIntent)
            }
            "Apply On Duty"->{
                startActivity(Intent(this, ApplyOdActivity::class.java))
            }
            "Mark Attendance" -> {

                val clientHandling = prefUtil.clientHandling
                // Gson parses the stored client-handling JSON string. The forms object and its
                // mark_attendance field must both be present and numeric, because getAsJsonObject,
                // get and asInt are applied without checks.
                val jsonObject : JsonObject = Gson().fromJson(clientHandling, JsonObject::class.java)

                val forms : JsonObject = jsonObject.getAsJsonObject("forms")
                val markAttendance : JsonElement = forms.get("mark_attendance")

                // Client config picks which mark-attendance screen to open
                val formNo = markAttendance.asInt
                when (formNo) {
                    // Code 101 opens the Iac attendance screen and 102 opens the Ika screen; any
                    // other number only shows a toast.
                    101 ->
                        moveToIacMarkAttendanceScreen()
                    102 ->
                        moveToIkaMarkAttendanceScreen()
                    else -> dialogUtil.showToast("No Form")
                }
            }
            "TDS Details"->{
                showToast("TDS Calculator will be here!")
            }
            "Leave History" -> {
                moveToLeaveHistoryScreen()
            }
            "Leave Balance" -> {
                moveToLeaveBalScreen()
            }
            "Payslip" -> {
                startActivity(Intent(this, PayrollMonthSelectActivity::class.java))
            }
            "Apply Leave" -> {
                moveToApplyLeaveScreen()
            }
            "Loan Details" -> {
                startActivity(Intent(this, EssLoanDetailsActivity::class.java))
            }
            "Early Going Permission" -> {
                moveToEarlyGngPermScreen()
            }
            "OT History" -> moveToOtHistory(false)
            "OT to Approve" -> moveToOtHistory(true)
            "Swipe Regularization History" -> moveToTransactionListScreen(0)
            "On Duty History" -> moveToTransactionListScreen(1)
            "Apply Swipe Regularization" -> {
                startActivity(Intent(this, ApplySRActivity::class.java))
            }
            "Swipe Regularization to Approve" -> {
                // ApproverListActivity receives 0 for swipe regularization, 1 for on duty and 2
                // for leaves through its TYPE extra.
                moveToApprovalListScreen(0)
            }
            "On Duty to Approve" -> {
                moveToApprovalListScreen(1)
            }
            "Leaves to Approve" -> {
                moveToApprovalListScreen(2)
            }
            "Notifications" -> {
                startActivity(Intent(this, NotificationActivity::class.java))
            }
            "Events" -> {
                startActivity(Intent(this, EventListActivity::class.java))
            }
            "Holiday List"->{
                startActivity(Intent(this, HolidaysActivity::class.java))
            }
            "Early Going Permission to Approve"->{
                moveToEarlyGngHistoryScreen()
            }
            "My Work History"->{
                moveToWHistoryScreen(false)
            }
            "Others Work History"->{
                moveToWHistoryScreen(true)
            }
            "My Fund Details"->{
                moveToEwfScreen(false)
            }
            "Others EWF"->{
                moveToEwfScreen(true)
            }
            else -> {

            }
        }
    }

    private fun moveToEarlyGngPermScreen() {
        startActivity(Intent(this, EarlyGngPermissionActivity::class.java))
    }

    /**
     * One welfare-fund screen handles both cases; FOR_OTHERS chooses between the user's own fund
     * and other people's.
     */
    private fun moveToEwfScreen(isForOthers: Boolean) {
        val ewfIntent = Intent(this, MyEwfActivity::class.java)
        ewfIntent.putExtra("FOR_OTHERS", isForOthers)
        startActivity(ewfIntent)
    }

    /**
     * Opened only from the approve menu, so it always asks the history screen for approver listing
     * mode.
     */
    private fun moveToEarlyGngHistoryScreen() {
        val earlyGngHistoryIntent = Intent(this, EarlyGngHistoryActivity::class.java)
        earlyGngHistoryIntent.putExtra("IS_APPROVER_LISTING", true)
        startActivity(earlyGngHistoryIntent)
    }

    private fun moveToWHistoryScreen(isForOthers: Boolean) {
        val workHisIntent = Intent(this, WHActivity::class.java)
        workHisIntent.putExtra("IS_FOR_OTHERS", isForOthers)
        startActivity(workHisIntent)
    }

    private fun moveToThisMonthAttendance() {
        startActivity(Intent(this, AttendanceListActivity::class.java))
    }

    private fun moveToOtHistory(isForApproval: Boolean) {
        val otHistoryIntent = Intent(this, OtHistoryActivity::class.java)
        otHistoryIntent.putExtra("APPROVER_LISTING", isForApproval)
        startActivity(otHistoryIntent)
    }

    private fun moveToApprovalListScreen(type: Int?) {
        val approvalListIntent = Intent(this, ApproverListActivity::class.java)
        // Casting the nullable Int to Serializable selects the putExtra(String, Serializable)
        // overload, so the receiving screen must read TYPE as a serializable extra rather than
        // with getIntExtra.
        approvalListIntent.putExtra("TYPE", type as Serializable?)
        startActivity(approvalListIntent)
    }

    private fun moveToTransactionListScreen(type: Int?) {
        var transactionHistIntent = Intent(this, TransactionListActivity::class.java)
        // Only type 2 goes to the leave history screen; every other value, null included, goes to
        // the generic transaction list with the same TYPE extra.
        if (type != null && type == 2){
            transactionHistIntent = Intent(this, LeaveHistoryActivity::class.java)
        }
        transactionHistIntent.putExtra("TYPE", type as Serializable?)
        startActivity(transactionHistIntent)
    }

    private fun moveToIkaMarkAttendanceScreen() {
        startActivity(Intent(this, IkaMarkAttendanceActivity::class.java))
    }

    private fun moveToIacMarkAttendanceScreen() {
        startActivity(Intent(this, IacMarkAttendanceActivity::class.java))
    }

    private fun moveToApplyLeaveScreen() {
        startActivity(Intent(this, ApplyLeaveActivity::class.java))
    }

    private fun moveToLeaveHistoryScreen() {
        startActivity(Intent(this,  LeaveHistoryActivity :: class.java))
    }

    private fun moveToLeaveBalScreen() {
        startActivity(Intent(this, LeaveBalanceActivity::class.java))
    }

    /**
     * The adapter passes back the tapped entry's type and label, and only the label decides the
     * destination.
     */
    override fun onClickItem(type: Int?, name: String?) {
        moveToScreen(type,  name!!)
    }

    /**
     * Posts the user name and session ID to the pendinglistcount endpoint under the stored base
     * URL. The reply arrives later on the callback, which is why the menu is rebuilt inside
     * onResponse and not after enqueue.
     */
    private fun countApi() {
        onLoad()
        val api = ApiClient.getRetrofit()!!.create(
            LoginApiCallable::class.java
        )
        val completeApiUrl = PrefUtil.getBaseUrl() + "pendinglistcount"
        api.getToApproveCountApi(completeApiUrl, prefUtil.getUserName(), prefUtil.getSessionID())
            .enqueue(object : Callback<ApproverMenuApiResponse> {
                override fun onFailure(call: Call<ApproverMenuApiResponse>, t: Throwable) {
                    t.printStackTrace()
                    afterLoad()
                }

                override fun onResponse(
                    call: Call<ApproverMenuApiResponse>,
                    response: Response<ApproverMenuApiResponse>
                ) {
                    if (response.code() == 200) {
                        // On a 200 reply the body and every count are unwrapped with !!, so the
                        // server must send all six counts when status is true.
                        val responseObj = response.body()!!
                        if (responseObj.status == true) {
                            leaveCount = responseObj.leaveCount!!
                            srCount = responseObj.srCount!!
                            otCount = responseObj.otCount!!
                            egCount = responseObj.egCount!!
                            odCount = responseObj.odCount!!
                            totalCount = responseObj.totalCount!!
                            // Rebuilds the list from the new counts before showing it, so the user
                            // never sees the rows built from the intent extras once the reply
                            // lands.
                            setUpApproveMenu()
                            afterLoad()
                        }else{
                            dialogUtil.showToast(responseObj.message!!)
                            afterLoad()
                        }
                    } else if (response.code() == 500) {
                        dialogUtil.showToast("Server Error!")
                        afterLoad()
                    } else {
                        afterLoad()
                    }
                }
            })
    }

    /**
     * Posts user name and session ID to the ewfeligibility endpoint; the reply decides whether the
     * others' row is added to the welfare-fund menu.
     */
    private fun canSeeOthersEwfApi() {
        onLoad()
        val api = ApiClient.getRetrofit()!!.create(EwfApiCallable::class.java)
        val completeApiUrl = PrefUtil.getBaseUrl() + "ewfeligibility"
        api.ewfOthersCanSeeApi(completeApiUrl, prefUtil.getUserName(), prefUtil.getSessionID()).enqueue(object :
            Callback<EwfEligibilityApiResponse> {
            override fun onFailure(call: Call<EwfEligibilityApiResponse>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
            }

            override fun onResponse(call: Call<EwfEligibilityApiResponse>, response: Response<EwfEligibilityApiResponse>) {
                if (response.code() == 200) {
                    afterLoad()
                    val responseObj = response.body()!!
                    // Both status outcomes build the menu from ewfEligibility, so a false status
                    // still needs that field present, since it is unwrapped with !!.
                    if(responseObj.status == true){
                        ewfMenu(responseObj.ewfEligibility!!)
                    }else{
                        ewfMenu(responseObj.ewfEligibility!!)
                    }
                } else {
                    afterLoad()
                }
            }
        })
    }

    /**
     * A local short toast used by the TDS placeholder entry; other messages go through DialogUtil.
     */
    private fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}
