/*
 * Shows one screen of OT records in either of two modes, chosen by the APPROVER_LISTING intent
 * extra: the user's own OT history, or OT entries waiting for the user's approval. Each list
 * arrives through a Retrofit call and is bound to a RecyclerView adapter. In approver mode the
 * screen adds a select-all menu item, per-row approve or reject through a bottom sheet that asks
 * for a reason, and bulk approve or reject of the request ids gathered in reqIdList. A filter
 * sheet takes a date range and, in approver mode, an employee chosen from a spinner filled by a
 * separate employee-list call. After a successful approve or reject, the selection is cleared and
 * the list is fetched again.
 */
package com.solbevo.idpaytek.ika

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatSpinner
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
import com.solbevo.idpaytek.ika.api.OtApproverListItem
import com.solbevo.idpaytek.ika.api.OtToApproveApiResponse
import com.solbevo.idpaytek.to_approve.OnSelectAllInteraction
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.AugDatePicker
import com.solbevo.idpaytek.util.CalendarUtils
import com.solbevo.idpaytek.util.DateTimeSelectable
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil
import com.solbevo.idpaytek.vms.api.EmpListItem
import com.solbevo.idpaytek.vms.api.ToMeetApiResponse
import com.solbevo.idpaytek.api_retrofit.ApiClient as VmsApiClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity is itself the adapter's approve/reject and selection listener, the select-all
 * handler, the date picker's result receiver and the spinner listener, so it passes `this` to each
 * of them.
 */
class OtHistoryActivity : PaytekMainActivity(), OtApproveRejectable,
    OnSelectAllInteraction,SelectionHappennable,DateTimeSelectable, AdapterView.OnItemSelectedListener {
    private lateinit var otRV : RecyclerView
    /**
     * Request ids ticked in the approver list. selectionGoingOn replaces the whole content, the
     * bulk call sends it as JSON, and a successful approve or reject empties it. Whether it is
     * empty is the only thing that decides if the approve/reject bar shows.
     */
    private var reqIdList : ArrayList<Int> = ArrayList()
    /**
     * Set to this in initView. The select-all menu item calls through it.
     */
    private lateinit var allSelectedInterface : OnSelectAllInteraction
    private lateinit var empSpinner : AppCompatSpinner
    /**
     * Select-all state. It decides which branch the next tap on the menu item takes, and a
     * successful approve or reject resets it.
     */
    var allSelected : Boolean = false
    private lateinit var loading : ProgressBar
    private lateinit var filterBtn : FloatingActionButton
    /**
     * Read once in onCreate. It picks the title, the URLs, the menu visibility, which list field
     * of the response is bound, and which filter call runs.
     */
    private var isFromApproverListing = false
    /**
     * Kept index-aligned with empNameListDD. Index 0 is a synthetic "All" entry, so a spinner
     * position is also an index into this list.
     */
    private var empListApi : ArrayList<EmpListItem> = ArrayList()
    private  var empNameListDD : ArrayList<String> = ArrayList()
    /**
     * Code of the employee picked in the spinner. It stays an empty string until a pick is made
     * and is sent as the employee filter in approver mode.
     */
    private var empSelected = ""
    /**
     * Shared by the filter sheet and the action sheets. Each show builds a new dialog and replaces
     * this reference.
     */
    private lateinit var sheetDialog: BottomSheetDialog
    private lateinit var dialogUtil: DialogUtil
    private lateinit var prefUtil: PrefUtil
    private lateinit var activity : OtHistoryActivity
    /**
     * Assigned only by setOtApprovalHistory(list), so it stays uninitialized in history mode. That
     * is why the select-all callbacks check isInitialized first.
     */
    private lateinit var adapter : OtHistoryListAdapter
    private lateinit var approveRejectBtnView : LinearLayoutCompat
    /**
     * Rebound each time the filter sheet opens, so the date picker callbacks write into the views
     * of the sheet opened most recently.
     */
    private lateinit var fromDateTV : AppCompatTextView
    private lateinit var toDateTV : AppCompatTextView
    private lateinit var augDatePicker : AugDatePicker


    /**
     * The prefs, the dialog helper and the mode flag must all be set before initView, because
     * initView starts getOtHistory right away, and that call reads the flag and the session
     * values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ot_history)
        activity = this
        prefUtil  = PrefUtil(this.activity)
        dialogUtil = DialogUtil(activity)
        isFromApproverListing = intent.getBooleanExtra("APPROVER_LISTING",false)
        approveRejectBtnView = findViewById(R.id.approve_reject_btn_view)
        initView()
    }

    private fun initView() {
        augDatePicker = AugDatePicker(this,this)
        otRV = findViewById(R.id.ot_his_rv)
        val linearLayoutManager = LinearLayoutManager(activity)
        otRV.layoutManager = linearLayoutManager
        // Item size changes do not resize the RecyclerView itself, so the layout can skip a full
        // re-measure.
        otRV.setHasFixedSize(true)
        allSelectedInterface = this
        loading = findViewById(R.id.ot_his_progress)
        val bulkApproveBtn : MaterialButton = findViewById(R.id.bulk_approve_btn)
        val bulkRejectBtn : MaterialButton = findViewById(R.id.bulk_reject_btn)
        filterBtn  = findViewById(R.id.filter_ot_approver_fab)
        filterBtn.setOnClickListener {
           showFilterPopUp()

        }

        // Sends whatever ids reqIdList holds at tap time. The bar holding this button is visible
        // only when that list is non-empty.
        bulkApproveBtn.setOnClickListener {
            Log.e("BULK","** ${Gson().toJson(reqIdList)}")
            otBulkApproveRejectApi(OTApiUtil.APPROVE)
        }

        bulkRejectBtn.setOnClickListener {
            otBulkApproveRejectApi(OTApiUtil.REJECT)
        }
        // Both branches run the same loader. The branch only sets the title; getOtHistory picks
        // its URL from the same flag.
        if (isFromApproverListing){
            setActionBarTitle("OT to Approve")
            getOtHistory()
        }else{
            setActionBarTitle("OT History")
            getOtHistory()

        }
    }

    /**
     * Empty-state view. Only getOtHistory in approver mode reaches it, when the server reports
     * status false.
     */
    private fun onNoData(){
        findViewById<AppCompatTextView>(R.id.no_req_tv).visibility = View.VISIBLE
        loading.visibility = View.GONE
        otRV.visibility= View.GONE
    }

    /**
     * Only getOtHistory calls this. The filter and action calls skip it and just call afterLoad
     * when they finish.
     */
    private fun onLoad(){
        loading.visibility = View.VISIBLE
        otRV.visibility = View.GONE
    }

    private fun afterLoad(){

        loading.visibility = View.GONE
        otRV.visibility = View.VISIBLE
    }

    /**
     * Binds a read-only adapter (first argument false) with no selection listener. The adapter
     * field is left untouched, so select-all does nothing on this list.
     */
    private fun setOtHistory(otHistory: List<OtApproverListItem>) {

        val adapter = OtHistoryListAdapter(false,this,otHistory)
        otRV.adapter = adapter
    }

    /**
     * Overload that builds an approver-mode adapter with no list and no selection listener. Like
     * setOtHistory, it does not set the adapter field.
     */
    private fun setOtApprovalHistory() {

        val adapter = OtHistoryListAdapter(true,this)
        otRV.adapter = adapter
    }
    private lateinit var allMenuItem : MenuItem

    /**
     * The select-all item is shown only in approver mode, because only that list supports
     * selection.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.select_alll_menu, menu)
        allMenuItem = menu.findItem(R.id.action_select_all)
        allMenuItem.isVisible = isFromApproverListing
        return true
    }
    /**
     * Returns true for every item, including ones not handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            android.R.id.home -> {
                onBackPressed()
            }

            // Example: with allSelected false, a tap calls onSelection, which sets the flag and
            // asks the adapter to select every row, and the icon becomes the checked box. A second
            // tap reverses this. The bar visibility then follows reqIdList as it stands after the
            // toggle call.
            R.id.action_select_all -> {
                if (allSelected){
                    allSelectedInterface.onUnSelection()
                    item.setIcon(R.drawable.ic_check_box_white)
                }else{
                    allSelectedInterface.onSelection()
                    item.setIcon(R.drawable.ic_checked_box)

                }
                approveRejectBtnToggle()
            }

        }
        return true
    }

    /**
     * Shows the bulk approve/reject bar only while at least one request id is selected.
     */
    private fun approveRejectBtnToggle() {
        if (reqIdList.isNotEmpty()){
            approveRejectBtnView.visibility = View.VISIBLE
        }else{
            approveRejectBtnView.visibility = View.GONE
        }
    }

    /**
     * Builds a fresh sheet on each open and starts the employee fetch in both modes. In history
     * mode the employee row is hidden, so the fetched list goes unused there.
     */
    private fun showFilterPopUp() {
        sheetDialog = BottomSheetDialog(activity)
        val view: View = layoutInflater.inflate(R.layout.ot_approval_filter_pop_up, null)
        val empTV = view.findViewById<AppCompatTextView>(R.id.emp_tv_ot_filter)
        val empView = view.findViewById<RelativeLayout>(R.id.emp_view_ot_filter)
        fromDateTV = view.findViewById(R.id.from_date_tv_ot_filter)
        toDateTV = view.findViewById(R.id.to_date_tv_ot_filter)
        empSpinner = view.findViewById(R.id.ot_emp_spinner)
        getEmployeesList()

        val filterApplyBtn = view.findViewById<View>(R.id.filter_apply_btn)
        view.findViewById<AppCompatTextView>(R.id.from_date_tv_ot_filter)
            .setOnClickListener {

                // The current texts of both fields are passed as the range bounds. A false
                // futureDateCanbeSelected keeps the picker from returning dates after today.
                augDatePicker.showDatePicker(
                    isFromDate = true,
                    isSingleDate = false,
                    fromDate = fromDateTV.text.toString(),
                    toDate = toDateTV.text.toString(),
                    futureDateCanbeSelected = false
                )

            }

        // Uses the same bounds as the from-date picker, but the result is delivered to
        // onToDateSelected.
        view.findViewById<AppCompatTextView>(R.id.to_date_tv_ot_filter).setOnClickListener {


            augDatePicker.showDatePicker(
                isFromDate = false,
                isSingleDate = false,
                fromDate = fromDateTV.text.toString(),
                toDate = toDateTV.text.toString(),
                futureDateCanbeSelected = false
            )

        }

        if (isFromApproverListing) {
            empView.visibility = View.VISIBLE
            empTV.visibility = View.VISIBLE

        } else {
            empView.visibility = View.GONE
            empTV.visibility = View.GONE

        }

        // The date order is checked only when both fields are non-empty. If either field is empty,
        // the check is skipped and the empty string is sent as that bound.
        filterApplyBtn.setOnClickListener {
            val fDate = fromDateTV.text.toString()
            val tDate = toDateTV.text.toString()
            if (!CalendarUtils.isFirstDateLesserThanSecondDate(
                    fDate,
                    tDate,
                    "yyyy-MM-dd"
                ) && fDate.isNotEmpty() && tDate.isNotEmpty()
            ) {
                dialogUtil.showToast("From Date Should be less than To Date")
                return@setOnClickListener

            } else {
                // The sheet closes before the request goes out. The filter calls do not call
                // onLoad, so the current list stays visible until the response replaces it.
                sheetDialog.dismiss()
                if (isFromApproverListing) {
                    getOtHistoryFilterApprover(fDate, tDate)
                } else {
                    getOtHistoryFilter(fDate, tDate)
                }
            }
        }

        sheetDialog.setContentView(view)
        sheetDialog.show()

    }

    /**
     * Builds the approve sheet. Its only wired button just closes the sheet.
     */
    private fun showApproveActionPopUp(code : String, date : String){
        sheetDialog = BottomSheetDialog(activity)
        val view: View = layoutInflater.inflate(R.layout.ot_approve_popup, null)

        view.findViewById<View>(R.id.ot_reject_btn).setOnClickListener {
            sheetDialog.dismiss()
        }

        sheetDialog.setContentView(view)
        sheetDialog.show()
    }

    /**
     * One sheet serves both actions. "Approve" sets the approve texts and any other action string
     * gets the reject texts. The code and date are shown as received, and the date is converted
     * from dd-MM-yyyy to yyyy-MM-dd for the API.
     */
    private fun showRejectActionPopUp(action : String,code : String,date : String){
        sheetDialog = BottomSheetDialog(activity)
        val view: View = layoutInflater.inflate(R.layout.ot_reject_popup, null)
        val empNameTV = view.findViewById<AppCompatTextView>(R.id.emp_name_ot_tv)
        val dateTV = view.findViewById<AppCompatTextView>(R.id.ot_date_tv)
        val popTitleTV = view.findViewById<AppCompatTextView>(R.id.pop_up_title_tv)
        val reasonInputET = view.findViewById<TextInputLayout>(R.id.ot_reason_txt_ip)
        val actionBTn = view.findViewById<MaterialButton>(R.id.ot_reject_btn)

        if (action == "Approve"){
            popTitleTV.text = "OT Approval"
            actionBTn.text = "Approve"
        }else{
            popTitleTV.text = "OT Rejection"
            actionBTn.text = "Reject"
        }
        empNameTV.text = code
        dateTV.text = date
        // Converted once when the sheet opens, not again on each button tap.
        val apiDate = CalendarUtils.getDateInRequestedFormat("dd-MM-yyyy","yyyy-MM-dd",date)
        actionBTn.setOnClickListener {
            sheetDialog.dismiss()
            // Read at tap time. An empty reason is passed on without any check.
            val reason = reasonInputET.editText!!.text.toString()
            // Shadows the parameter. For example, "E12 - Some Name" splits into "E12" and "Some
            // Name", and only element 0 is sent as the employee code.
            val code = code.split(" - ")
            approveRejectApi(action,code[0],apiDate,reason)
            
        }

        sheetDialog.setContentView(view)
        sheetDialog.show()
    }

    /**
     * Called from the adapter row. It opens the shared sheet in approve mode.
     */
    override fun onApprove(code: String, date: String) {
        showRejectActionPopUp("Approve",code,date)
    }

    /**
     * Same as onApprove, but the sheet opens in reject mode.
     */
    override fun onReject(code: String, date: String) {
      showRejectActionPopUp("Reject",code,date)
    }

    /**
     * Approver filter. It sends the date range and empSelected, which is "" if no employee was
     * picked and "All" for the first spinner entry.
     */
    private fun getOtHistoryFilterApprover(
        fromDate: String,
        toDate: String
    ) {
        val retrofit = ApiClient.retrofit
        val otApiCallable = retrofit!!.create(OtApiCallable::class.java)
        val call = otApiCallable.getOtHistoryFilterApprover(
            OTApiUtil.otListApproverFilterApiUrl,
            prefUtil.userName,
            prefUtil.sessionID,
            fromDate,
            toDate,
            empSelected
        )

        call.enqueue(object : Callback<OtToApproveApiResponse> {
            override fun onResponse(
                call: Call<OtToApproveApiResponse>,
                response: Response<OtToApproveApiResponse>
            ) {
                // Any status other than 200 only ends the loading state.
                if (response.code() == 200) {
                    if (response.body()?.status == true) {
                        // The session check runs on the imei in the response before the list is
                        // bound. This happens in both the status-true and status-false branches.
                        AppUtil.checkSessionActive(response.body()!!.imei!!,activity)
                        afterLoad()
                        val otToApproveList: List<OtApproverListItem> =
                            response.body()!!.otApproverList!!
                        // This overload stores the adapter in the field, which makes select-all
                        // work on the filtered list.
                        setOtApprovalHistory(otToApproveList)
                    } else {
                        AppUtil.checkSessionActive(response.body()!!.imei!!,activity)
                        afterLoad()
                        dialogUtil.showToast(response.body()!!.message!!)
                        val otToApproveList: List<OtApproverListItem> =
                            response.body()!!.otApproverList!!
                        // Even when status is false, the server message is shown and whatever
                        // otApproverList the body holds is bound.
                        setOtApprovalHistory(otToApproveList)

                    }
                } else {
                    afterLoad()
                }

            }

            override fun onFailure(call: Call<OtToApproveApiResponse>, t: Throwable) {
                t.printStackTrace()
               afterLoad()
            }
        })
    }
    /**
     * History filter. It has the same response handling as the approver filter, but it reads
     * otHistoryList and binds the read-only adapter.
     */
    private fun getOtHistoryFilter(
        fromDate: String,
        toDate: String
    ) {
        val retrofit = ApiClient.retrofit
        val otApiCallable = retrofit!!.create(OtApiCallable::class.java)
        val call = otApiCallable.getOtHistoryFilter(
            OTApiUtil.otListFilterApiUrl,
            prefUtil.userName,
            prefUtil.sessionID,
            fromDate,
            toDate
        )

        call.enqueue(object : Callback<OtToApproveApiResponse> {
            override fun onResponse(
                call: Call<OtToApproveApiResponse>,
                response: Response<OtToApproveApiResponse>
            ) {
                if (response.code() == 200) {
                    if (response.body()?.status == true) {
                        AppUtil.checkSessionActive(response.body()!!.imei!!,activity)
                        afterLoad()
                        val otToApproveList: List<OtApproverListItem> =
                            response.body()!!.otHistoryList!!
                        setOtHistory(otToApproveList)
                    } else {
                        AppUtil.checkSessionActive(response.body()!!.imei!!,activity)
                        afterLoad()
                        dialogUtil.showToast(response.body()!!.message!!)
                        val otToApproveList: List<OtApproverListItem> =
                            response.body()!!.otHistoryList!!
                        setOtHistory(otToApproveList)

                    }
                } else {
                    afterLoad()
                }

            }

            override fun onFailure(call: Call<OtToApproveApiResponse>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
            }
        })
    }
    /**
     * The main loader and the only caller of onLoad. It also runs as the refresh after every
     * successful approve or reject, so a reload rebuilds the adapter and drops row selection
     * state.
     */
    private fun getOtHistory(){
        onLoad()
        val retrofit = ApiClient.retrofit
        val otApiCallable = retrofit!!.create(OtApiCallable::class.java)
        // One request method serves both modes. Only the URL differs, and each mode reads its own
        // list field from the response.
        val url = if (isFromApproverListing){
            OTApiUtil.otApproverListApiUrl
        }else{
            OTApiUtil.otListApiUrl
        }
        val call = otApiCallable.getOtToApproverHistory(url,
            prefUtil.userName, prefUtil.sessionID)

        call.enqueue(object : Callback<OtToApproveApiResponse> {
            override fun onResponse(call: Call<OtToApproveApiResponse>,
                response: Response<OtToApproveApiResponse>) {
                if (response.code() == 200) {
                    if (response.body()?.status == true) {
                        afterLoad()
                        AppUtil.checkSessionActive(response.body()!!.imei!!,activity)
                        if (isFromApproverListing){
                            val otToApproveList : List<OtApproverListItem> = response.body()!!.otApproverList!!
                            setOtApprovalHistory(otToApproveList)
                        }else{
                            val otToApproveList : List<OtApproverListItem> = response.body()!!.otHistoryList!!
                            setOtHistory(otToApproveList)
                        }
                    }else{
                        AppUtil.checkSessionActive(response.body()!!.imei!!,activity)
                        // When status is false, approver mode shows the empty state and shows no
                        // message. History mode shows the message and still binds otHistoryList.
                        if (isFromApproverListing){
                            onNoData()
                        }else{
                            afterLoad()
                            dialogUtil.showToast(response.body()!!.message!!)
                            val otToApproveList : List<OtApproverListItem> = response.body()!!.otHistoryList!!
                            setOtHistory(otToApproveList)
                        }

                    }
                }else {
                    afterLoad()
                }

            }

            override fun onFailure(call: Call<OtToApproveApiResponse>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
            }
        })
    }

    /**
     * Passes this as both the approve/reject handler and the selection listener, and keeps the
     * adapter in the field for the select-all callbacks.
     */
    private fun setOtApprovalHistory(otApproverHistory: List<OtApproverListItem>) {
        adapter = OtHistoryListAdapter(this,true,this,otApproverHistory,this)
        otRV.adapter = adapter
    }

    /**
     * Clears the flag. The adapter is told only if an approver list has been bound.
     */
    override fun onUnSelection() {
        allSelected = false
        if (::adapter.isInitialized) adapter.selectAllToggle(false)
    }

    /**
     * Sets the flag. The adapter is told only if an approver list has been bound.
     */
    override fun onSelection() {
        allSelected = true
        if (::adapter.isInitialized) adapter.selectAllToggle(true)
    }

    /**
     * Copies the adapter's current selection into this activity's own list rather than keeping the
     * passed list, then updates the bar.
     */
    override fun selectionGoingOn(listToApprove: List<Int>) {
        reqIdList.clear()
        reqIdList.addAll(listToApprove)
        Log.e("ONE BULK","** ${Gson().toJson(reqIdList)}")
        approveRejectBtnToggle()
    }

    /**
     * Bulk action. For example, reqIdList [3, 7] is sent as the JSON text "[3,7]" together with
     * OTApiUtil.APPROVE or OTApiUtil.REJECT.
     */
    private fun otBulkApproveRejectApi(action: String) {
        val retrofit = ApiClient.retrofit
        val otApiCallable = retrofit!!.create(OtApiCallable::class.java)
        val bulkList = Gson().toJson(reqIdList)
        Log.e("BULK","** $bulkList")
        val call = otApiCallable.otBulkApproveApi(
            OTApiUtil.otBulkApproveApiUrl,
            prefUtil.userName, prefUtil.sessionID,bulkList,action
        )

        call.enqueue(object : Callback<CommonApiResponse> {
            override fun onResponse(call: Call<CommonApiResponse>,
                                    response: Response<CommonApiResponse>) {
                if (response.code() == 200) {
                    if (response.body()?.status == true) {
                        AppUtil.checkSessionActive(response.body()!!.imei!!,activity)
                        afterLoad()
                        dialogUtil.showToast(response.body()!!.message!!)
                        // After success, the selection and select-all state are reset and the bar
                        // hidden before the reload, so the new list starts with nothing selected.
                        reqIdList.clear()
                        allSelected = false
                        approveRejectBtnToggle()
                        getOtHistory()
                    }else{
                        AppUtil.checkSessionActive(response.body()!!.imei!!,activity)
                        afterLoad()
                        dialogUtil.showToast(response.body()!!.message!!)
                    }
                }else {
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
     * The pickers are opened with isSingleDate false, so only the from and to callbacks fill
     * fields. The single-date and time callbacks do nothing.
     */
    override fun onFromDateSelected(date: String) {
        fromDateTV.text = date
    }

    override fun onDateSelected(date: String) {

    }

    override fun onToDateSelected(date: String) {
        toDateTV.text = date
    }

    override fun onFromTimeSelected(time: String) {

    }

    override fun onToTimeSelected(time: String) {

    }

    /**
     * Single-row action. It sends the yyyy-MM-dd date, the employee code split from the row text,
     * the reason, a fixed "2" and the action string. On success it resets the selection and
     * reloads, the same as the bulk path.
     */
    private fun approveRejectApi(action : String,
                                 empCode : String,
                                 attnDate : String,
                                 reason : String){
        val retrofit = ApiClient.retrofit
        val otApiCallable = retrofit!!.create(OtApiCallable::class.java)
        val call = otApiCallable.otApproveApi(
            OTApiUtil.otSingleApproveApiUrl,
            prefUtil.userName, prefUtil.sessionID,attnDate,empCode,reason,"2",action
        )

        call.enqueue(object : Callback<CommonApiResponse> {
            override fun onResponse(call: Call<CommonApiResponse>,
                                    response: Response<CommonApiResponse>) {
                if (response.code() == 200) {
                    if (response.body()?.status == true) {
                        AppUtil.checkSessionActive(response.body()!!.imei!!,activity)
                        afterLoad()
                        dialogUtil.showToast(response.body()!!.message!!)
                        reqIdList.clear()
                        allSelected = false
                        approveRejectBtnToggle()
                        getOtHistory()
                    }else{
                        AppUtil.checkSessionActive(response.body()!!.imei!!,activity)
                        afterLoad()
                        dialogUtil.showToast(response.body()!!.message!!)
                    }
                }else {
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
     * Rebuilds the spinner labels as "code - name" in the same order as empListApi. The first
     * label is "All - All". The activity is set as listener so that each pick updates empSelected.
     */
    private fun setEmpDD() {
        empNameListDD.clear()
        for (i in empListApi.indices){
            val name = empListApi[i].name!!
            val code = empListApi[i].code!!
            empNameListDD.add("$code - $name")
        }
        val adapter = ArrayAdapter(
            activity,
            android.R.layout.simple_spinner_item, empNameListDD
        )
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Apply the adapter to the spinner
        empSpinner.adapter = adapter
        // This activity handles spinner selections
        empSpinner.onItemSelectedListener = this


    }

    /**
     * The spinner position indexes empListApi directly, because both lists are built in the same
     * order. Position 0 yields "All".
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selectedEmp = empListApi[position].code!!
        empSelected = selectedEmp
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * Fetched each time the filter sheet opens. A successful response clears the list, puts the
     * "All" entry first, appends the server's employees and refreshes the spinner.
     */
    private fun getEmployeesList() {

        val retrofit = VmsApiClient.retrofit
        val otApiCallable = retrofit!!.create(
            OtApiCallable::class.java
        )
        val util = PrefUtil(activity)
        val call = otApiCallable.getEmpList(
            OTApiUtil.otEmpListApiUrl,
            util.userName,
            util.userName
        )

        call.enqueue(object : Callback<ToMeetApiResponse?> {
            override fun onResponse(
                call: Call<ToMeetApiResponse?>,
                response: Response<ToMeetApiResponse?>
            ) {
                if (response.code() == 200) {
                    if (response.body()!!.status == true) {
                        empListApi.clear()
                        empListApi.add(
                            EmpListItem().apply {
                                code = "All"
                                name = "All"
                            })
                        for (emp in response.body()!!.empList!!){
                            empListApi.add(emp)
                        }
                        setEmpDD()

                    } else {
                        dialogUtil.showToast(response.body()!!.message!!)

                    }
                } else if (response.code() == 500) {
                    dialogUtil.showToast("Server Error!")
                }
            }

            // A network failure only ends the loading state, so the spinner keeps its earlier
            // entries or stays empty.
            override fun onFailure(call: Call<ToMeetApiResponse?>, t: Throwable) {
                t.printStackTrace()
                afterLoad()

            }
        })
    }

}
