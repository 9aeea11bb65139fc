/*
 * Shows a list of work-history entries, lets the user narrow it with a bottom-sheet filter, and
 * opens a details screen for a tapped entry. On start it fetches the unfiltered list from
 * WHShiftListMonth. Opening the filter sheet fetches the site and nature-of-work options, and the
 * sheet collects employee, site, location and date choices into the activity's selection fields,
 * which filterApi sends to WHShiftDateFilterListing. The employee and site/location pickers are
 * fragments placed in the wh_his_view container; their callbacks write into the same fields and
 * reopen the sheet. The date fields switch between dd-MM-yyyy and yyyy-MM-dd as they pass through
 * the picker, the apply button and filterApi, and moveToWhDetails forwards whatever they hold.
 */
package com.solbevo.idpaytek.ind_air_con.workhistory

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.ika.OtApiCallable
import com.solbevo.idpaytek.ind_air_con.api.NWApiResponse
import com.solbevo.idpaytek.ind_air_con.api.NatOfWork
import com.solbevo.idpaytek.ind_air_con.api.SiteItem
import com.solbevo.idpaytek.ind_air_con.api.SitesApiResponse
import com.solbevo.idpaytek.ind_air_con.api.WorkHistoryApiResponse
import com.solbevo.idpaytek.ind_air_con.api.WorkHistoryItem
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.AugDatePicker
import com.solbevo.idpaytek.util.CalendarUtils
import com.solbevo.idpaytek.util.DateTimeSelectable
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil
import com.solbevo.idpaytek.vms.api.EmpListItem
import com.solbevo.idpaytek.vms.api.ToMeetApiResponse
import com.solbevo.idpaytek.api_retrofit.ApiClient as VmsApiClient
import com.solbevo.idpaytek.vms.form.EmpPickerFragment
import com.solbevo.idpaytek.vms.form.EmpSelectionClickable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements the callbacks for list taps, date picks, spinner changes and the two picker
 * fragments, so every selection ends up in this activity's fields.
 */
class WHActivity : PaytekMainActivity(), WhClickable, DateTimeSelectable,
    AdapterView.OnItemSelectedListener,
    EmpSelectionClickable, IacSiteSelectionClickable {
    private lateinit var activity: WHActivity
    private lateinit var prefUtil: PrefUtil
    private lateinit var dialogUtil: DialogUtil
    private lateinit var whLoading: ProgressBar
    private lateinit var whRV: RecyclerView
    private lateinit var filterBtn: FloatingActionButton
    private lateinit var locTV: AppCompatTextView
    private lateinit var siteTV: AppCompatTextView
    private lateinit var fromDateTV: AppCompatTextView
    private lateinit var toDateTV: AppCompatTextView
    private lateinit var empTV: AppCompatTextView
    private lateinit var siteSpinner: AppCompatSpinner
    private lateinit var empSpinner: AppCompatSpinner
    private lateinit var natureOfWorkSpinner: AppCompatSpinner
    /**
     * Site options from SitesList, with a synthetic All entry at index 0; positions line up
     * one-to-one with sitesDDList and the site spinner.
     */
    private var sitesList = ArrayList<SiteItem>()
    /**
     * Nature-of-work options with the same index-0 All entry; positions match nwDDList and its
     * spinner.
     */
    private var nwList = ArrayList<NatOfWork>()
    private var sitesDDList = ArrayList<String>()
    private var nwDDList = ArrayList<String>()
    private lateinit var sheetDialog: BottomSheetDialog
    /**
     * Site code sent to the filter call; "All" means no site restriction, and spinner position 0
     * is mapped to it.
     */
    private var siteSel = "All"
    private var nWSel = "All"
    /**
     * Holds dd-MM-yyyy after a pick, becomes yyyy-MM-dd once filterApi runs, and toPickerFormat
     * converts it back on the next apply; empty means not chosen yet.
     */
    private var fromDateSel = ""
    /**
     * Follows the same format rules as fromDateSel.
     */
    private var toDateSel = ""
    /**
     * Read from the IS_FOR_OTHERS extra; it shows the employee filter and makes the details screen
     * receive employee IDs.
     */
    private var isForOthers = false
    private var isApprover = false
    private lateinit var empLabelTV: AppCompatTextView
    private lateinit var empDDView: RelativeLayout
    /**
     * Starts as the user's own empID in initView; in others mode that unchanged value is turned
     * into "All" just before filtering.
     */
    private var empSelected = ""
    /**
     * Employee options with an All entry at index 0, aligned with empNameListDD and the employee
     * spinner.
     */
    private var empListApi = ArrayList<EmpListItem>()
    private var empNameListDD: ArrayList<String> = ArrayList()
    /**
     * Location chosen in the site/location picker; it is passed to that picker and to the details
     * screen, but filterApi does not send it.
     */
    private var locSel = "All"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_w_h)
        activity = this@WHActivity
        prefUtil = PrefUtil(activity)
        dialogUtil = DialogUtil(activity)
        setActionBarTitle("Work History")
        // A missing extra defaults to false, the user's own history.
        isForOthers = intent.getBooleanExtra("IS_FOR_OTHERS", false)
        if (PrefUtil.vmsEmpROle == "approver") {
            isApprover = true
        }
        initView()
    }

    private fun initView() {
        whLoading = findViewById(R.id.work_his_loading)
        filterBtn = findViewById(R.id.work_his_fab)
        whRV = findViewById(R.id.work_his_rv)
        whRV.layoutManager = LinearLayoutManager(activity)
        whRV.setHasFixedSize(true)
        filterBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                showFilterPopUp()
            }
        })
        // The !! throws if no employee ID is stored, so that preference must exist before this
        // screen opens.
        empSelected = prefUtil.empID!!
        // Without a connection nothing is requested, and the loading state is never entered.
        if (AppUtil.isInternetThere(activity)) {
            onLoad()
            getWorkHistory()
        } else {
            dialogUtil.showToast("No Internet!")
        }
    }

    /**
     * Hides the list and the filter button while a request runs so the filter can't be opened
     * mid-load; afterLoad reverses all three.
     */
    private fun onLoad() {
        whRV.visibility = View.GONE
        whLoading.visibility = View.VISIBLE
        filterBtn.visibility = View.GONE
    }

    private fun afterLoad() {
        whRV.visibility = View.VISIBLE
        whLoading.visibility = View.GONE
        filterBtn.visibility = View.VISIBLE
    }

    /**
     * Replaces the adapter wholesale, so each response shows exactly its own list; isForOthers is
     * passed on to the adapter.
     */
    private fun setWorkHistory(whList: List<WorkHistoryItem>) {
        whRV.adapter = WhAdapter(whList, this, isForOthers)
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Called each time the filter sheet opens; it fills sitesList and then the site spinner, so
     * showFilterPopUp must bind siteSpinner first.
     */
    private fun getSitesApi() {
        VmsApiClient.getRetrofit()!!.create(IacApiCallable::class.java)
            .getSites(
                PrefUtil.baseUrl + "SitesList", prefUtil.userName,
                prefUtil.sessionID
            )
            .enqueue(object : Callback<SitesApiResponse> {
                override fun onResponse(
                    call: Call<SitesApiResponse>,
                    response: Response<SitesApiResponse>
                ) {
                    // Only HTTP 200 with status true refills the options; a false status shows the
                    // server message, and any other code or a failure leaves the spinner as it
                    // was.
                    if (response.code() == 200) {
                        if (response.body()!!.status == true) {
                            // Both lists are cleared so that reopening the sheet doesn't append a
                            // second copy of the options.
                            sitesList.clear()
                            sitesDDList.clear()
                            // First entry stands for "All" sites
                            val allItem = SiteItem()
                            // The empty code marks the All entry; onItemSelected swaps it for
                            // "All" before it reaches the request.
                            allItem.code = ""
                            allItem.name = "All"
                            sitesList.add(allItem)
                            for (s: SiteItem in response.body()!!.siteList!!) {
                                sitesList.add(s)
                            }
                            setSitesDD()
                        } else {
                            dialogUtil.showToast(response.body()!!.message!!)
                        }
                    } else {
                    }
                }

                override fun onFailure(call: Call<SitesApiResponse>, t: Throwable) {
                    t.printStackTrace()
                }

            })
    }

    /**
     * Same flow as getSitesApi for the nature-of-work options, ending in natureOfWorkSpinner.
     */
    private fun getNwApi() {
        VmsApiClient.getRetrofit()!!.create(IacApiCallable::class.java)
            .getNw(
                PrefUtil.baseUrl + "NatureofWorkList", prefUtil.userName,
                prefUtil.sessionID
            )
            .enqueue(object : Callback<NWApiResponse> {
                override fun onResponse(
                    call: Call<NWApiResponse>,
                    response: Response<NWApiResponse>
                ) {
                    if (response.code() == 200) {
                        if (response.body()!!.status == true) {
                            nwList.clear()
                            nwDDList.clear()
                            // First entry stands for "All" kinds of work
                            val allWork = NatOfWork()
                            allWork.code = ""
                            allWork.name = "All"
                            nwList.add(allWork)
                            for (s: NatOfWork in response.body()!!.nwList!!) {
                                nwList.add(s)
                            }
                            setnWDD()
                        } else {
                            dialogUtil.showToast(response.body()!!.message!!)
                        }
                    } else {
                    }
                }

                override fun onFailure(call: Call<NWApiResponse>, t: Throwable) {
                    t.printStackTrace()
                }

            })
    }

    /**
     * Builds labels in sitesList order, so spinner position i maps back to sitesList[i].
     */
    private fun setSitesDD() {
        for (i in 0 until sitesList.size) {
            // Names are lowercased and then capitalized, so "NORTH PLANT" shows as "North plant".
            val site: String =
                sitesList[i].name!!.lowercase().capitalize()
            // Index 0 is the synthetic All entry, which has no location; every other entry needs a
            // non-null location or the !! throws.
            if (i > 0) {
                val loc: String =
                    sitesList[i].location!!.lowercase().capitalize()
                sitesDDList.add("$site - $loc")
            } else {
                sitesDDList.add("$site")
            }
        }
        val adapter = ArrayAdapter(
            activity, android.R.layout.simple_spinner_item,
            sitesDDList
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        siteSpinner.adapter = adapter
        // Restores a site chosen in an earlier sheet. indexOfFirst gives -1 when nothing matches,
        // and the All entry's code is "", so siteSel "All" leaves the spinner at its default
        // position 0.
        val keptSite = sitesList.indexOfFirst { it.code == siteSel }
        if (keptSite > 0) {
            siteSpinner.setSelection(keptSite)
        }
        siteSpinner.onItemSelectedListener = this
    }

    /**
     * No earlier choice is restored here, so the spinner starts at position 0, which
     * onItemSelected maps to "All".
     */
    private fun setnWDD() {
        for (i in 0 until nwList.size) {
            val site: String =
                nwList[i].name!!.lowercase().capitalize()
            nwDDList.add("$site")
        }
        val adapter = ArrayAdapter(
            activity, android.R.layout.simple_spinner_item,
            nwDDList
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        natureOfWorkSpinner.adapter = adapter
        natureOfWorkSpinner.onItemSelectedListener = this
    }

    /**
     * Initial unfiltered load, sent with the session credentials and isForOthers.
     */
    private fun getWorkHistory() {
        ApiClient.getRetrofit()!!.create(IacApiCallable::class.java)
            .getWorkHistory(
                PrefUtil.baseUrl + "WHShiftListMonth", prefUtil.userName,
                prefUtil.sessionID, isForOthers
            )
            .enqueue(object : Callback<WorkHistoryApiResponse> {
                override fun onResponse(
                    call: Call<WorkHistoryApiResponse>,
                    response: Response<WorkHistoryApiResponse>
                ) {
                    // afterLoad runs for every status code and for a network failure.
                    if (response.code() == 200) {
                        if (response.body()?.status == true) {
                            // The returned imei goes to AppUtil.checkSessionActive on both status
                            // paths, before the list is shown.
                            AppUtil.checkSessionActive(
                                response.body()!!.imei!!, activity
                            )
                            afterLoad()
                            setWorkHistory(response.body()!!.workHistoryList!!)
                        } else {
                            AppUtil.checkSessionActive(
                                response.body()!!.imei!!, activity
                            )
                            afterLoad()
                            dialogUtil.showToast(response.body()!!.message!!)
                            // A false status still renders whatever list came back, after the
                            // server's message is shown.
                            setWorkHistory(response.body()!!.workHistoryList!!)

                        }
                    } else {
                        afterLoad()
                    }
                }

                override fun onFailure(call: Call<WorkHistoryApiResponse>, t: Throwable) {
                    t.printStackTrace()
                    afterLoad()
                }

            })
    }

    /**
     * Sends the current selections to the date-filter endpoint; the apply button must first have
     * put both dates into dd-MM-yyyy.
     */
    private fun filterApi() {
        // The server expects dates as yyyy-MM-dd
        fromDateSel = CalendarUtils.getDateInRequestedFormat("dd-MM-yyyy", "yyyy-MM-dd", fromDateSel)
        toDateSel = CalendarUtils.getDateInRequestedFormat("dd-MM-yyyy", "yyyy-MM-dd", toDateSel)
        // In others mode, an employee choice still equal to the user's own ID from initView means
        // all employees.
        if (isForOthers) {
            if (empSelected == prefUtil.empID) {
                empSelected = "All"
            }
        }
        ApiClient.getRetrofit()!!.create(IacApiCallable::class.java)
            .workHisFilter(
                PrefUtil.baseUrl + "WHShiftDateFilterListing", prefUtil.userName,
                prefUtil.sessionID, empSelected, siteSel, nWSel,
                fromDateSel,
                toDateSel,
                isForOthers
            )
            .enqueue(object : Callback<WorkHistoryApiResponse> {
                override fun onResponse(
                    call: Call<WorkHistoryApiResponse>,
                    response: Response<WorkHistoryApiResponse>
                ) {
                    // Handled the same way as getWorkHistory: afterLoad on every outcome, and the
                    // list replaced on HTTP 200.
                    if (response.code() == 200) {
                        if (response.body()?.status == true) {
                            AppUtil.checkSessionActive(
                                response.body()!!.imei!!, activity
                            )
                            afterLoad()
                            setWorkHistory(response.body()!!.workHistoryList!!)
                        } else {
                            AppUtil.checkSessionActive(
                                response.body()!!.imei!!, activity
                            )
                            afterLoad()
                            dialogUtil.showToast(response.body()!!.message!!)
                            setWorkHistory(response.body()!!.workHistoryList!!)

                        }
                    } else {
                        afterLoad()
                    }
                }

                override fun onFailure(call: Call<WorkHistoryApiResponse>, t: Throwable) {
                    t.printStackTrace()
                    afterLoad()
                }

            })
    }

    /**
     * The adapter receives this activity as its WhClickable, and a tap on an entry lands here.
     */
    override fun onWhClick(shiftID: String, empID: String) {
        moveToWhDetails(shiftID, empID)
    }

    /**
     * Opens WhDetailsActivity with the tapped shift and the current filter state; EMP_ID is filled
     * only in others mode.
     */
    private fun moveToWhDetails(shiftID: String, empID: String) {
        val intent = Intent(activity, WhDetailsActivity::class.java)
        intent.putExtra("SHIFT_ID", shiftID)
        if (isForOthers) {
            intent.putExtra("EMP_ID", empID)
        } else {
            intent.putExtra("EMP_ID", "")
        }
        intent.putExtra("IS_FOR_OTHERS", isForOthers)
        intent.putExtra("SITE_SEL", siteSel)
        intent.putExtra("LOC_SEL", locSel)
        intent.putExtra("NW_SEL", nWSel)
        // In own mode both dates become the tapped shiftID; the fields keep these values, so a
        // later apply starts from them.
        if (!isForOthers) {
            fromDateSel = shiftID
            toDateSel = shiftID
        }
        // In others mode, a date left unset falls back to shiftID. The dates go out in whatever
        // format the fields hold: yyyy-MM-dd after a filter run, dd-MM-yyyy after a pick that was
        // not yet applied.
        if (fromDateSel == "") {
            fromDateSel = shiftID
        }

        if (toDateSel == "") {
            toDateSel = shiftID
        }
        intent.putExtra("FROM_DATE", fromDateSel)
        intent.putExtra("TO_DATE", toDateSel)
        startActivity(intent)
    }

    /**
     * Builds a new sheet on every open and rebinds all view fields to it, so the lateinit views
     * point at the newest sheet and the picker callbacks reopen that same instance.
     */
    private fun showFilterPopUp() {
        sheetDialog = BottomSheetDialog(activity)
        val view = layoutInflater.inflate(R.layout.work_hi_filter_filter_popup, null)
        empLabelTV = view.findViewById(R.id.emp_tv_wh_filter)
        empDDView = view.findViewById(R.id.emp_view_wh_filter)
        empTV = view.findViewById(R.id.emp_sel_tv_wh)
        siteTV = view.findViewById(R.id.site_sel_tv_wh)
        locTV = view.findViewById(R.id.loc_sel_tv_wh)
        empSpinner = view.findViewById(R.id.wh_emp_spinner)
        siteSpinner = view.findViewById(R.id.site_spinner_wh_filter)
        natureOfWorkSpinner = view.findViewById(R.id.nw_wh_filter)
        fromDateTV = view.findViewById(R.id.from_date_tv_wh_filter)
        toDateTV = view.findViewById(R.id.to_date_tv_wh_filter)
        // The employee filter row exists only in others mode.
        if (!isForOthers) {
            empLabelTV.visibility = View.GONE
            empDDView.visibility = View.GONE
        } else {
            empLabelTV.visibility = View.VISIBLE
            empDDView.visibility = View.VISIBLE
        }
        // Each picker dismisses the sheet first; the fragment's callback calls sheetDialog.show()
        // to bring it back with the new choice.
        empTV.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                sheetDialog.dismiss()
                moveToEmpSelectScreen()
            }

        })
        siteTV.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                sheetDialog.dismiss()
                moveToSiteLocSelectScreen(true)
            }

        })
        locTV.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                sheetDialog.dismiss()
                moveToSiteLocSelectScreen(false)
            }

        })
        // The first argument is true for the from-date field and false for the to-date field.
        val datePickerUtil = AugDatePicker(activity, this)
        fromDateTV.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                datePickerUtil.showDatePicker(true, false, "", "", false)
            }
        })
        toDateTV.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                datePickerUtil.showDatePicker(false, false, "", "", false)
            }
        })
        // Called after the spinners are bound, which both response handlers rely on.
        getSitesApi()
        getNwApi()
        view.findViewById<View>(R.id.filter_apply_btn_sec)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Checks run in order and stop at the first missing value: employee, then from
                    // date, then to date.
                    if (empSelected == "") {
                        dialogUtil.showToast("Please Select Employee")
                    } else if (fromDateSel.length == 0) {
                        dialogUtil.showToast("Please Select From Date")
                    } else if (toDateSel.length == 0) {
                        dialogUtil.showToast("Please Select To Date")
                    } else {
                        // Dates may still be yyyy-MM-dd from an earlier filterApi or
                        // moveToWhDetails; toPickerFormat brings both to dd-MM-yyyy for the
                        // comparison and for filterApi.
                        fromDateSel = toPickerFormat(fromDateSel)
                        toDateSel = toPickerFormat(toDateSel)
                        if (!CalendarUtils.isFirstDateLesserThanSecondDate(
                                fromDateSel, toDateSel,
                                "dd-MM-yyyy"
                            )
                            && (fromDateSel.isNotEmpty() && toDateSel.isNotEmpty())
                        ) {
                            // Returning leaves the sheet open so the user can correct the range.
                            dialogUtil.showToast("From Date Should be less than To Date")
                            return
                        } else {
                            // The sheet closes before the network check, so with no connection the
                            // choices stay in the fields but nothing is sent.
                            sheetDialog.dismiss()
                            if (AppUtil.isInternetThere(activity)) {
                                filterApi()
                            } else {
                                dialogUtil.showToast("No Internet!")
                            }
                        }
                    }

                }

            })
        sheetDialog.setContentView(view)
        sheetDialog.show()
    }

    /**
     * Loads employee options with an All entry first and fills empSpinner through setEmpDD, so
     * showFilterPopUp must bind empSpinner before the response arrives. Only a 500 is reported;
     * other non-200 codes do nothing.
     */
    private fun getEmployeesList() {
        val util = PrefUtil(activity)
        VmsApiClient.getRetrofit()!!.create(OtApiCallable::class.java)
            .getEmpListApi(
                PrefUtil.baseUrl + "Emplistforworkhistory",
                util.empID, util.sessionID
            )
            .enqueue(object : Callback<ToMeetApiResponse> {
                override fun onResponse(
                    call: Call<ToMeetApiResponse>,
                    response: Response<ToMeetApiResponse>
                ) {
                    if (response.code() == 200) {
                        if (response.body()!!.status == true) {
                            empListApi.clear()
                            // Both name and code are "All", and onItemSelected also maps position
                            // 0 to "All".
                            empListApi.add(EmpListItem(name = "All", code = "All"))
                            for (s: EmpListItem in response.body()!!.empList!!) {
                                empListApi.add(s)
                            }
                            setEmpDD()
                        } else {
                            dialogUtil.showToast(response.body()!!.message!!)
                        }
                    } else if (response.code() == 500) {
                        dialogUtil.showToast("Server Error!")
                    }
                }

                override fun onFailure(call: Call<ToMeetApiResponse>, t: Throwable) {
                    t.printStackTrace()
                    afterLoad()
                }

            })
    }

    /**
     * Opens the employee picker with IS_WH set; the picker reports back through
     * onEmpSelectionClick.
     */
    private fun moveToEmpSelectScreen() {
        val fragment = EmpPickerFragment()
        val arg = Bundle()
        arg.putBoolean("IS_WH", true)
        arg.putInt("FOR_SCREEN", 1)
        fragment.empClickInit(this)
        fragment.arguments = arg
        moveToFragment(fragment)
    }

    /**
     * One picker serves both site and location: isForSite says which, and the current locSel is
     * passed in. The choice returns through onSiteLocClick.
     */
    private fun moveToSiteLocSelectScreen(isForSite: Boolean) {
        val fragment = IacSitePickerFragment()
        val arg = Bundle()
        arg.putBoolean("FOR_SITE_SEL", isForSite)
        arg.putString("LOC_SEL", locSel)
        fragment.empClickInit(this)
        fragment.arguments = arg
        moveToFragment(fragment)
    }

    /**
     * Replaces the wh_his_view container and adds the transaction to the back stack, so Back
     * leaves the picker.
     */
    private fun moveToFragment(tarFragment: Fragment) {
        val fm = supportFragmentManager
        val transaction: FragmentTransaction = fm.beginTransaction()
        transaction.replace(R.id.wh_his_view, tarFragment)
        transaction.addToBackStack(null).commit()
    }

    /**
     * Index 0 shows only its code, "All"; the others read "code - name", and labels stay aligned
     * with empListApi.
     */
    private fun setEmpDD() {
        empNameListDD.clear()
        for (i in 0 until empListApi.size) {
            val name = empListApi[i].name!!
            val code = empListApi[i].code!!
            if (i == 0) {
                empNameListDD.add("$code")
            } else {
                empNameListDD.add("$code - $name")
            }
        }
        val adapter = ArrayAdapter(
            activity, android.R.layout.simple_spinner_item,
            empNameListDD
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        empSpinner.adapter = adapter
        empSpinner.onItemSelectedListener = this
    }

    /**
     * Converts a yyyy-MM-dd value to dd-MM-yyyy and leaves anything else unchanged. A yyyy-MM-dd
     * value has '-' at index 4, while dd-MM-yyyy has a digit there because its dashes sit at 2 and
     * 5. Strings of four or fewer characters, including empty ones, pass through unchanged.
     */
    private fun toPickerFormat(date: String): String =
        if (date.length > 4 && date[4] == '-') {
            CalendarUtils.getDateInRequestedFormat("yyyy-MM-dd", "dd-MM-yyyy", date)
        } else {
            date
        }

    /**
     * Left empty because this screen acts only on the from-date and to-date callbacks.
     */
    override fun onDateSelected(date: String) {

    }

    /**
     * The result is read as yyyy-MM-dd, then stored and shown as dd-MM-yyyy, the format the apply
     * button validates.
     */
    override fun onFromDateSelected(date: String) {
        fromDateSel = CalendarUtils.getDateInRequestedFormat(
            "yyyy-MM-dd", "dd-MM-yyyy",
            date
        )
        fromDateTV.text = fromDateSel
    }

    override fun onToDateSelected(date: String) {
        toDateSel = CalendarUtils.getDateInRequestedFormat(
            "yyyy-MM-dd", "dd-MM-yyyy",
            date
        )
        toDateTV.text = toDateSel
    }

    /**
     * The parent is matched against each spinner, and position indexes the list that built that
     * spinner's labels. Position 0 always becomes "All"; for sites, the All entry's code is "", so
     * picking it sends "All" rather than an empty string.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (parent == siteSpinner) {
            siteSel = sitesList[position].code
            if (position == 0) {
                siteSel = "All"
            }
        } else if (parent == natureOfWorkSpinner) {
            nWSel = nwList[position].code
            if (position == 0) {
                nWSel = "All"
            }
        } else if (parent == empSpinner) {
            empSelected = empListApi[position].code!!
            if (position == 0) {
                empSelected = "All"
            }
        }
    }

    /**
     * Keeps the previous selection.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * Stores the picked code and reopens the sheet; the employee spinner also writes empSelected,
     * so the latest choice from either one is sent.
     */
    override fun onEmpSelectionClick(emp: EmpListItem) {
        empSelected = emp.code!!
        sheetDialog.show()
        empTV.text = "${emp.code} - ${emp.name}"
    }

    /**
     * A site pick writes siteSel, which the site spinner also sets, so the last choice wins. A
     * location pick takes locSel from the item's location, which must be non-null.
     */
    override fun onSiteLocClick(site: SiteItem, isSiteSel: Boolean) {
        sheetDialog.show()
        if (isSiteSel) {
            if (locSel == "All") {
                siteSel = site.code
                siteTV.text = site.name
            } else {
                siteSel = site.code
                siteTV.text = site.name
            }
        } else {
            locSel = site.location!!
            locTV.text = locSel
        }
    }

    /**
     * Time callbacks are not used on this screen.
     */
    override fun onFromTimeSelected(time: String) {

    }

    override fun onToTimeSelected(time: String) {

    }
}
