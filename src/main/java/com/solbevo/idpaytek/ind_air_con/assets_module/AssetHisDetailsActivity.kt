/*
 * Shows the details of one asset history entry, identified by the UID intent extra. Each time the
 * activity starts and a connection is available, it asks the server for those details through
 * Retrofit. A progress bar replaces the content while the request runs. On success, setDetails
 * fills the text views. FILTER_TYPE decides whether the date and remarks rows show current,
 * returned or handed-over data.
 */
package com.solbevo.idpaytek.ind_air_con.assets_module

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.ScrollView

import com.google.android.material.textview.MaterialTextView
import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetWithMeDetailsApiResponse
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetsApiCallable
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.PrefUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AssetHisDetailsActivity : PaytekMainActivity() {
    private lateinit var activity: Activity
    private lateinit var prefUtil: PrefUtil
    private var uID: String? = null
    /**
     * 1 = current, 2 = returned, 3 = handed over. When the extra is missing it is 0, which falls
     * to the else branch and shows the same rows as current.
     */
    private var filterType: Int = 0

    private lateinit var assetNameTV: MaterialTextView
    private lateinit var descTV: MaterialTextView
    private lateinit var makeTV: MaterialTextView
    private lateinit var modelTV: MaterialTextView
    private lateinit var uidTV: MaterialTextView
    private lateinit var barcodeTV: MaterialTextView
    private lateinit var receivedDateTV: MaterialTextView
    private lateinit var returnDateTV: MaterialTextView
    private lateinit var issuedByTV: MaterialTextView
    private lateinit var remarksTV: MaterialTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_asset_his_details)
        supportActionBar!!.elevation = 0.0F
        setActionBarTitle("Assets History Details")
        activity = this
        // The UID is sent in the request and is also shown directly in the UID row, rather than
        // read from the response.
        uID = intent.getStringExtra("UID")
        filterType = intent.getIntExtra("FILTER_TYPE", 0)
        prefUtil = PrefUtil(activity)
        initView()
    }

    /**
     * Running the request in onStart repeats it whenever the activity becomes visible again. With
     * no connection, no request is made and the views keep their layout contents.
     */
    override fun onStart() {
        super.onStart()
        if (AppUtil.isInternetThere(activity)) {
            detailsApi()
        }
    }

    /**
     * Must run before setDetails, because that method writes to these lateinit views.
     */
    private fun initView() {
        assetNameTV = findViewById(R.id.asset_name_his_details_tv)
        descTV = findViewById(R.id.asset_desc_his_details_tv)
        makeTV = findViewById(R.id.make_his_details_tv)
        modelTV = findViewById(R.id.model_his_details_tv)
        uidTV = findViewById(R.id.uid_his_details_tv)
        barcodeTV = findViewById(R.id.barcode_his_details_tv)
        receivedDateTV = findViewById(R.id.received_date_his_details_tv)
        returnDateTV = findViewById(R.id.return_by_his_details_tv)
        issuedByTV = findViewById(R.id.issued_by_his_details_tv)
        remarksTV = findViewById(R.id.remarks_his_details_tv)
    }

    /**
     * Kotlin string concatenation turns a null field into the text "null", so missing response
     * values show as, for example, "Make: null".
     */
    private fun setDetails(details: AssetWithMeDetailsApiResponse) {
        assetNameTV.text = "Asset Name: " + details.itemName
        descTV.text = "Asset Desc: " + details.itemDescription
        makeTV.text = "Make: " + details.makeBrand
        modelTV.text = "Model: " + details.modelNo
        uidTV.text = "Asset UID: $uID"
        barcodeTV.text = "Barcode: " + details.barCode
        issuedByTV.text = "Issued By: " + details.givenbyUsername
        receivedDateTV.text = "Received On: " + details.transferredDate + " at " + details.transferredTime
        // Replaces any date that AppUtil.isDateCanBeShown rejects.
        val NA = "NA"
        // For example, filterType 2 shows "Returned On: " followed by returnedDate (or NA), plus
        // the returned remarks.
        when (filterType) {
            1 -> {
                //Current
                returnDateTV.text = "Return By: " + (if(AppUtil.isDateCanBeShown(details.returnDate)) details.returnDate else NA)
                remarksTV.text = "Transferred Remarks: " + details.transRemarks
            }
            2 -> {
                //Returned
                returnDateTV.text = "Returned On: " + (if(AppUtil.isDateCanBeShown(details.returnedDate)) details.returnedDate else NA)
                remarksTV.text = "Returned Remarks: " + details.returnedRemarks
            }
            3 -> {
                //HandedOver
                returnDateTV.text = "HandedOver On: " + (if(AppUtil.isDateCanBeShown(details.handedOverDate)) details.handedOverDate else NA)
                remarksTV.text = "HandedOver Remarks: " + details.handedOverRemarks
            }
            else -> {
                returnDateTV.text = "Return By: " + (if(AppUtil.isDateCanBeShown(details.returnDate)) details.returnDate else NA)
                remarksTV.text = "Transferred Remarks: " + details.transRemarks
            }
        }
    }

    /**
     * Hides the content and shows the spinner; afterLoad reverses this. Both look the views up by
     * id on every call.
     */
    private fun onLoad() {
        val v: ScrollView = findViewById(R.id.asset_details_view)
        val progressBar: ProgressBar = findViewById(R.id.asset_details_progress)
        v.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
    }

    private fun afterLoad() {
        val v: ScrollView = findViewById(R.id.asset_details_view)
        val progressBar: ProgressBar = findViewById(R.id.asset_details_progress)
        v.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
    }

    /**
     * The full URL is the stored base URL plus the endpoint name, so the request path does not
     * depend on the Retrofit base URL.
     */
    private fun detailsApi() {
        onLoad()
        val apiInterface: AssetsApiCallable =
            ApiClient.retrofit!!.create(AssetsApiCallable::class.java)
        val cCall: Call<AssetWithMeDetailsApiResponse> =
            apiInterface.assetWithMeDetailsApi(
                PrefUtil.baseUrl + "assetswithmefilterindetails",
                prefUtil.userName,
                prefUtil.sessionID,
                uID!!
            )
        cCall.enqueue(object : Callback<AssetWithMeDetailsApiResponse> {
            override fun onResponse(
                call: Call<AssetWithMeDetailsApiResponse>,
                response: Response<AssetWithMeDetailsApiResponse>
            ) {
                // Any status other than 200 only restores the content view, leaving the details
                // unfilled.
                if (response.code() == 200) {
                    if (response.body()?.status == true) {
                        // The session is checked with the returned imei before the details are
                        // shown. The false-status branch makes the same check without filling any
                        // views.
                        AppUtil.checkSessionActive(response.body()!!.imei!!, activity)
                        afterLoad()
                        setDetails(response.body()!!)
                    } else {
                        AppUtil.checkSessionActive(response.body()!!.imei!!, activity)
                        afterLoad()
                    }
                } else {
                    afterLoad()
                }
            }

            // On a network or parsing failure the content view is restored without details.
            override fun onFailure(call: Call<AssetWithMeDetailsApiResponse>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
            }
        })
    }
}
