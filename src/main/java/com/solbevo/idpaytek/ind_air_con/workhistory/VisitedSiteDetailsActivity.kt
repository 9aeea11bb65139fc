/*
 * Shows the check-in and check-out details of one site visit, named by the site ID, date, time and
 * employee ID that the starting Intent carries. On every onStart with a connection, it hides the
 * content behind a progress bar and asks the WHVisitedSiteDetails endpoint for the visit, sending
 * the stored user name and session ID. The Retrofit callback then checks the session against the
 * returned imei and shows the content again. Only when the status is successful does it fill the
 * three text views from the first returned record.
 */
package com.solbevo.idpaytek.ind_air_con.workhistory

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.ScrollView

import androidx.appcompat.widget.AppCompatTextView

import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.ind_air_con.api.SiteHistoryApiResponse
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VisitedSiteDetailsActivity : PaytekMainActivity() {
    private var activity: VisitedSiteDetailsActivity? = null

    private var detailsTV: AppCompatTextView? = null
    private var checkInDetailTV: AppCompatTextView? = null
    private var checkOutDetailsTV: AppCompatTextView? = null

    private var prefUtil: PrefUtil? = null
    private var dialogUtil: DialogUtil? = null

    /**
     * All four extras are dereferenced with !! when the request is built, so the Intent must carry
     * SITE_ID, DATE, TIME and EMP_ID.
     */
    private var siteID: String? = ""
    private var date: String? = ""
    private var time: String? = ""
    private var empID: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_visited_site_details)

        activity = this
        prefUtil = PrefUtil(activity!!)
        dialogUtil = DialogUtil(activity!!)

        siteID = intent.getStringExtra("SITE_ID")
        date = intent.getStringExtra("DATE")
        time = intent.getStringExtra("TIME")
        empID = intent.getStringExtra("EMP_ID")

        setActionBarTitle("Site Visit Details")

        initView()
    }

    private fun initView() {
        detailsTV = findViewById(R.id.v_site_details_tv)
        checkInDetailTV = findViewById(R.id.v_checkIn_details_tv)
        checkOutDetailsTV = findViewById(R.id.v_checkout_details_tv)
    }

    /**
     * Running the request here rather than in onCreate reloads the details each time the activity
     * becomes visible again. Without a connection only a toast is shown, and neither the progress
     * bar nor the content changes visibility.
     */
    override fun onStart() {
        super.onStart()
        if (AppUtil.isInternetThere(activity!!)) {
            onLoad()
            siteDetailsApi()
        } else {
            dialogUtil!!.showToast("No Internet!")
        }
    }

    private fun onLoad() {
        findViewById<ScrollView>(R.id.site_detail_loaded_view).visibility = View.GONE
        findViewById<ProgressBar>(R.id.site_details_progress).visibility = View.VISIBLE
    }

    private fun afterLoad() {
        findViewById<ScrollView>(R.id.site_detail_loaded_view).visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.site_details_progress).visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    private fun setDetails(details: SiteHistoryApiResponse) {
        // Only the first record is shown, and an empty siteDetails list throws at this index.
        val siteDetails = details.siteDetails!![0]

        detailsTV!!.text = "Site: ${siteDetails.site}"

        val checkInTime = siteDetails.checkedInTime
        val checkInDate = siteDetails.checkedInDate

        val checkInDetailData = "Date: ${checkInDate} \n\nTime: ${checkInTime} \n\nLocation: ${siteDetails.checkedInLoc}"
        checkInDetailTV!!.text = checkInDetailData

        var checkOutTime = siteDetails.checkedOutTime

        // A check-out time of 00:00 is shown as blank. VisitedSiteAdapter shows its 'Checked Out
        // Here:' label in place of a time for the same value.
        if (siteDetails.checkedOutTime == "00:00") {
            checkOutTime = ""
        }
        val checkOutDate = siteDetails.checkedOutDate
        val checkOutDetailData = "Date: ${checkOutDate} \n\nTime: ${checkOutTime!!} \n\nLocation: ${siteDetails.checkedOutLoc} \n\nNature of work: ${siteDetails.nW} \n\nWork Desc: ${siteDetails.workDesc}"

        checkOutDetailsTV!!.text = checkOutDetailData
    }

    private fun siteDetailsApi() {
        val apiCallable = ApiClient.retrofit!!.create(IacApiCallable::class.java)

        val API = PrefUtil.baseUrl + "WHVisitedSiteDetails"

        // Arguments go to getSiteHistoryDetails in this order: URL, user name, employee ID,
        // session ID, date, site ID, time.
        val call = apiCallable.getSiteHistoryDetails(API,prefUtil!!.userName,empID!!,prefUtil!!.sessionID,date!!,siteID!!,time!!)

        call.enqueue(object : Callback<SiteHistoryApiResponse> {
            override fun onResponse(
                call: Call<SiteHistoryApiResponse>,
                response: Response<SiteHistoryApiResponse>
            ) {
                // Every response code and onFailure restore the content view.
                if (response.code() == 200) {
                    if (response.body()?.status == true) {
                        AppUtil.checkSessionActive(response.body()!!.imei!!,activity!!)
                        afterLoad()
                        setDetails(response.body()!!)
                    } else {
                        AppUtil.checkSessionActive(response.body()!!.imei!!,activity!!)
                        afterLoad()
                    }
                } else {
                    afterLoad()
                }
            }

            override fun onFailure(call: Call<SiteHistoryApiResponse>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
            }
        })
    }
}
