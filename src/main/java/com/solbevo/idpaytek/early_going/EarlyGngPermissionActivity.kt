/*
 * Shows the user's early-going balance and offers two cards, one opening the request form and one
 * opening the history list. onCreate inflates the layout, creates the DialogUtil and binds the
 * views. onStart then requests the balance from the server, so the figure is fetched again each
 * time the screen becomes visible. The asynchronous callback writes the balance into the text view
 * on HTTP 200. It shows a toast on HTTP 500 or on a failed call.
 */
package com.solbevo.idpaytek.early_going

import android.os.Bundle
import android.content.Intent
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.api_retrofit.CommonApiResponse
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EarlyGngPermissionActivity : PaytekMainActivity() {

    private lateinit var activity: EarlyGngPermissionActivity
    private lateinit var dialogUtil: DialogUtil
    private lateinit var egBalTV: MaterialTextView
    private lateinit var reqFormCV: MaterialCardView
    private lateinit var historyCV: MaterialCardView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_early_gng_permission)
        setActionBarTitle("Early Going Permission")

        activity = this
        dialogUtil = DialogUtil(activity)

        initView()
    }

    /**
     * The fetch is placed here rather than in onCreate so the balance is reloaded whenever the
     * user comes back to this screen, for example from the form.
     */
    override fun onStart() {
        super.onStart()
        egBalApi()
    }

    private fun initView() {
        egBalTV = findViewById(R.id.eg_bal_tv)
        reqFormCV = findViewById(R.id.req_perm_cv_ika)
        historyCV = findViewById(R.id.history_cv_egng)

        reqFormCV.setOnClickListener {
            moveToEarlyGngPermFormScreen()
        }

        historyCV.setOnClickListener {
            moveToEarlyGngHistoryScreen()
        }
    }

    private fun moveToEarlyGngPermFormScreen() {
        val intent = Intent(activity, EarlyGngPermFormActivity::class.java)
        startActivity(intent)
    }

    private fun moveToEarlyGngHistoryScreen() {
        val intent = Intent(activity, EarlyGngHistoryActivity::class.java)
        // The history screen is opened with IS_APPROVER_LISTING set to false.
        intent.putExtra("IS_APPROVER_LISTING", false)
        startActivity(intent)
    }

    private fun egBalApi() {
        val apiClient = ApiClient.getRetrofit()!!
        val apiCallable = apiClient.create(EgApiCallable::class.java)

        val prefUtil = PrefUtil(activity)

        // The URL comes from prefUtil.appBaseUrl, read at call time, rather than from the fixed
        // EgApiUtil.egBalApiUrl.
        apiCallable.getEGBal(
            prefUtil.appBaseUrl + "egbalance",
            prefUtil.userName,
            prefUtil.sessionID
        ).enqueue(object : Callback<CommonApiResponse> {
            override fun onResponse(
                call: Call<CommonApiResponse>,
                response: Response<CommonApiResponse>
            ) {
                // Other status codes, such as 401 or 404, produce no message and leave the balance
                // text as it was.
                if (response.code() == 200) {
                    val body = response.body()
                    // The balance is shown whatever the status is
                    if (response.body()?.status == true) {
                        // Both branches do the same thing, so a false status still runs the
                        // session check and shows the balance. A 200 reply must carry a body with
                        // a non-null imei, or the !! operators throw.
                        AppUtil.checkSessionActive(response.body()!!.imei!!, activity)
                        egBalTV.text = body!!.balance.toString()
                    } else {
                        AppUtil.checkSessionActive(response.body()!!.imei!!, activity)
                        egBalTV.text = body!!.balance.toString()
                    }
                } else if (response.code() == 500) {
                    dialogUtil.showToast("Server Error!")
                }
            }

            // This runs when no usable response arrives, such as a network or parsing error. The
            // balance text keeps its previous value.
            override fun onFailure(call: Call<CommonApiResponse>, t: Throwable) {
                t.printStackTrace()
                dialogUtil.showToast("Some Error!")
            }
        })
    }
}
