/*
 * Shows one asset transfer, identified by the "REF_NUM" extra, and lets the user accept or reject
 * it. On each start, if a connection is available, it fetches the transfer details and fills the
 * header text views and an item list. A progress bar replaces the scrolling content while any
 * request is running. Accepting sends the action straight away, while rejecting first asks for a
 * non-empty reason in a bottom sheet. A successful action shows the server message and closes the
 * screen. Result code 2 is set at creation, on success, and again when the activity stops or is
 * destroyed.
 */
package com.solbevo.idpaytek.ind_air_con.assets_module

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.api_retrofit.CommonApiResponse
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetConfirmListResponse
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetsApiCallable
import com.solbevo.idpaytek.ind_air_con.ewf.DoubleActivityFinishable
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AssetConfirmDetailsActivity : PaytekMainActivity(), AssetItemClickable {

    private lateinit var prefUtil: PrefUtil
    private lateinit var activity: AssetConfirmDetailsActivity
    private lateinit var detailsView: NestedScrollView
    private lateinit var loader: ProgressBar
    private lateinit var refNumTV: MaterialTextView
    private lateinit var issuedByTV: MaterialTextView
    private lateinit var countTV: MaterialTextView
    private lateinit var assetHisRV: RecyclerView
    /**
     * Filled from the "REF_NUM" extra in onCreate. Both requests force-unwrap it, so launching
     * without that extra crashes as soon as the first request is built.
     */
    private var refNum: String? = ""
    private var activityFinishable: DoubleActivityFinishable? = null
    /**
     * A new sheet is built each time the reject button is pressed. The field keeps the latest one
     * so its reject listener can dismiss it.
     */
    private lateinit var sheetDialog: BottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_asset_confirm_details)
        setActionBarTitle("Asset Confirmation")
        activity = this
        prefUtil = PrefUtil(this)
        refNum = intent.getStringExtra("REF_NUM")
        // Setting result 2 here means the caller receives it even if the user leaves without
        // acting.
        setResult(2)
        initView()
    }

    fun setFinishable(activityFinishable: DoubleActivityFinishable?) {
        this.activityFinishable = activityFinishable
    }

    /**
     * Runs on every start, including a return from another screen, so the details are reloaded
     * each time the activity becomes visible. With no connection, only the no-internet popup is
     * shown and the views are left as they are.
     */
    override fun onStart() {
        super.onStart()
        if (AppUtil.isInternetThere(activity)) {
            detailsApi()
        } else
            DialogUtil.showNoInternetPopUp(activity)
    }

    private fun initView() {
        detailsView = findViewById(R.id.confirm_asset_details_view)
        assetHisRV = findViewById(R.id.assets_confirmation_his_rv)
        loader = findViewById(R.id.confirm_asset_loader)
        refNumTV = findViewById(R.id.conf_ref_num_tv)
        issuedByTV = findViewById(R.id.issued_confirm_tv)
        countTV = findViewById(R.id.total_item_conf_tv)
        val linearLayoutManager = LinearLayoutManager(activity)
        assetHisRV.layoutManager = linearLayoutManager
        assetHisRV.setHasFixedSize(true)

        findViewById<MaterialButton>(R.id.confirm_no_btn).setOnClickListener {
            showRejectActionPopUp()
        }
        findViewById<MaterialButton>(R.id.confirm_yes_btn).setOnClickListener {
            // Acceptance sends an empty reason; only rejection requires text.
            approveRejectApi("Accept", "")
        }
    }

    private fun showRejectActionPopUp() {
        sheetDialog = BottomSheetDialog(activity)
        // Touching outside the sheet does not dismiss it, so an entered reason is not lost by a
        // stray tap.
        sheetDialog.setCanceledOnTouchOutside(false)
        val view: View = layoutInflater.inflate(R.layout.asset_confirm_popup, null)
        val reasonTxtIP: TextInputLayout = view.findViewById(R.id.asset_reason_txt_ip)
        view.findViewById<MaterialButton>(R.id.asset_reject_btn).setOnClickListener {
            val reason: String = reasonTxtIP.editText!!.text.toString()
            // Only a zero-length reason is refused, so a reason of just spaces is sent as given.
            if (reason.isEmpty())
                showToast("Please Provide Reason")
            else {
                // The sheet is dismissed before the request starts, so the loader is not hidden
                // behind it.
                sheetDialog.dismiss()
                approveRejectApi("Reject", reason)
            }
        }
        sheetDialog.setContentView(view)
        sheetDialog.show()
    }

    private fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Each request calls this first, and calls afterLoad on every outcome, so the content never
     * stays hidden.
     */
    private fun onLoad() {
        detailsView.visibility = View.GONE
        loader.visibility = View.VISIBLE
    }

    private fun afterLoad() {
        detailsView.visibility = View.VISIBLE
        loader.visibility = View.GONE
    }

    private fun detailsApi() {
        onLoad()
        val apiCallable: AssetsApiCallable =
            ApiClient.getRetrofit()!!.create(AssetsApiCallable::class.java)
        // The endpoint is appended to the stored base URL. The request also carries the user name,
        // the session ID and the reference number.
        val url: String = PrefUtil.baseUrl + "assetnotifytransfers"
        val userName: String = prefUtil.getUserName()
        val call: Call<AssetConfirmListResponse> =
            apiCallable.assetConfirmDetailsApi(
                url,
                userName,
                prefUtil.getSessionID(),
                refNum!!
            )

        call.enqueue(object : Callback<AssetConfirmListResponse?> {
            override fun onResponse(
                call: Call<AssetConfirmListResponse?>,
                response: Response<AssetConfirmListResponse?>
            ) {
                // Only HTTP 200 bodies are read. Any other code just shows the content again, with
                // no message.
                if (response.code() == 200) {
                    val statusObj: AssetConfirmListResponse? = response.body()
                    if (statusObj?.status == true) {
                        // The session check reads imei from the body and force-unwraps it, so a
                        // 200 response with no imei crashes here.
                        AppUtil.checkSessionActive(response.body()!!.imei!!, activity)
                        afterLoad()
                        setDetails(response.body()!!)
                    } else {
                        // When status is false, setDetails is skipped and the views keep whatever
                        // they showed before.
                        AppUtil.checkSessionActive(response.body()!!.imei!!, activity)
                        afterLoad()
                    }
                } else {
                    afterLoad()
                }
            }

            override fun onFailure(call: Call<AssetConfirmListResponse?>, t: Throwable) {
                t.printStackTrace()
                // A network failure only restores the content; unlike approveRejectApi, no toast
                // is shown.
                afterLoad()
            }
        })
    }

    private fun setDetails(details: AssetConfirmListResponse) {
        issuedByTV.text = details.transByUsername
        // The count line shows the server's itemCount; for example, 3 gives "Total of 3 items are
        // issued."
        refNumTV.text = details.transRefnum.toString()
        countTV.text = "Total of ${details.itemCount} items are issued."
        assetHisRV.adapter =
            AssetConfirmListAdapter(this, details.itemList, "DETAILS")
    }

    /**
     * action is "Accept" or "Reject", and reason is empty for acceptance. The same loader and
     * session handling as detailsApi apply.
     */
    private fun approveRejectApi(action: String, reason: String) {
        onLoad()
        val apiCallable: AssetsApiCallable =
            ApiClient.getRetrofit()!!.create(AssetsApiCallable::class.java)
        val url: String = PrefUtil.baseUrl + "assetnotifytransferstatus"
        val userName: String = prefUtil.getUserName()
        val call: Call<CommonApiResponse> =
            apiCallable.assetConfirmActionApi(
                url,
                userName,
                prefUtil.getSessionID(),
                refNum!!,
                action,
                reason
            )
        call.enqueue(object : Callback<CommonApiResponse?> {
            override fun onResponse(
                call: Call<CommonApiResponse?>,
                response: Response<CommonApiResponse?>
            ) {
                if (response.code() == 200) {
                    val statusObj: CommonApiResponse? = response.body()
                    if (response.body()?.status == true) {
                        AppUtil.checkSessionActive(response.body()!!.imei!!, activity)
                        afterLoad()
                        showToast(response.body()!!.message!!)
                        setResult(2)
                        // The screen closes only after a successful action, and the caller
                        // receives result 2.
                        finish()
                    } else {
                        AppUtil.checkSessionActive(response.body()!!.imei!!, activity)
                        afterLoad()
                        // When status is false, the server message is shown and the screen stays
                        // open, so the user can try again.
                        showToast(statusObj!!.message!!)
                    }
                } else {
                    afterLoad()
                }
            }

            override fun onFailure(
                call: Call<CommonApiResponse?>,
                t: Throwable
            ) {
                t.printStackTrace()
                afterLoad()
                // Unlike a failed details load, a failed action tells the user with a toast.
                showToast("Some Error Occurred!")
            }
        })
    }

    override fun onStop() {
        // Result 2 is set again on stop and on destroy, so the caller always gets 2 whichever way
        // the screen is left.
        setResult(2)
        super.onStop()
    }

    override fun onDestroy() {
        setResult(2)
        super.onDestroy()
    }

    /**
     * Rows here are bound in "DETAILS" mode, which attaches no click listener, so this screen
     * never calls this method.
     */
    override fun onAssetClick(code: String) {
    }
}
