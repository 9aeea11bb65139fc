/*
 * Shows early-going requests fetched from a server in a RecyclerView, either as the user's own
 * history or, when the IS_APPROVER_LISTING extra is true, as an approver's list with single and
 * bulk approve or reject actions. Each network call builds an EgApiCallable service from
 * ApiClient's Retrofit and sends the stored base URL, user name and session ID. The response then
 * moves the screen between its loading, empty and list states through onLoad, onNoData and
 * afterLoad. The adapter reports ticked request IDs back through selectionGoingOn into reqIdList,
 * which drives the bulk button bar and the bulk call. A successful approve, reject, bulk action or
 * cancel reloads the list with getEgHistory, while a bottom sheet takes a date range and fetches a
 * filtered list from a separate endpoint.
 */
package com.solbevo.idpaytek.early_going

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.api_retrofit.CommonApiResponse
import com.solbevo.idpaytek.early_going.api.EarlyGngHistoryItem
import com.solbevo.idpaytek.early_going.api.EgHistoryApiResponse
import com.solbevo.idpaytek.ika.SelectionHappennable
import com.solbevo.idpaytek.to_approve.OnSelectAllInteraction
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.AugDatePicker
import com.solbevo.idpaytek.util.CalendarUtils
import com.solbevo.idpaytek.util.DateTimeSelectable
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity passes itself as the listener for the adapter, the date picker and the select-all
 * menu, so row actions, picked dates and selection changes all come back into this class.
 */
class EarlyGngHistoryActivity : PaytekMainActivity(),
    EarlyGngApproveRejectable,
    EgApproveRejectable,
    SelectionHappennable,
    DateTimeSelectable,
    OnSelectAllInteraction,
    EgCancellable {

    /**
     * Holds this so the anonymous Retrofit callbacks and dialog builders can reach the activity
     * rather than the inner object's own this.
     */
    private lateinit var activity: EarlyGngHistoryActivity
    /**
     * Null until the first list is built; afterLoad reads its presence for select-all visibility,
     * and onSelection and onUnSelection dereference it with !!.
     */
    private var adapter: EarlyGngListAdapter? = null

    private lateinit var dialogUtil: DialogUtil
    private lateinit var prefUtil: PrefUtil
    /**
     * Read once in onCreate, it picks the list and filter endpoints, the adapter constructor and
     * whether select-all may show.
     */
    private var isFromApproverListing: Boolean = false
    private lateinit var historyRV: RecyclerView
    private lateinit var parentView: View

    /**
     * Assigned in onCreateOptionsMenu, so it is null until the menu exists; onLoad, onNoData and
     * afterLoad use safe calls, but setHistory and setHistoryForApprover use !! and need the menu
     * created before a response arrives.
     */
    private var allMenuItem: MenuItem? = null
    /**
     * Set to this in onCreate; the select-all menu action goes through it to onSelection or
     * onUnSelection.
     */
    private var allSelectedInterface: OnSelectAllInteraction? = null

    private lateinit var approveRejectBtnView: LinearLayoutCompat

    /**
     * Reassigned every time a sheet opens; button handlers dismiss whichever sheet is stored at
     * click time.
     */
    private lateinit var sheetDialog: BottomSheetDialog
    /**
     * Assigned only when the filter sheet is built, so onFromDateSelected and onToDateSelected
     * must not run before showFilterPopUp.
     */
    private lateinit var fromDateTV: AppCompatTextView
    private lateinit var toDateTV: AppCompatTextView
    private var isBeginning = false

    /**
     * Flipped only by onSelection and onUnSelection; the menu handler reads it to decide which of
     * the two to call.
     */
    var allSelected = false
    /**
     * Request IDs currently ticked in the adapter; replaced whole by selectionGoingOn, cleared
     * after a successful single or bulk action, and sent as a JSON array by the bulk call.
     */
    private val reqIdList = arrayListOf<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_early_gng_history)

        approveRejectBtnView = findViewById(R.id.approve_reject_btn_view)
        parentView = findViewById(R.id.eg_his_view)
        isBeginning = true

        historyRV = findViewById(R.id.early_gng_rv)
        historyRV.layoutManager = LinearLayoutManager(this)
        historyRV.setHasFixedSize(true)

        // Both bulk buttons send whatever reqIdList holds at tap time; the bar holding them is
        // shown only while that list is non-empty.
        findViewById<MaterialButton>(R.id.bulk_approve_btn).setOnClickListener {
            Log.e("BULK", "** " + Gson().toJson(reqIdList))
            egBulkApproveRejectApi(EgApiUtil.APPROVE)
        }

        findViewById<MaterialButton>(R.id.bulk_reject_btn).setOnClickListener {
            egBulkApproveRejectApi(EgApiUtil.REJECT)
        }


        allSelectedInterface = this
        activity = this
        dialogUtil = DialogUtil(this)
        prefUtil = PrefUtil(this)
        // Defaults to false, so an intent without the extra shows the user's own history.
        isFromApproverListing = intent.getBooleanExtra("IS_APPROVER_LISTING", false)

        setActionBarTitle("Early Going History")
        findViewById<FloatingActionButton>(R.id.filter_egng_his_fab).setOnClickListener {
            showFilterPopUp()
        }
    }


    /**
     * Hides the list, filter button and select-all while a request is in flight; no_req_tv is left
     * alone, so an earlier empty message stays until afterLoad hides it.
     */
    private fun onLoad() {
        allMenuItem?.isVisible = false
        findViewById<ProgressBar>(R.id.eg_loading).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.early_gng_rv).visibility = View.GONE
        findViewById<FloatingActionButton>(R.id.filter_egng_his_fab).visibility = View.GONE
    }

    /**
     * Used only for the approver listing when the server reports status false; the filter button
     * is hidden too, so no filter can be opened until a later load shows it again.
     */
    private fun onNoData() {
        allMenuItem?.isVisible = false
        findViewById<ProgressBar>(R.id.eg_loading).visibility = View.GONE
        findViewById<RecyclerView>(R.id.early_gng_rv).visibility = View.GONE
        findViewById<FloatingActionButton>(R.id.filter_egng_his_fab).visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.no_req_tv).visibility = View.VISIBLE
    }

    /**
     * afterLoad shows the select-all item in the approver listing once an adapter exists, so it
     * must run before setHistory or setHistoryForApprover, which then set the item's final
     * visibility. Calling it afterwards could show select-all for an empty approver list.
     */
    private fun afterLoad() {
        allMenuItem?.isVisible = isFromApproverListing && adapter != null
        findViewById<AppCompatTextView>(R.id.no_req_tv).visibility = View.GONE
        findViewById<ProgressBar>(R.id.eg_loading).visibility = View.GONE
        findViewById<RecyclerView>(R.id.early_gng_rv).visibility = View.VISIBLE
        findViewById<FloatingActionButton>(R.id.filter_egng_his_fab).visibility = View.VISIBLE
    }

    /**
     * Uses the three-argument adapter for the user's own history and hides select-all and the bulk
     * bar, overriding whatever afterLoad set just before.
     */
    private fun setHistory(egList: List<EarlyGngHistoryItem>) {
        allMenuItem!!.isVisible = false
        approveRejectBtnView.visibility = View.GONE
        adapter =
            EarlyGngListAdapter(
                isFromApproverListing,
                egList,
                this
            )
        historyRV.adapter = adapter
    }

    /**
     * In approver mode select-all is visible as soon as the menu is created, before any data;
     * later loads narrow this.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.select_alll_menu, menu)
        allMenuItem = menu.findItem(R.id.action_select_all)
        allMenuItem!!.isVisible = isFromApproverListing
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // android.R.id.home is the action bar's up button, handled as a back press.
            android.R.id.home -> onBackPressed()

            // Each tap flips between selecting and clearing every row through the adapter and
            // swaps the icon to match; approveRejectBtnToggle then sets the bar from reqIdList as
            // it stands after the toggle.
            R.id.action_select_all -> {
                if (allSelected) {
                    allSelectedInterface!!.onUnSelection()
                    item.setIcon(R.drawable.ic_check_box_white)
                } else {
                    allSelectedInterface!!.onSelection()
                    item.setIcon(R.drawable.ic_checked_box)
                }

                approveRejectBtnToggle()
            }
        }
        return true
    }

    /**
     * For example, reqIdList holding 12 and 15 shows the bulk bar; an empty list hides it.
     */
    private fun approveRejectBtnToggle() {
        if (reqIdList.isNotEmpty()) {
            approveRejectBtnView.visibility = View.VISIBLE
        } else {
            approveRejectBtnView.visibility = View.GONE
        }
    }

    /**
     * Gives the approver adapter the activity and this as its listeners; select-all shows only for
     * a non-empty list, so a status-true response with no rows hides the item afterLoad had just
     * shown.
     */
    private fun setHistoryForApprover(egList: List<EarlyGngHistoryItem>) {
        allMenuItem!!.isVisible = egList.isNotEmpty()
        adapter =
            EarlyGngListAdapter(
                activity,
                isFromApproverListing,
                this,
                egList,
                this
            )
        historyRV.adapter = adapter
    }

    /**
     * Runs each time the activity becomes visible, so coming back from another screen reloads the
     * unfiltered list and drops any filtered view.
     */
    override fun onStart() {
        super.onStart()
        isBeginning = true
        onLoad()
        getEgHistory()
    }

    /**
     * fromDateTV and toDateTV are pointed at the fields of the newly inflated sheet each time, so
     * picked dates land only in the latest sheet.
     */
    private fun showFilterPopUp() {
        sheetDialog = BottomSheetDialog(activity)
        val view = layoutInflater.inflate(R.layout.ot_approval_filter_pop_up, null)
        val empTV = view.findViewById<AppCompatTextView>(R.id.emp_tv_ot_filter)
        val empRV = view.findViewById<RelativeLayout>(R.id.emp_view_ot_filter)
        if (isFromApproverListing) {
            empRV.visibility = View.GONE
            empTV.visibility = View.GONE
        } else {
            empRV.visibility = View.GONE
            empTV.visibility = View.GONE
        }

        fromDateTV = view.findViewById(R.id.from_date_tv_ot_filter)
        toDateTV = view.findViewById(R.id.to_date_tv_ot_filter)

        val augDatePicker = AugDatePicker(activity, this)

        // Both date fields open the same picker with the current texts of both fields; the calls
        // differ only in the first argument, true from the from field and false from the to field.
        fromDateTV.setOnClickListener {
            val fromDate = fromDateTV.text.toString()
            val toDate = toDateTV.text.toString()
            augDatePicker.showDatePicker(true, false, fromDate, toDate, true)
        }

        toDateTV.setOnClickListener {
            val fromDate = fromDateTV.text.toString()
            val toDate = toDateTV.text.toString()
            augDatePicker.showDatePicker(false, false, fromDate, toDate, true)
        }

        view.findViewById<View>(R.id.filter_apply_btn).setOnClickListener {
            val fromDate = fromDateTV.text.toString()
            val toDate = toDateTV.text.toString()
            // The date order is only checked when both dates are filled in
            if (CalendarUtils.isFirstDateLesserThanSecondDate(
                    fromDate, toDate,
                    "yyyy-MM-dd"
                ) || (fromDate.isEmpty() || toDate.isEmpty())
            ) {
                // The sheet closes before the connection check, so when offline the user sees a
                // toast and must reopen the filter; when both fields are empty the check passes
                // and empty strings are sent.
                sheetDialog.dismiss()
                if (AppUtil.isInternetThere(activity)) {
                    getEgHistoryFilter(fromDate, toDate)
                } else dialogUtil.showToast("No Internet!")

            } else {
                // Reached only when both fields are filled and the from date is not before the to
                // date; the sheet stays open for correction.
                dialogUtil.showToast("From Date Should be less than To Date")
            }
        }
        sheetDialog.setContentView(view)
        sheetDialog.show()
    }

    /**
     * The action string goes to the server as given, "Approved" or "Rejected"; any value other
     * than "Approved" gets the reject button and header texts.
     */
    private fun showApproveRejectActionPopUp(
        code: String,
        emp: String,
        date: String,
        action: String
    ) {
        sheetDialog = BottomSheetDialog(activity)
        val view = layoutInflater.inflate(R.layout.egng_reject_popup, null)
        val empNameTV = view.findViewById<AppCompatTextView>(R.id.emp_name_tv_eg_popup)
        val dateTV = view.findViewById<AppCompatTextView>(R.id.date_tv_eg_popup)
        val headerTV = view.findViewById<AppCompatTextView>(R.id.eg_approve_pop_up_tv)

        empNameTV.text = emp
        dateTV.text = date

        val button = view.findViewById<MaterialButton>(R.id.ot_reject_btn)
        val reasonTxtIP = view.findViewById<TextInputLayout>(R.id.reason_txt_ip_egng)
        if (action == "Approved") {
            button.text = "Approve"
            headerTV.text = "Early Going Approval"
        } else {
            button.text = "Reject"
            headerTV.text = "Early Going Rejection"
        }

        // The reason is read after dismissing, from the still-existing view, and is sent as typed,
        // even if empty; editText!! needs reason_txt_ip_egng to contain an edit text.
        button.setOnClickListener {
            sheetDialog.dismiss()
            val reason = reasonTxtIP.editText!!.text.toString()
            approveRejectApi(action, code, date, reason)
        }

        sheetDialog.setContentView(view)
        sheetDialog.show()
    }

    private fun showRejectActionPopUp(code: String, emp: String, date: String) {
        sheetDialog = BottomSheetDialog(activity)
        val view = layoutInflater.inflate(R.layout.egng_reject_popup, null)
        view.findViewById<View>(R.id.ot_reject_btn).setOnClickListener { sheetDialog.dismiss() }
        sheetDialog.setContentView(view)
        sheetDialog.show()
    }

    /**
     * On a 200 with status true the list is shown; with status false the approver mode shows the
     * empty screen, while own-history mode still builds the list from the body and toasts its
     * message, so that body needs a non-null list and message or !! throws. A non-200 code or
     * failure only calls afterLoad, keeping the previous adapter and showing no message.
     */
    private fun getEgHistory() {
        val retrofit = ApiClient.getRetrofit()!!
        val service = retrofit.create(EgApiCallable::class.java)

        var url = prefUtil.appBaseUrl + "eghistory"
        if (isFromApproverListing) url =
            prefUtil.appBaseUrl + "eghistoryapprover"

        val call = service.getEGHistory(url, prefUtil.userName, prefUtil.sessionID)
        call.enqueue(object : Callback<EgHistoryApiResponse> {
            override fun onResponse(
                call: Call<EgHistoryApiResponse>,
                response: Response<EgHistoryApiResponse>
            ) {

                if (response.code() == 200) {
                    if (response.body()?.status == true) {
                        // afterLoad runs before the list setter, as its own comment requires, so
                        // the setter decides the final select-all visibility.
                        afterLoad()
                        if (isFromApproverListing)
                            activity.setHistoryForApprover(response.body()!!.earlyGngHistory!!)
                        else
                            activity.setHistory(response.body()!!.earlyGngHistory!!)
                    } else {
                        if (isFromApproverListing) {
                            onNoData()
                        } else {
                            afterLoad()
                            activity.setHistory(response.body()!!.earlyGngHistory!!)
                            dialogUtil.showToast(response.body()!!.message!!)
                        }
                    }
                } else {
                    afterLoad()
                }
            }

            override fun onFailure(call: Call<EgHistoryApiResponse>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
            }

        })
    }

    /**
     * Each call replaces the whole list, so reqIdList mirrors the latest selection passed in
     * rather than a running total, and the bar is refreshed right away.
     */
    override fun selectionGoingOn(listToApprove: List<Int>) {
        reqIdList.clear()
        reqIdList.addAll(listToApprove)
        Log.e("ONE BULK", "** " + Gson().toJson(reqIdList))
        approveRejectBtnToggle()
    }

    override fun onApprove(code: String) {

    }

    override fun onReject(code: String) {

    }

    override fun onDateSelected(date: String) {

    }

    override fun onFromTimeSelected(time: String) {

    }

    override fun onToTimeSelected(time: String) {

    }

    /**
     * The apply button reads these texts back and checks their order with the "yyyy-MM-dd"
     * pattern, so the picker's output must use that format.
     */
    override fun onFromDateSelected(date: String) {
        fromDateTV.text = date
    }

    override fun onToDateSelected(date: String) {
        toDateTV.text = date
    }

    /**
     * Unlike getEgHistory this does not call onLoad, so the old list stays on screen until the
     * response; a status-false body still builds the list in both modes after its message is
     * shown.
     */
    private fun getEgHistoryFilter(fromDate: String, toDate: String) {
        val retrofit = ApiClient.getRetrofit()!!
        val service = retrofit.create(EgApiCallable::class.java)

        var url = prefUtil.appBaseUrl + "egfilter"
        if (isFromApproverListing) url =
            prefUtil.appBaseUrl + "eghistoryfilter"

        val call = service.getEgHistoryFilter(
            url, prefUtil.userName,
            prefUtil.sessionID, fromDate,
            toDate
        )
        call.enqueue(object : Callback<EgHistoryApiResponse> {
            override fun onResponse(
                call: Call<EgHistoryApiResponse>,
                response: Response<EgHistoryApiResponse>
            ) {

                if (response.code() == 200) {
                    if (response.body()?.status == true) {
                        afterLoad()
                        // checkSessionActive gets the response's imei with the activity in both
                        // status branches; imei!! needs the server to include that field.
                        AppUtil.checkSessionActive(response.body()!!.imei!!, activity)
                        if (isFromApproverListing)
                            activity.setHistoryForApprover(response.body()!!.earlyGngHistory!!)
                        else
                            activity.setHistory(response.body()!!.earlyGngHistory!!)
                    } else {
                        AppUtil.checkSessionActive(response.body()!!.imei!!, activity)
                        afterLoad()
                        dialogUtil.showToast(response.body()!!.message!!)

                        if (isFromApproverListing)
                            activity.setHistoryForApprover(response.body()!!.earlyGngHistory!!)
                        else
                            activity.setHistory(response.body()!!.earlyGngHistory!!)
                    }
                } else {
                    afterLoad()
                }
            }

            override fun onFailure(call: Call<EgHistoryApiResponse>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
            }
        })
    }

    override fun onApprove(code: String, date: String, emp: String) {
        showApproveRejectActionPopUp(code, emp, date, "Approved")
    }

    override fun onReject(code: String, date: String, emp: String) {
        showApproveRejectActionPopUp(code, emp, date, "Rejected")
    }

    /**
     * onLoad runs first; on success the selection is cleared, the bar hidden and the list reloaded
     * through getEgHistory, which ends with afterLoad again. Any other outcome only restores the
     * list view and shows a toast.
     */
    private fun approveRejectApi(action: String, code: String, date: String, reason: String) {
        onLoad()
        val retrofit = ApiClient.getRetrofit()!!
        val service = retrofit.create(EgApiCallable::class.java)
        val url = prefUtil.appBaseUrl + "egaction"
        val call = service.egApproveApi(
            url, prefUtil.userName, prefUtil.sessionID,
            code, reason, action
        )
        call.enqueue(object : Callback<CommonApiResponse> {
            override fun onResponse(
                call: Call<CommonApiResponse>,
                response: Response<CommonApiResponse>
            ) {
                if (response.code() == 200) {
                    if (response.body()?.status == true) {
                        afterLoad()
                        isBeginning = false
                        dialogUtil.showToast(response.body()!!.message!!)
                        reqIdList.clear()
                        approveRejectBtnToggle()
                        getEgHistory()
                    } else {
                        afterLoad()
                        dialogUtil.showToast(response.body()!!.message!!)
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
     * Both selection handlers set the flag before telling the adapter; adapter!! needs a list to
     * have been loaded first.
     */
    override fun onUnSelection() {
        allSelected = false
        adapter!!.selectAllToggle(false)
    }

    override fun onSelection() {
        allSelected = true
        adapter!!.selectAllToggle(true)
    }

    /**
     * reqIdList is serialized with Gson into a JSON array string, so IDs 4 and 9 become [4,9], and
     * sent with the action constant; there is no onLoad here, so the list stays visible during the
     * call.
     */
    private fun egBulkApproveRejectApi(action: String) {
        val retrofit = ApiClient.getRetrofit()!!
        val service = retrofit.create(EgApiCallable::class.java)
        val reqJson = Gson().toJson(reqIdList)
        Log.e("BULK", "** " + reqJson)
        val url = prefUtil.appBaseUrl + "eglistapprove"
        val call = service.egBulkApproveApi(
            url, prefUtil.userName, prefUtil.sessionID,
            reqJson, action
        )
        call.enqueue(object : Callback<CommonApiResponse> {
            override fun onResponse(
                call: Call<CommonApiResponse>,
                response: Response<CommonApiResponse>
            ) {
                if (response.code() == 200) {
                    if (response.body()?.status == true) {
                        afterLoad()
                        dialogUtil.showToast(response.body()!!.message!!)
                        isBeginning = false
                        reqIdList.clear()
                        approveRejectBtnToggle()
                        getEgHistory()
                    } else {
                        afterLoad()
                        dialogUtil.showToast(response.body()!!.message!!)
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
     * Results appear as snackbars on parentView, with the last argument false on success and true
     * on failure; reqIdList is not touched by a cancel.
     */
    private fun cancelEgApi(code: Int) {
        onLoad()
        val retrofit = ApiClient.getRetrofit()!!
        val service = retrofit.create(EgApiCallable::class.java)
        val url = prefUtil.appBaseUrl + "canceleg"
        val call = service.cancelEgApi(
            url, prefUtil.userName, prefUtil.sessionID,
            code
        )
        call.enqueue(object : Callback<CommonApiResponse> {
            override fun onResponse(
                call: Call<CommonApiResponse>,
                response: Response<CommonApiResponse>
            ) {
                if (response.code() == 200) {
                    if (response.body()?.status == true) {
                        afterLoad()
                        isBeginning = false
                        DialogUtil.showSnackMsg(activity, parentView, response.body()!!.message!!, false)
                        getEgHistory()
                    } else {
                        afterLoad()
                        DialogUtil.showSnackMsg(activity, parentView, response.body()!!.message!!, true)
                    }
                } else {
                    afterLoad()
                    DialogUtil.showSnackMsg(activity, parentView, "Server Error!", true)
                }
            }

            override fun onFailure(call: Call<CommonApiResponse>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
                DialogUtil.showSnackMsg(activity, parentView, "Some Error!", true)
            }

        })
    }

    /**
     * The nullable code is forced with !!, so a row that reports null throws here; when offline a
     * no-internet popup shows instead of a toast.
     */
    override fun onEgCancel(code: Int?) {
        if (AppUtil.isInternetThere(activity))
            cancelEgApi(code!!)
        else DialogUtil.showNoInternetPopUp(activity)
    }
}
