/*
 * Collects an early-going permission request (a date, a reason and, for one client setup, a number
 * of hours) and submits it to the server. onCreate reads the client's form number from stored JSON
 * into form, which decides whether the hours row is shown and whether onStart fetches the hour
 * choices. Submit first runs loadProfile to compare the server-reported device ID with this
 * device. Only on a match does it call applyEgIdosApi (form 202, which needs egHrsSel set by the
 * spinner) or applyEgApi (every other form). onLoad and afterLoad swap the submit button and the
 * progress bar, and the submit error branches call afterLoad so the user can retry.
 */
package com.solbevo.idpaytek.early_going

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.LinearLayoutCompat

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.api_retrofit.CommonApiResponse
import com.solbevo.idpaytek.early_going.api.EgHrsApiResponse
import com.solbevo.idpaytek.early_going.api.PermissionTimeItem
import com.solbevo.idpaytek.login.CompCodeEnterActivity
import com.solbevo.idpaytek.login.LoginApiCallable
import com.solbevo.idpaytek.profile.ProfileApiResponse
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.AppUtil.Companion.SESSION_OUT_MSG
import com.solbevo.idpaytek.util.AppUtil.Companion.checkSessionActive
import com.solbevo.idpaytek.util.AppUtil.Companion.getImeiNumberOfDevice
import com.solbevo.idpaytek.util.AppUtil.Companion.isInternetThere
import com.solbevo.idpaytek.util.AugDatePicker
import com.solbevo.idpaytek.util.DateTimeSelectable
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil
import com.solbevo.idpaytek.util.PrefUtil.Companion.baseUrl

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EarlyGngPermFormActivity : PaytekMainActivity(), DateTimeSelectable, AdapterView.OnItemSelectedListener {
    /**
     * Holds this instance so the anonymous Retrofit callbacks can hand it to checkSessionActive
     * and DialogUtil.
     */
    private lateinit var activity: EarlyGngPermFormActivity
    private lateinit var dialogUtil: DialogUtil
    private lateinit var prefUtil: PrefUtil
    private lateinit var dateTV: MaterialTextView
    private lateinit var reasonTxtIP: TextInputLayout
    private lateinit var egHrsSpinner: AppCompatSpinner
    private lateinit var egTotalHrsTV: MaterialTextView
    /**
     * Built from egHrsDDApi in the same order, so a spinner position indexes both lists alike.
     */
    private lateinit var egHrsDD:ArrayList<String>
    private lateinit var egHrsDDApi:ArrayList<PermissionTimeItem>
    /**
     * Stays uninitialized until the spinner reports a selection; loadProfile checks isInitialized
     * before submitting a form 202 request.
     */
    private lateinit var egHrsSel: String
    private lateinit var egHrsView: LinearLayoutCompat

    private lateinit var submitBtn: MaterialButton
    private lateinit var progress: ProgressBar

    /**
     * Stays 0 until onCreate reads the client setting; 202 enables the hours flow, and any other
     * value uses the plain request.
     */
    private var form: Int =0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_early_gng_perm_form)
        setActionBarTitle("Early Going Request")
        activity = this@EarlyGngPermFormActivity
        dialogUtil = DialogUtil(activity)
        prefUtil = PrefUtil(activity)

        // The stored string must be JSON with a "forms" object holding a numeric "eg" entry, and
        // form must be set before initView, whose visibility switch depends on it.
        val clientHandling = prefUtil.clientHandling
        val clientJsonHandling: JsonObject = Gson().fromJson(clientHandling, JsonObject::class.java)
        val clientFormNumber:JsonObject = clientJsonHandling.getAsJsonObject("forms")
        val eg = clientFormNumber.get("eg")
        form = eg.asInt

        initView()
    }

    /**
     * Runs on each return to the foreground, so for form 202 the hour choices are fetched again
     * each time; other forms show a fixed two-hour note.
     */
    override fun onStart() {
        super.onStart()
        if (AppUtil.isInternetThere(activity)) {
            if (form == 202){
                getEgHrsApi()
            }else {
                egTotalHrsTV.text = "Note: Total of 2 hours will be used for permission."
            }
        } else {
            DialogUtil.showNoInternetPopUp(activity)
        }
    }

    /**
     * A null time in any item throws at the !! below. The listener is attached after the adapter,
     * and Android's Spinner normally reports its initial selection after layout, which sets
     * egHrsSel to the first entry.
     */
    private fun setegHrsDD() {
        egHrsDD = ArrayList()

        for (i in 0 until egHrsDDApi.size) {
            val hrs = egHrsDDApi[i].time
            egHrsDD.add(hrs!!)
        }

        val dataAdapter = ArrayAdapter(activity, android.R.layout.simple_spinner_item, egHrsDD)
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        egHrsSpinner.adapter = dataAdapter
        egHrsSpinner.onItemSelectedListener = this
    }

    private fun initView() {
        egTotalHrsTV = findViewById(R.id.eg_total_hrs_tv)
        egHrsView = findViewById(R.id.eg_hrs_view)
        egHrsSpinner = findViewById(R.id.eg_hr_spinner)

        // Only 202 shows the hours row; 201 and the default branch both hide it.
        when (form) {
            201 -> {
                egHrsView.visibility = View.GONE
            }
            202 -> {
                egHrsView.visibility = View.VISIBLE
            }
            else -> {
                egHrsView.visibility = View.GONE
            }
        }

        dateTV = findViewById(R.id.eg_date_tv)
        reasonTxtIP = findViewById(R.id.eg_apply_reason_txt_ip)
        submitBtn = findViewById(R.id.eg_submit_btn)
        progress = findViewById(R.id.eg_submit_progress)

        // AugDatePicker reports the chosen date back through DateTimeSelectable, landing in
        // onDateSelected; it opens in single-date mode, starts at the current text and allows
        // future dates.
        val augDatePicker = AugDatePicker(activity, this)
        dateTV.setOnClickListener {
            augDatePicker.showDatePicker(
                isFromDate = true,
                isSingleDate = true,
                fromDate = dateTV.text.toString(),
                toDate = "",
                futureDateCanbeSelected = true
            )
        }

        // Values are read at click time, and the button is hidden before the profile check so a
        // second tap cannot start another request while one is running.
        submitBtn.setOnClickListener {
            val date = dateTV.text.toString()
            val reason = reasonTxtIP.editText!!.text.toString()
            onLoad()
            loadProfile(date, reason)
        }
    }

    private fun onLoad() {
        submitBtn.visibility = View.GONE
        progress.visibility = View.VISIBLE
    }

    private fun afterLoad() {
        submitBtn.visibility = View.VISIBLE
        progress.visibility = View.GONE
    }

    override fun onDateSelected(date: String) {
        dateTV.text = date
    }

    /**
     * Sends egHrsSel as an extra field; loadProfile only calls this after confirming egHrsSel is
     * initialized. Both apply methods post to the same "applyeg" path and differ only in that
     * hours field.
     */
    private fun applyEgIdosApi(date: String, reason : String){
        onLoad()
        val apiCallable: EgApiCallable = ApiClient.retrofit!!.create(
            EgApiCallable::class.java
        )
        // This local PrefUtil shadows the field; the URL comes from appBaseUrl, while the profile
        // and hours calls use the companion baseUrl.
        val prefUtil = PrefUtil(this)
        val applyEgApiCall = apiCallable.applyEgIdosApi(
            prefUtil.appBaseUrl + "applyeg",
            prefUtil.userName,
            prefUtil.sessionID,
            date,
            egHrsSel,
            reason
        )
        applyEgApiCall.enqueue(object : Callback<CommonApiResponse> {
            override fun onResponse(
                call: Call<CommonApiResponse>,
                response: Response<CommonApiResponse>
            ) {
                // A 200 with status true finishes the form, while a 200 with status false shows the
                // server message and re-enables submit. Any other status re-enables submit.
                if (response.code() == 200) {
                    val commonApiResponse = response.body()
                    if (commonApiResponse!!.status == true) {
                        // The session check runs with the returned device ID on both status
                        // branches, before the toast.
                        checkSessionActive(response.body()!!.imei!!, activity)
                        dialogUtil.showToast(commonApiResponse.message!!)
                        finish()
                    } else {
                        checkSessionActive(response.body()!!.imei!!, activity)
                        afterLoad()
                        dialogUtil.showToast(response.body()!!.message!!)
                    }
                } else {
                    afterLoad()
                }
            }

            // A network failure only restores the submit button; no message is shown.
            override fun onFailure(call: Call<CommonApiResponse>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
            }


        })
    }

    /**
     * Same request and response handling as applyEgIdosApi, without the hours field.
     */
    private fun applyEgApi(date: String, reason : String){
        onLoad()
        val apiCallable: EgApiCallable = ApiClient.retrofit!!.create(
            EgApiCallable::class.java
        )
        val prefUtil = PrefUtil(this)
        val applyEgApiCall = apiCallable.applyEgApi(
            prefUtil.appBaseUrl + "applyeg",
            prefUtil.userName,
            prefUtil.sessionID,
            date,
            reason
        )
        applyEgApiCall.enqueue(object : Callback<CommonApiResponse> {
            override fun onResponse(
                call: Call<CommonApiResponse>,
                response: Response<CommonApiResponse>
            ) {
                if (response.code() == 200) {
                    val commonApiResponse = response.body()
                    if (commonApiResponse!!.status == true) {
                        checkSessionActive(response.body()!!.imei!!, activity)
                        dialogUtil.showToast(commonApiResponse.message!!)
                        finish()
                    } else {
                        checkSessionActive(response.body()!!.imei!!, activity)
                        afterLoad()
                        dialogUtil.showToast(response.body()!!.message!!)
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
     * The local activity, dialogUtil and prefUtil shadow the fields of the same names. The profile
     * call acts as a gate before any request is submitted.
     */
    private fun loadProfile(date: String, reason : String) {
        val activity = this
        val dialogUtil = DialogUtil(activity)
        val prefUtil = PrefUtil(activity)
        if (isInternetThere(this)) {
            val apiCallable: LoginApiCallable = ApiClient.retrofit!!.create(
                LoginApiCallable::class.java
            )
            val profileApiCall = apiCallable.getProfile(
                baseUrl + "userprofile",
                prefUtil.userName,
                prefUtil.sessionID
            )
            profileApiCall.enqueue(object : Callback<ProfileApiResponse> {
                @SuppressLint("HardwareIds")
                override fun onResponse(
                    call: Call<ProfileApiResponse>,
                    response: Response<ProfileApiResponse>
                ) {
                    if (response.code() == 200) {
                        if (response.body()?.status == true) {
                            checkSessionActive(response.body()!!.imei!!, activity)
                            val imei = response.body()!!.imei
                            // Submission goes ahead only when the server's device ID is non-empty
                            // and equals this device's ID; anything else is treated as an ended
                            // session.
                            if (getImeiNumberOfDevice(activity) == imei && imei != "") {
                                if (form == 202) {
                                    // For form 202 with no hour chosen, for example when the hours
                                    // list failed to load, the request is refused locally with a
                                    // toast.
                                    if (::egHrsSel.isInitialized) applyEgIdosApi(date, reason)
                                    else {
                                        afterLoad()
                                        dialogUtil.showToast("Please select hours")
                                    }
                                }else applyEgApi(date, reason)
                            } else {
                                // Stored preferences are cleared and the company-code screen is
                                // started; finishAffinity closes this task's activities so Back
                                // cannot return to the form.
                                dialogUtil.showToast(SESSION_OUT_MSG)
                                prefUtil.clearData()
                                val compCodeEnterIntent =
                                    Intent(activity, CompCodeEnterActivity::class.java)
                                startActivity(compCodeEnterIntent)
                                finishAffinity()
                            }
                        } else {
                            checkSessionActive(response.body()!!.imei!!, activity)
                            afterLoad()
                            dialogUtil.showToast(response.body()!!.message!!)
                        }
                    } else if (response.code() == 500) {
                        afterLoad()
                        dialogUtil.showToast("Server Error!")
                    } else {
                        afterLoad()
                        dialogUtil.showToast("Some Error!")
                    }
                }

                // Shows the exception message when present, otherwise a generic one.
                override fun onFailure(call: Call<ProfileApiResponse>, t: Throwable) {
                    t.printStackTrace()
                    Log.e("LOGIN", "EXC: $t")
                    afterLoad()
                    dialogUtil.showToast(t.message ?: "Some Error!")
                }
            })
        } else {
            afterLoad()
            dialogUtil.showToast("No Internet Connection!")
        }
    }

    /**
     * Left empty because this form uses only onDateSelected from DateTimeSelectable.
     */
    override fun onFromDateSelected(date: String) {}

    override fun onFromTimeSelected(time: String) {}

    override fun onToDateSelected(date: String) {}

    override fun onToTimeSelected(time: String) {}

    /**
     * Only form 202 tracks a selection. For example, with choices "1" and "2", position 1 sets
     * egHrsSel to "2" and the note reads "Total of 2 hours".
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if(form == 202) {
            egHrsSel = egHrsDD[position]
            egTotalHrsTV.text = "Note: Total of $egHrsSel hours will be used for permission."
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * Fills egHrsDDApi by copying each item's time, then builds the spinner. A non-200 code or a
     * false status leaves the spinner empty and egHrsSel unset, so submitting then shows "Please
     * select hours".
     */
    private fun getEgHrsApi() {
        val apiCallable: EgApiCallable = ApiClient.retrofit!!.create(
            EgApiCallable::class.java
        )
        val prefUtil = PrefUtil(this)
        val applyPrDDlApiCall = apiCallable.getEGHours(
            baseUrl + "egddl",
            prefUtil.userName,
            prefUtil.sessionID!!
        )
        applyPrDDlApiCall.enqueue(object : Callback<EgHrsApiResponse?> {
            override fun onResponse(
                call: Call<EgHrsApiResponse?>,
                response: Response<EgHrsApiResponse?>
            ) {
                if (response.code() == 200) {
                    // The body and permissionTime are asserted non-null with !!, so a 200 without
                    // them throws here.
                    val egHrsApiResponse = response.body()!!
                    if (egHrsApiResponse.status == true) {
                        egHrsDDApi = ArrayList()
                        for (item in egHrsApiResponse.permissionTime!!) {
                            egHrsDDApi.add(PermissionTimeItem(item.time!!))
                        }
                        setegHrsDD()
                    }
                }
            }

            // A failure is only logged, which leaves the hours list unset just as a failed
            // response does.
            override fun onFailure(call: Call<EgHrsApiResponse?>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }
}
