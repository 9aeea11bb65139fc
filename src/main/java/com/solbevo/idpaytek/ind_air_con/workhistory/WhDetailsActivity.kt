/*
 * Shows one work-history shift. onCreate reads the extras and looks up the views. Each onStart
 * shows the spinner and calls the WorkHistoryDetails endpoint through Retrofit. The callback swaps
 * the spinner back and fills the status, site count and multi-line details from the first returned
 * record. Tapping the site count opens SiteHistoryActivity and forwards the same extras. initView
 * must run before a response arrives, because setDetails dereferences the view fields with !!.
 */
package com.solbevo.idpaytek.ind_air_con.workhistory

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.ScrollView

import androidx.appcompat.widget.AppCompatTextView

import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.ind_air_con.api.WhDetails
import com.solbevo.idpaytek.ind_air_con.api.WorkHistoryApiResponse
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WhDetailsActivity: PaytekMainActivity() {
    private lateinit var activity: WhDetailsActivity
    private lateinit var prefUtil: PrefUtil
    private lateinit var dialogUtil: DialogUtil
    private var shiftID: String? = ""
    private var empID = ""
    /**
     * The date range, network and site selections are never used for the request here; they are
     * only kept to forward to SiteHistoryActivity.
     */
    private var fromDate: String? = ""
    private var toDate: String? = ""
    private var nw: String? = ""
    private var site: String? = ""

    private var detailsTV: AppCompatTextView? = null
    private var statusTV: AppCompatTextView? = null
    private var sitesTV: AppCompatTextView? = null
    private var isForOthers = false

    /**
     * onCreate overwrites this default with the LOC_SEL extra, which is null when the extra is
     * absent.
     */
    private var locSelected: String? = "All"


    /**
     * Built when the activity object is constructed by appending the endpoint name directly to
     * PrefUtil.baseUrl, with no separator added.
     */
    private val url = "${PrefUtil.baseUrl}WorkHistoryDetails"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wh_details)
        activity = this
        prefUtil = PrefUtil(activity)
        dialogUtil = DialogUtil(activity)
        shiftID = intent.getStringExtra("SHIFT_ID")
        // EMP_ID must be present or this throws; an empty value means the signed-in user's own
        // history.
        empID = intent.getStringExtra("EMP_ID")!!
        locSelected = intent.getStringExtra("LOC_SEL")
        nw = intent.getStringExtra("NW_SEL")
        site = intent.getStringExtra("SITE_SEL")
        fromDate = intent.getStringExtra("FROM_DATE")
        toDate = intent.getStringExtra("TO_DATE")
        isForOthers = intent.getBooleanExtra("IS_FOR_OTHERS", false)
        if (empID == "") {
            // Falls back to the stored employee ID; a null stored ID throws here.
            empID = prefUtil.empID!!
        }
        setActionBarTitle("Details")
        initView()
    }


    /**
     * Runs each time the activity becomes visible, so returning from SiteHistoryActivity reloads
     * the details.
     */
    override fun onStart() {
        super.onStart()
        if (AppUtil.isInternetThere(activity)) {
            onLoad()
            shiftDetailsApi()
        } else {
            // Without a connection the spinner is never shown and the views keep their layout
            // defaults.
            dialogUtil.showToast("No Internet!")
        }
    }

    private fun onLoad() {
        findViewById<ScrollView>(R.id.wh_loaded_details).visibility = View.GONE
        findViewById<ProgressBar>(R.id.wh_details_loading).visibility = View.VISIBLE
    }

    private fun afterLoad() {
        findViewById<ScrollView>(R.id.wh_loaded_details).visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.wh_details_loading).visibility = View.GONE
    }

    private fun initView() {
        detailsTV = findViewById(R.id.wh_details_tv)
        statusTV = findViewById(R.id.status_tv_wh_details)
        sitesTV = findViewById(R.id.sites_v_c_tv)
    }

    private fun setDetails(details: WhDetails) {
        statusTV!!.text = details.curStatus
        sitesTV!!.text = "Total no. of sites visited for the day: ${details.sitesCount}"
        // The tap opens site history only when sitesCount is above zero; a null sitesCount throws
        // on tap.
        sitesTV!!.setOnClickListener {
            if (details.sitesCount!! > 0) {
                moveToSiteHistory(shiftID!!)
            }
        }
        // Every field is followed by a space and a blank line except the last, so the fields
        // appear as separated paragraphs.
        val text = StringBuilder()
        text.append("Date: ${details.date} \n\n")
        text.append("Timings: ${details.timings} \n\n")
        text.append("Total Hours: ${details.totalHours} \n\n")
        text.append("Shift Started Here: ${details.shiftStartedLoc} \n\n")
        text.append("Shift Started from: ${details.shiftStartedFrom} \n\n")
        text.append("Shift Ended Here: ${details.shiftEndedLoc} \n\n")
        text.append("Shift Ended At: ${details.shiftEndedTo}")
        detailsTV!!.text = "$text"
    }

    private fun shiftDetailsApi() {
        // A fresh service proxy is created for every request.
        val retrofit = ApiClient.getRetrofit()!!
        val callable = retrofit.create(IacApiCallable::class.java)
        // shiftID comes from the SHIFT_ID extra and throws here if that extra was missing.
        val call = callable.getWorkHistoryDetails(
            url,
            prefUtil.userName,
            empID,
            prefUtil.sessionID,
            shiftID!!
        )
        call.enqueue(object: Callback<WorkHistoryApiResponse> {
            override fun onResponse(
                call: Call<WorkHistoryApiResponse>,
                response: Response<WorkHistoryApiResponse>
            ) {
                // Only HTTP 200 with status true fills the views. Status false still runs the
                // session check with the returned imei. Any other code just hides the spinner.
                if(response.code() == 200){
                    if(response.body()?.status == true){
                    var imei = response.body()!!.imei
                        // A null imei or null body throws before afterLoad, leaving the spinner
                        // showing.
                        AppUtil.checkSessionActive(imei!!, activity)
                    afterLoad()
                    val details = response.body()!!.workHistoryDetails
                    // Only the first record is shown; a null or empty list throws.
                    setDetails(details!![0])

                    }else{
                        var imei = response.body()!!.imei
                        AppUtil.checkSessionActive(imei!!, activity)
                        afterLoad()
                    }
                }
                else {
                    afterLoad()
                }
            }

            // Network or parsing failure is logged and the content is shown again, with no message
            // to the user.
            override fun onFailure(call: Call<WorkHistoryApiResponse>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
            }

        })
    }

    /**
     * Forwards every extra this activity received, so the site history screen keeps the same
     * employee and filter selections.
     */
    private fun moveToSiteHistory(shiftID: String) {
        val intent = Intent(activity, SiteHistoryActivity::class.java)
        intent.putExtra("SHIFT_ID", shiftID)
        intent.putExtra("EMP_ID", empID)
        intent.putExtra("LOC_SEL", locSelected)
        intent.putExtra("IS_FOR_OTHERS", isForOthers)
        intent.putExtra("SITE_SEL", site)
        intent.putExtra("NW_SEL", nw)
        intent.putExtra("FROM_DATE", fromDate)
        intent.putExtra("TO_DATE", toDate)
        startActivity(intent)
    }
}
