/*
 * Lets the user pick a leave type, a from date, an optional to date, half-day parts and a reason,
 * then files a leave request. Creating the screen starts a leave-type request whose result fills
 * the spinner. The date texts open a picker that writes back through the from/to callbacks, and
 * the checkbox and radio listeners keep isHalfDay and the three noon flags in step with the
 * visible controls. Submit validates the form, then fetches the profile and compares its IMEI with
 * the device's; only a non-empty match sends the leave request, and a mismatch clears stored data
 * and restarts at company-code entry.
 */
package com.solbevo.idpaytek.leave

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.api_retrofit.CommonApiResponse
import com.solbevo.idpaytek.login.CompCodeEnterActivity
import com.solbevo.idpaytek.login.LoginApiCallable
import com.solbevo.idpaytek.profile.ProfileApiResponse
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
 * One instance listens to both checkboxes and both radio groups, so each overloaded
 * onCheckedChanged branches on which view fired; the spinner and the date picker also report back
 * here.
 */
class ApplyLeaveActivity : PaytekMainActivity(), CompoundButton.OnCheckedChangeListener,
    AdapterView.OnItemSelectedListener, RadioGroup.OnCheckedChangeListener,
    DateTimeSelectable {
    /**
     * Filled only from the leave-type response; the spinner adapter wraps this same list, so a
     * spinner position is also an index into it.
     */
    private val leaveTypes = ArrayList<String>()
    private lateinit var loading: ProgressBar
    private lateinit var leaveTypeSpinner: AppCompatSpinner
    private lateinit var toDateView: LinearLayoutCompat
    private lateinit var fromDateTV: AppCompatTextView
    private lateinit var toDateTV: AppCompatTextView
    private lateinit var halfDayChBoxFrom: AppCompatCheckBox
    private lateinit var halfDayChBoxTo: AppCompatCheckBox
    private lateinit var fromHalfRG: RadioGroup
    private lateinit var toHalfRG: RadioGroup
    private lateinit var foreNoonRBtn: AppCompatRadioButton
    private lateinit var submitBtn: MaterialButton

    private lateinit var reasonTxtIP: TextInputLayout
    /**
     * The three noon flags are sent unchanged as the applyLeave half-day arguments; there is no
     * afterNoonTo, so on the to date false means afternoon.
     */
    private var foreNoonFrom = false
    private var afterNoonFrom = false
    private var foreNoonTo = false

    /**
     * Bound to the same view id as loading, so both fields refer to one progress bar.
     */
    private lateinit var leaveApplyProgress: ProgressBar
    /**
     * Stays empty until the spinner reports a selection, and validationDone rejects an empty
     * value.
     */
    private var leaveTypeSelected = ""
    private lateinit var augDatePicker: AugDatePicker
    private lateinit var prefUtil: PrefUtil
    /**
     * True only while the from-date half-day box is checked; the to date is then hidden and
     * replaced by the from date on submit.
     */
    private var isHalfDay = false

    /**
     * No-op because the picker here reports through onFromDateSelected and onToDateSelected
     * instead.
     */
    override fun onDateSelected(date: String) {}

    override fun onFromDateSelected(date: String) {
        // An empty result leaves the earlier date text in place, for example when the picker is
        // dismissed.
        if (date.isNotEmpty()) {
            fromDateTV.text = date
        }
    }

    override fun onToDateSelected(date: String) {
        if (date.isNotEmpty()) {
            toDateTV.text = date
        }
    }

    override fun onFromTimeSelected(time: String) {}

    override fun onToTimeSelected(time: String) {}

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (group == fromHalfRG) {
            // Reads the group's current checked id rather than checkedId; any id other than the
            // forenoon button, including -1 when nothing is checked, sets the afternoon flag.
            if (fromHalfRG.checkedRadioButtonId == R.id.forenoon_r_btn_from) {
                foreNoonFrom = true
                afterNoonFrom = false
            } else {
                foreNoonFrom = false
                afterNoonFrom = true
            }
        } else {
            // The to-date group only tracks forenoon, so the afternoon button or an empty group
            // both leave foreNoonTo false.
            foreNoonTo = toHalfRG.checkedRadioButtonId == R.id.forenoon_r_btn_to
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        leaveTypeSelected = leaveTypes[position]
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * Any button other than halfDayChBoxFrom is taken to be the to-date box.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (buttonView == halfDayChBoxFrom) {
            // FROM DATE
            if (isChecked) {
                fromHalfRG.visibility = View.VISIBLE
                // Checking the button also fires the group listener, which sets the same flags;
                // the explicit assignments still hold if that listener has not run.
                foreNoonRBtn.isChecked = true
                foreNoonFrom = true
                afterNoonFrom = false
                isHalfDay = true
                // END DATE GONE
                toDateView.visibility = View.GONE
            } else {
                fromHalfRG.visibility = View.GONE
                foreNoonFrom = false
                afterNoonFrom = false
                isHalfDay = false
                // END DATE VISIBLE
                toDateView.visibility = View.VISIBLE
            }
        } else { // TO DATE
            if (isChecked) {
                toHalfRG.visibility = View.VISIBLE
                // check() fires the group listener, which also sets foreNoonTo to true, so
                // forenoon is the default for a new to-date half day.
                toHalfRG.check(R.id.forenoon_r_btn_to)
                foreNoonTo = true
            } else {
                toHalfRG.visibility = View.GONE
                foreNoonTo = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apply_leave)
        // Throws if the activity's theme provides no support action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setActionBarTitle("Apply Leave")
        augDatePicker = AugDatePicker(this, this)
        initView()
    }

    private fun initView() {
        prefUtil = PrefUtil(this)
        loading = findViewById(R.id.leave_apply_progress)
        leaveTypeSpinner = findViewById(R.id.leave_type_spinner)
        leaveTypeSpinner.onItemSelectedListener = this
        toDateView =
            findViewById(R.id.leave_to_date_view)
        fromDateTV = findViewById(R.id.from_date_leave_tv)
        toDateTV = findViewById(R.id.to_date_leave_tv)
        halfDayChBoxFrom = findViewById(R.id.from_half_ch_box)
        halfDayChBoxTo = findViewById(R.id.to_half_ch_box)
        halfDayChBoxFrom.setOnCheckedChangeListener(this)
        halfDayChBoxTo.setOnCheckedChangeListener(this)
        fromHalfRG = findViewById(R.id.from_half_r_group)
        toHalfRG = findViewById(R.id.rg_to_fore_aft)
        foreNoonRBtn = findViewById(R.id.forenoon_r_btn_from)
        fromHalfRG.setOnCheckedChangeListener(this)
        toHalfRG.setOnCheckedChangeListener(this)
        submitBtn = findViewById(R.id.leave_submit_btn)
        reasonTxtIP = findViewById(R.id.reason_txt_ip_leave)
        leaveApplyProgress = findViewById(R.id.leave_apply_progress)

        // The request is asynchronous, so the spinner stays empty and leaveTypeSelected stays
        // blank until the response arrives.
        getLeaveTypesApi()

        submitBtn.setOnClickListener {
            Log.e("F1: ", "" + foreNoonFrom)
            Log.e("F2: ", "" + afterNoonFrom)
            Log.e("F3: ", "" + foreNoonTo)
            // Local checks run first; loadProfile then confirms the session, and only it goes on
            // to call applyLeaveApi.
            if (validationDone()) {
                loadProfile()
            }
        }
        fromDateTV.setOnClickListener {
            // Only the first argument differs between the two listeners: true here and false for
            // the to date. Both current date texts are passed each time.
            augDatePicker.showDatePicker(
                true, false, fromDateTV.text.toString(), toDateTV.text.toString(),
                true
            )
        }
        toDateTV.setOnClickListener {
            augDatePicker.showDatePicker(
                false, false, fromDateTV.text.toString(), toDateTV.text.toString(),
                true
            )
        }
    }

    /**
     * Checks run in a fixed order: leave type, then dates by mode, and the first failure shows its
     * toast and returns false. For example, a full-day request with a from date but no to date
     * stops at the to-date check.
     */
    private fun validationDone(): Boolean {
        val fdate = fromDateTV.text.toString()
        val tdate = toDateTV.text.toString()
        if (leaveTypeSelected.isEmpty()) {
            showToast("Please Select Leave Type")
            return false
        }
        if (!isHalfDay) {
            if (fdate.isEmpty()) {
                showToast("Please Select From Date")
                return false
            } else if (tdate.isEmpty()) {
                if (!isHalfDay) {
                    showToast("Please Select To Date")
                }
                return false
            } else {
                // The texts are compared as yyyy-MM-dd, the format the picker is expected to
                // write; a from date later than the to date is rejected.
                if (!CalendarUtils.isFirstDateLesserThanSecondDate(
                        fdate, tdate,
                        "yyyy-MM-dd"
                    )
                ) {
                    showToast("From Date can't be greater than To Date")
                    return false
                }
            }
        } else { // IS HALF DAY
            // A half-day request needs only a from date, because applyLeaveApi copies it into the
            // to date.
            if (fdate.isEmpty()) {
                showToast("Please Select From Date")
                return false
            }
        }
        return true
    }

    private fun getLeaveTypesApi() {
        // The client and request are built each time the method runs; sessionID!! throws if no
        // session is stored.
        val retroClient = ApiClient.getRetrofit()!!.create(
            LeaveApiCallable::class.java
        )
        val prefUtil = PrefUtil(this)
        val apiURL = PrefUtil.baseUrl + "leaveddl"
        val username = prefUtil.userName
        val pswd = prefUtil.sessionID!!
        retroClient.getLeaveTypes(apiURL, username, pswd)
            .enqueue(object : Callback<LeaveTypesApiResponse?> {
                override fun onResponse(
                    call: Call<LeaveTypesApiResponse?>,
                    response: Response<LeaveTypesApiResponse?>
                ) {
                    if (response.code() == 200) {
                        val response1 = response.body()
                        // A null body or null entries throw; a false status does nothing, so the
                        // spinner stays empty with no message.
                        if (response1!!.status == true) {
                            // Cleared before refilling so a repeated response does not duplicate
                            // entries.
                            leaveTypes.clear()
                            val typesList = response1.leaveTypes
                            for (types in typesList!!) {
                                leaveTypes.add(types!!.type!!)
                            }
                            setLeaveTypeDropDown()
                        }
                    } else {
                        showToast("Could not load leave types")
                    }
                }

                override fun onFailure(call: Call<LeaveTypesApiResponse?>, t: Throwable) {
                    t.printStackTrace()
                    showToast("Could not load leave types")
                }
            })
    }

    private fun setLeaveTypeDropDown() {
        val dropDownAdapter: ArrayAdapter<String>
        // The adapter wraps leaveTypes itself, which keeps spinner positions aligned with
        // onItemSelected's index lookup.
        dropDownAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, leaveTypes)
        dropDownAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        leaveTypeSpinner.adapter = dropDownAdapter
    }

    private fun onLoad() {
        loading.visibility = View.VISIBLE
    }

    private fun afterLoad() {
        loading.visibility = View.GONE
    }

    private fun loadProfile() {
        val activity: Activity = this@ApplyLeaveActivity
        val dialogUtil = DialogUtil(activity)
        val prefUtil = PrefUtil(activity)
        // Without a connection only a toast is shown, and the leave request is not sent.
        if (AppUtil.isInternetThere(this@ApplyLeaveActivity)) {
            val apiInterface = ApiClient.getRetrofit()!!.create(
                LoginApiCallable::class.java
            )
            val url = PrefUtil.baseUrl + "userprofile"
            val username = prefUtil.userName
            val password = prefUtil.sessionID
            apiInterface.getProfile(url, username, password)
                .enqueue(object : Callback<ProfileApiResponse?> {
                    override fun onResponse(
                        call: Call<ProfileApiResponse?>,
                        response: Response<ProfileApiResponse?>
                    ) {
                        if (response.code() == 200) {
                            val resp200 = response.body()
                            if (response.body()?.status == true) {
                                AppUtil.checkSessionActive(resp200!!.imei!!, activity)
                                val profileResp = response.body()
                                val currentImei = profileResp!!.imei
                                val deviceIMEI =
                                    AppUtil.getImeiNumberOfDevice(this@ApplyLeaveActivity)
                                // Both values must match and the server's must be non-empty, so an
                                // empty server IMEI always takes the session-out path.
                                if (deviceIMEI == currentImei && currentImei != "") {
                                    applyLeaveApi()
                                } else { // SESSION OUT
                                    dialogUtil.showToast(AppUtil.SESSION_OUT_MSG)
                                    // The stored login data is cleared before the new screen
                                    // starts.
                                    prefUtil.clearData()
                                    val intent = Intent(
                                        activity,
                                        CompCodeEnterActivity::class.java
                                    )
                                    startActivity(intent)
                                    // finishAffinity closes this task's activities, so Back cannot
                                    // return to the leave screen after session out.
                                    finishAffinity()
                                }
                            } else {
                                // When status is not true, the server message is shown and
                                // applyLeaveApi is not called.
                                AppUtil.checkSessionActive(resp200!!.imei!!, activity)
                                dialogUtil.showToast(resp200.message!!)
                            }
                        } else if (response.code() == 500) {
                            dialogUtil.showToast("Server Error!")
                        } else {
                            dialogUtil.showToast("Some Error!")
                        }
                    }

                    override fun onFailure(call: Call<ProfileApiResponse?>, t: Throwable) {
                        t.printStackTrace()
                        Log.e("LOGIN", "EXC: $t")
                        dialogUtil.showToast(t.message ?: "Some Error!")
                    }
                })
        } else {
            dialogUtil.showToast("No Internet Connection!")
        }
    }

    /**
     * The progress bar is shown here and hidden by each outcome except success, which closes the
     * screen instead.
     */
    private fun applyLeaveApi() {
        onLoad()
        val retroClient = ApiClient.getRetrofit()!!.create(
            LeaveApiCallable::class.java
        )
        val prefUtil = PrefUtil(this@ApplyLeaveActivity)
        val apiURL = PrefUtil.baseUrl + "applyleave"
        val fromDate = fromDateTV.text.toString()
        var toDate = toDateTV.text.toString()
        // For a half day the hidden to-date text is ignored and the request spans the from date
        // alone; with a from date D, both date arguments become D.
        if (isHalfDay) {
            toDate = fromDate
        }
        // Throws if the TextInputLayout has no inner EditText; an empty reason is allowed and sent
        // as it is.
        val reason = reasonTxtIP.editText!!.text.toString()
        Log.e("LEAVE", "TYPE: $leaveTypeSelected")
        Log.e("LEAVE", "FDATE: $fromDate")
        Log.e("LEAVE", "TDATE: $toDate")
        val username = prefUtil.userName
        val pswd = prefUtil.sessionID
        // Arguments are positional: URL and credentials, then type, both dates, the three noon
        // flags in from, from, to order, and the reason.
        retroClient.applyLeave(
            apiURL, username, pswd, leaveTypeSelected,
            fromDate, toDate, foreNoonFrom, afterNoonFrom, foreNoonTo, reason
        ).enqueue(object : Callback<CommonApiResponse?> {
            override fun onResponse(
                call: Call<CommonApiResponse?>,
                response: Response<CommonApiResponse?>
            ) {
                if (response.code() == 200) {
                    val response1 = response.body()
                    if (response1!!.status == true) {
                        AppUtil.checkSessionActive(response.body()!!.imei!!, this@ApplyLeaveActivity)
                        showToast(response1.message!!)
                        // On success the server message is shown and the activity finishes, so the
                        // user returns to the previous screen.
                        this@ApplyLeaveActivity.finish()
                    } else {
                        AppUtil.checkSessionActive(response.body()!!.imei!!, this@ApplyLeaveActivity)
                        afterLoad()
                        // TOAST ERROR MSG FROM API RESPONSE
                        showToast(response.body()!!.message!!)
                    }
                } else {
                    // A 500 response only hides the progress bar, with no message.
                    if (response.code() == 500) {
                        afterLoad()
                    } else {
                        afterLoad()
                        showToast("Some Error!")
                    }
                }
            }

            // A network failure only hides the progress bar; the user sees no message.
            override fun onFailure(call: Call<CommonApiResponse?>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
            }
        })
    }

    /**
     * Short toasts shown on this activity; used for validation and server messages.
     */
    private fun showToast(msg: String) {
        Toast.makeText(this@ApplyLeaveActivity, msg, Toast.LENGTH_SHORT).show()
    }
}
