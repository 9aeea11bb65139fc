/*
 * Shows the issue details of one asset, fetched from the server for the "UID" and "EMP_ID" extras
 * of the launching intent. onCreate reads the extras and binds the views. onStart runs each time
 * the screen becomes visible: it either starts the request or shows a no-internet dialog. While
 * the request runs, onLoad hides the scroll view behind a progress bar. Every callback path calls
 * afterLoad to undo this, and only a 200 response whose body has status true fills the text views
 * through setDetails.
 */
package com.solbevo.idpaytek.ind_air_con.assets_module

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.ScrollView

import com.google.android.material.textview.MaterialTextView
import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetWithOthersDetailsApiResponse
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetsApiCallable
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AssetTrackDetailsActivity : PaytekMainActivity() {

    private lateinit var detailsView: ScrollView
    private lateinit var loader: ProgressBar

    private lateinit var assetNameTV: MaterialTextView
    private lateinit var descTV: MaterialTextView
    private lateinit var makeTV: MaterialTextView
    private lateinit var modelTV: MaterialTextView
    private lateinit var costTV: MaterialTextView
    private lateinit var issuedToTV: MaterialTextView
    private lateinit var categoryTV: MaterialTextView
    private lateinit var groupTV: MaterialTextView
    private lateinit var remarksTV: MaterialTextView
    private lateinit var barcodeTV: MaterialTextView
    private lateinit var receivedDateTV: MaterialTextView
    private lateinit var returnDateTV: MaterialTextView

    /**
     * Both ids are set once from intent extras and are sent with every details request (null if
     * the extra was absent).
     */
    private var uID: String? = null
    private var empID: String? = null
    private lateinit var prefUtil: PrefUtil

    /**
     * Kept as a field so the Retrofit callback object, where `this` means the callback, can still
     * pass the activity as a context.
     */
    private lateinit var activity: AssetTrackDetailsActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_asset_track_details)
        setActionBarTitle("Details")
        activity = this
        prefUtil = PrefUtil(activity)
        // Extras are read in onCreate, which runs before onStart, so detailsApi always sees the
        // values stored here.
        uID = intent.getStringExtra("UID")
        empID = intent.getStringExtra("EMP_ID")
        initView()
    }

    /**
     * Must run before onStart, because onLoad, afterLoad and setDetails all use these lateinit
     * fields.
     */
    private fun initView() {
        detailsView = findViewById(R.id.other_details_view)
        loader = findViewById(R.id.other_details_progress)
        assetNameTV = findViewById(R.id.asset_name_other_tv)
        descTV = findViewById(R.id.asset_desc_other_tv)
        makeTV = findViewById(R.id.make_other_tv)
        modelTV = findViewById(R.id.model_other_tv)
        costTV = findViewById(R.id.cost_other_tv)
        categoryTV = findViewById(R.id.cat_other_tv)
        groupTV = findViewById(R.id.group_other_tv)
        barcodeTV = findViewById(R.id.bar_code_other_tv)
        receivedDateTV = findViewById(R.id.issued_date_other_tv)
        returnDateTV = findViewById(R.id.return_date_other_tv)
        issuedToTV = findViewById(R.id.given_to_other_tv)
        remarksTV = findViewById(R.id.remarks_other_tv)
    }

    /**
     * onLoad and afterLoad set the same two views to opposite states, so the content and the
     * spinner are never shown together.
     */
    private fun onLoad() {
        detailsView.visibility = View.GONE
        loader.visibility = View.VISIBLE
    }

    private fun afterLoad() {
        detailsView.visibility = View.VISIBLE
        loader.visibility = View.GONE
    }

    /**
     * Runs on every start, including a return from another screen, so the details are fetched
     * again each time.
     */
    override fun onStart() {
        super.onStart()
        if (AppUtil.isInternetThere(activity)) {
            detailsApi()
        } else {
            DialogUtil.showNoInternetPopUp(activity)
        }
    }

    private fun detailsApi() {
        onLoad()
        val apiCallable = ApiClient.getRetrofit()?.create(AssetsApiCallable::class.java)
        val url = PrefUtil.getBaseUrl() + "assetswithothersfilterindetails"
        val call: Call<AssetWithOthersDetailsApiResponse> =
                apiCallable!!.assetWithOtherDetailsApi(
                        url, prefUtil.userName, prefUtil.sessionID,
                        uID!!, empID!!
                )
        // enqueue sends the request asynchronously, and Retrofit on Android delivers the callbacks
        // on the main thread, so they may touch views directly.
        call.enqueue(object : Callback<AssetWithOthersDetailsApiResponse> {
            override fun onResponse(
                    call: Call<AssetWithOthersDetailsApiResponse>,
                    response: Response<AssetWithOthersDetailsApiResponse>
            ) {
                // Only HTTP 200 is treated as a reply; any other code just restores the content
                // view with its layout defaults.
                if (response.code() == 200) {
                    // Both status branches first pass the returned imei to the session check and
                    // then show the content view, but only status true fills in the fields.
                    if (response.body()?.status == true) {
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

            // A network or conversion failure is only logged, and the content view is shown
            // without data.
            override fun onFailure(call: Call<AssetWithOthersDetailsApiResponse>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
            }
        })
    }

    /**
     * Each line is a fixed label followed by the value, and a null value prints as "null", except
     * remarks, which fall back to an empty string. For example, date d and time t produce "Issued
     * On: d at t".
     */
    @SuppressLint("SetTextI18n")
    private fun setDetails(assetWithOtherDetails: AssetWithOthersDetailsApiResponse) {
        assetNameTV.text = "Asset Name: ${assetWithOtherDetails.itemName}"
        descTV.text = "Asset Desc: ${assetWithOtherDetails.itemDescription}"
        makeTV.text = "Make: ${assetWithOtherDetails.makeBrand}"
        modelTV.text = "Model: ${assetWithOtherDetails.modelNo}"
        costTV.text = "Asset Cost: ${assetWithOtherDetails.assetCost}"
        barcodeTV.text = "Barcode: ${assetWithOtherDetails.barCode}"
        issuedToTV.text = "Issued To: ${assetWithOtherDetails.empName}"
        categoryTV.text = "Category: ${assetWithOtherDetails.category}"
        groupTV.text = "Group: ${assetWithOtherDetails.group}"
        receivedDateTV.text = "Issued On: ${assetWithOtherDetails.transferredDate} at " +
                "${assetWithOtherDetails.transferredTime}"
        // The view bound to return_date_other_tv holds the issuing user's name under the label
        // "Issued By:".
        returnDateTV.text = "Issued By: ${assetWithOtherDetails.givenbyUsername}"
        remarksTV.text = "Transferred Remarks: ${assetWithOtherDetails.transferredRemarks
                ?: ""}"
    }
}
