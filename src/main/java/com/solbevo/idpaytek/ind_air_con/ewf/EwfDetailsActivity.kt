/*
 * Shows one EWF component's budget for a chosen year: allocated, utilized and balance amounts plus
 * a list of payment rows. onCreate reads the employee, year, component code and OTHERS flag from
 * the launching intent and looks up the views. onStart then calls one of two Retrofit endpoints,
 * chosen by that flag. Both request callbacks share onLoad and afterLoad to swap the progress bar
 * and the scroll view, and setDetails fills the text views and attaches an EwfPayListAdapter.
 * Tapping a row's description calls onDescClick, which stores the text in remarks and opens a
 * dialog showing it.
 */
package com.solbevo.idpaytek.ind_air_con.ewf

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.ind_air_con.ewf.api.EwfApiCallable
import com.solbevo.idpaytek.ind_air_con.ewf.api.EwfDetailsApiResponse
import com.solbevo.idpaytek.ind_air_con.ewf.api.PaymentDetailsItem
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EwfDetailsActivity : PaytekMainActivity(),
    EwfPayDescClickable {
    /**
     * Set to this instance in onCreate; every later non-null assertion on it depends on onCreate
     * having run first.
     */
    private var activity: EwfDetailsActivity? = null
    private var loader: ProgressBar? = null
    private var detailsView: NestedScrollView? = null
    private var prefUtil: PrefUtil? = null
    /**
     * In the OTHERS case this is split on " - ": index 0 is sent to the server and index 1 is
     * displayed, so a value such as "1001 - Sample" yields "1001" and "Sample". A value without
     * that separator throws when index 1 is read.
     */
    private var emp: String? = null
    private var yearSel: String? = null
    private var compSel: String? = null

    private var compTV: MaterialTextView? = null
    private var empLTV: MaterialTextView? = null
    private var empRTV: MaterialTextView? = null
    private var yearTV: MaterialTextView? = null
    private var allocatedTV: MaterialTextView? = null
    private var utilizedTV: MaterialTextView? = null
    private var balTV: MaterialTextView? = null
    private var ewfRV: RecyclerView? = null

    /**
     * Chooses the endpoint in onStart and whether the employee label pair is shown in setDetails.
     */
    private var forOthers = false
    /**
     * Holds the last description passed to onDescClick so that showRemarksPopUp can read it.
     */
    private var remarks = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ewf_details)
        setActionBarTitle("EWF Details")
        activity = this@EwfDetailsActivity
        prefUtil = PrefUtil(activity!!)
        emp = intent.getStringExtra("EMP")
        yearSel = intent.getStringExtra("YEAR")
        compSel = intent.getStringExtra("COMP_CODE")
        forOthers = intent.getBooleanExtra("OTHERS", false)
        // Runs after setContentView, because the lookups in initView only find views in the layout
        // that is already set.
        initView()
    }

    /**
     * onStart runs every time the activity becomes visible again, so the request is re-sent and
     * the list is rebuilt on each return, not only on first creation.
     */
    override fun onStart() {
        super.onStart()
        if (AppUtil.isInternetThere(activity!!)) {
            if (!forOthers) {
                detailsApi()
            } else {
                //emp - empcode
                otherDetailsApi()
            }
        } else {
            // When there is no connection, no request is made and onLoad is never called, so the
            // views keep their layout state.
            DialogUtil.showNoInternetPopUp(activity!!)
        }
    }

    private fun initView() {
        detailsView = findViewById(R.id.ewf_details_view)
        loader = findViewById(R.id.ewf_details_loader)
        compTV = findViewById(R.id.component_name_tv)
        empLTV = findViewById(R.id.emp_l_tv)
        empRTV = findViewById(R.id.emp_r_tv)
        ewfRV = findViewById(R.id.pay_rv)
        // The layout manager is attached here, before setEwfAdapter assigns any adapter.
        ewfRV!!.layoutManager = LinearLayoutManager(activity!!)
        ewfRV!!.setHasFixedSize(true)
        yearTV = findViewById(R.id.year_r_tv)
        allocatedTV = findViewById(R.id.allocated_budget_r_tv)
        utilizedTV = findViewById(R.id.utilized_budget_r_tv)
        balTV = findViewById(R.id.balance_r_tv)
        setAsterSymbol()
    }

    /**
     * The layout params are copied from the window's current attributes and assigned back only
     * after show(), so the dialog spans the full width and its height wraps the remarks text.
     */
    private fun showRemarksPopUp(activity: Context) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.ewf_remarks_pop_up)
        val remarksTV = dialog.findViewById<AppCompatTextView>(R.id.remarks_tv_pop_up)
        remarksTV.text = remarks
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.window!!.attributes = lp
    }

    /**
     * Colours only the asterisk red. The start index 16 is the length of "Utilized Budget ", so
     * changing that label text means changing the index too.
     */
    private fun setAsterSymbol() {
        val utilizedBudgetTV = findViewById<MaterialTextView>(R.id.utilized_budget_l_tv)
        val paymentDetailsTV = findViewById<MaterialTextView>(R.id.payment_details_tv)
        val utilizedBudget = SpannableStringBuilder("Utilized Budget " + "*")
        utilizedBudget.setSpan(ForegroundColorSpan(Color.RED), 16, utilizedBudget.length, 33)
        utilizedBudgetTV.text = utilizedBudget
        val payDetails = SpannableStringBuilder("*" + " Utilized Budget Details")
        // The range 0 to 1 covers only the leading asterisk.
        payDetails.setSpan(ForegroundColorSpan(Color.RED), 0, 1, 33)
        paymentDetailsTV.text = payDetails
    }

    /**
     * Same flow as detailsApi, except that it calls a different path and also sends the employee
     * code taken from emp.
     */
    private fun otherDetailsApi() {
        onLoad()
        val retrofit = ApiClient.getRetrofit()
        val apiCallable = retrofit!!.create(
            EwfApiCallable::class.java
        )
        val empSingle = emp!!.split(" - ").toTypedArray()
        val call = apiCallable.ewfOtherDetailsApi(
            PrefUtil.getBaseUrl() + "ewfothercomponentsindetails",
            prefUtil!!.userName,
            prefUtil!!.sessionID,
            yearSel!!,
            compSel!!,
            empSingle[0]
        )
        // The callback arrives asynchronously, and onLoad has already hidden the details until
        // afterLoad runs.
        call.enqueue(object : Callback<EwfDetailsApiResponse> {
            override fun onResponse(
                call: Call<EwfDetailsApiResponse>,
                response: Response<EwfDetailsApiResponse>
            ) {
                // Any code other than 200 hides the loader and shows the details view.
                if (response.code() == 200) {
                    // The false-status branch still calls checkSessionActive with imei and fills
                    // the views from the body, and it also toasts the server message. Both
                    // branches assume the body and imei are non-null.
                    if (response.body()?.status == true) {
                        AppUtil.checkSessionActive(response.body()!!.imei!!, activity!!)
                        afterLoad()
                        setDetails(response.body()!!)
                    } else {
                        AppUtil.checkSessionActive(response.body()!!.imei!!, activity!!)
                        afterLoad()
                        setDetails(response.body()!!)
                        showToast(response.body()!!.message!!)
                    }
                } else {
                    afterLoad()
                }
            }

            // On a transport failure the stack trace is printed and the loader is hidden; the
            // views keep whatever they held before.
            override fun onFailure(call: Call<EwfDetailsApiResponse>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
            }
        })
    }

    /**
     * Requests the user's own component details; unlike otherDetailsApi, no employee code is sent.
     */
    private fun detailsApi() {
        onLoad()
        val retrofit = ApiClient.getRetrofit()
        val apiCallable = retrofit!!.create(
            EwfApiCallable::class.java
        )
        val call = apiCallable.ewfDetailsApi(
            PrefUtil.getBaseUrl() + "ewfcomponentsindetails",
            prefUtil!!.userName,
            prefUtil!!.sessionID,
            yearSel!!,
            compSel!!
        )
        call.enqueue(object : Callback<EwfDetailsApiResponse> {
            override fun onResponse(
                call: Call<EwfDetailsApiResponse>,
                response: Response<EwfDetailsApiResponse>
            ) {
                // Same status handling as the other-employee request: only a 200 response reaches
                // setDetails.
                if (response.code() == 200) {
                    if (response.body()?.status == true) {
                        AppUtil.checkSessionActive(response.body()!!.imei!!, activity!!)
                        afterLoad()
                        setDetails(response.body()!!)
                    } else {
                        AppUtil.checkSessionActive(response.body()!!.imei!!, activity!!)
                        afterLoad()
                        setDetails(response.body()!!)
                        showToast(response.body()!!.message!!)
                    }
                } else {
                    afterLoad()
                }
            }

            override fun onFailure(call: Call<EwfDetailsApiResponse>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
            }
        })
    }

    /**
     * The year label comes from the intent extra, not from the response. The amounts are shown
     * through toString without any formatting.
     */
    private fun setDetails(details: EwfDetailsApiResponse) {
        compTV!!.text = details.componentName
        yearTV!!.text = yearSel
        if (forOthers) {
            val empSingle = emp!!.split(" - ").toTypedArray()
            // Displays the part of emp after " - "; this needs the same format that
            // otherDetailsApi relies on.
            empRTV!!.text = empSingle[1]
            empLTV!!.visibility = View.VISIBLE
            empRTV!!.visibility = View.VISIBLE
        } else {
            empLTV!!.visibility = View.GONE
            empRTV!!.visibility = View.GONE
        }
        allocatedTV!!.text = details.allocatedAmount.toString()
        utilizedTV!!.text = details.utilizedAmount.toString()
        balTV!!.text = details.balanceAmount.toString()
        // paymentDetails must be non-null. Each load builds a new adapter that replaces the
        // previous one.
        setEwfAdapter(details.paymentDetails!!)
    }

    private fun showToast(msg: String) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }

    private fun setEwfAdapter(list: List<PaymentDetailsItem>) {
        // Passes this activity as the EwfPayDescClickable listener, so description taps come back
        // to onDescClick.
        val adapter = EwfPayListAdapter(activity!!, list, this)
        ewfRV!!.adapter = adapter
    }

    /**
     * Hides the details and shows the loader. Every request path that follows ends in afterLoad,
     * which reverses this.
     */
    private fun onLoad() {
        detailsView!!.visibility = View.GONE
        loader!!.visibility = View.VISIBLE
    }

    private fun afterLoad() {
        detailsView!!.visibility = View.VISIBLE
        loader!!.visibility = View.GONE
    }

    /**
     * Stores the description before opening the dialog, because showRemarksPopUp reads it from
     * remarks.
     */
    override fun onDescClick(desc: String) {
        remarks = desc
        showRemarksPopUp(activity!!)
    }
}
