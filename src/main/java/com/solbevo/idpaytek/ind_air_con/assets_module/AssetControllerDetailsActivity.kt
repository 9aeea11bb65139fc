/*
 * Fetches and shows the full record of one asset chosen by the `ITEM_CODE` intent extra.
 * `onCreate` reads the code and binds the views. `onStart` runs after that and on every return to
 * the screen, and when a connection is present it calls `detailsApi`. That call hides the details,
 * shows the loader and posts the user name, session id and item code to the
 * "assetscontrollerfilterindetails" endpoint. A 200 response with status true fills the seven text
 * views through `setDetails`; every other outcome just shows the view again.
 */
package com.solbevo.idpaytek.ind_air_con.assets_module

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.Toast
import com.google.android.material.textview.MaterialTextView
import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetControllerDetailsApiResponse
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetsApiCallable
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.PrefUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AssetControllerDetailsActivity : PaytekMainActivity() {

    /**
     * Holds this instance as the context for `PrefUtil` and the toasts.
     */
    private lateinit var activity: AssetControllerDetailsActivity
    private lateinit var detailsView: ScrollView
    private lateinit var loader: ProgressBar
    /**
     * Starts empty and is replaced in `onCreate`; every details request sends it.
     */
    private var itemCode: String = ""
    private lateinit var assetNameTV: MaterialTextView
    private lateinit var descTV: MaterialTextView
    private lateinit var purchaseTV: MaterialTextView
    private lateinit var warrantyTV: MaterialTextView
    private lateinit var categoryTV: MaterialTextView
    private lateinit var groupTV: MaterialTextView
    private lateinit var barcodeTV: MaterialTextView
    private lateinit var prefUtil: PrefUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_asset_controller_details)
        activity = this@AssetControllerDetailsActivity
        prefUtil = PrefUtil(activity)
        // The starting screen must put `ITEM_CODE` in the intent, because a missing extra makes
        // this line throw.
        itemCode = intent.getStringExtra("ITEM_CODE")!!
        setActionBarTitle("Details")
        initView()
    }

    /**
     * Because the fetch happens here rather than in `onCreate`, the details are requested again
     * each time the activity becomes visible; offline, nothing is requested and no message is
     * shown.
     */
    override fun onStart() {
        super.onStart()
        if (AppUtil.isInternetThere(activity)) {
            detailsApi()
        }
    }


    private fun detailsApi() {
        onLoad()
        val retrofit = ApiClient.getRetrofit()!!
        val callable = retrofit.create(AssetsApiCallable::class.java)
        val url = PrefUtil.getBaseUrl() + "assetscontrollerfilterindetails"
        val call: Call<AssetControllerDetailsApiResponse> =
            callable.assetWithControllerDetailsApi(
                url,
                prefUtil.getUserName(),
                prefUtil.getSessionID(),
                itemCode
            )
        call.enqueue(object : Callback<AssetControllerDetailsApiResponse?> {
            override fun onResponse(
                call: Call<AssetControllerDetailsApiResponse?>,
                response: Response<AssetControllerDetailsApiResponse?>
            ) {
                if (response.code() == 200) {
                    // With the safe call, a null body is treated the same as status false and
                    // falls to the else branch.
                    if (response.body()?.status == true) {
                        // The session is checked with the returned imei before the details are
                        // shown.
                        AppUtil.checkSessionActive(
                            response.body()!!.imei!!,
                            activity
                        )
                        afterLoad()
                        setDetails(response.body()!!)
                    } else {
                        afterLoad()
                        // A toast appears only when the server sent a message.
                        response.body()?.message?.let { showToast(it) }

                    }
                } else {
                    // On any other code the details view is shown again without any new values, so
                    // earlier or empty text stays in place.
                    afterLoad()
                }
            }

            // A network or parsing failure is logged, and the details view comes back with its
            // earlier text.
            override fun onFailure(call: Call<AssetControllerDetailsApiResponse?>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
            }
        })

    }

    private fun showToast(msg: String) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }

    private fun onLoad() {
        detailsView.visibility = View.GONE
        loader.visibility = View.VISIBLE
    }

    private fun afterLoad() {
        detailsView.visibility = View.VISIBLE
        loader.visibility = View.GONE

    }

    /**
     * Each field is put into a labelled template, so "Pump" becomes "Asset Name: Pump", and a null
     * field appears as the text "null".
     */
    private fun setDetails(details: AssetControllerDetailsApiResponse) {
        assetNameTV.text = "Asset Name: ${details.itemName}"
        descTV.text = "Asset Desc: ${details.itemDescription}"
        categoryTV.text = "Category: ${details.category}"
        groupTV.text = "Group: ${details.group}"
        barcodeTV.text = "Barcode: ${details.barCode}"
        purchaseTV.text = "Purchase Date: ${details.purchaseDate}"
        warrantyTV.text = "Warranty Date: ${details.warrantyDate}"
    }

    /**
     * Must run before `onLoad` or `afterLoad` touches these `lateinit` views; `onCreate` calls it
     * before `onStart` can start a request.
     */
    private fun initView() {
        detailsView = findViewById(R.id.conroller_details_view)
        loader = findViewById(R.id.controller_details_progress)
        assetNameTV = findViewById(R.id.asset_name_controller_details_tv)
        descTV = findViewById(R.id.details_controller_tv)
        purchaseTV = findViewById(R.id.purchase_date_controller_tv)
        warrantyTV = findViewById(R.id.warranty_date_controller_tv)
        categoryTV = findViewById(R.id.category_controller_tv)
        groupTV = findViewById(R.id.group_controller_tv)
        barcodeTV = findViewById(R.id.bard_code_controller_tv)
    }

}
