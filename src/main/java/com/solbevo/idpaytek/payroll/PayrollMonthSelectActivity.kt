/*
 * Lets the user pick a financial year and a month, then opens PayslipActivity for that month. Each
 * onStart fetches the years. A successful reply fills the year spinner, and a year selection
 * records the year and fetches that year's months into the month spinner, whose own selection
 * records the month. The button goes on only once both selections are non-empty. The display lists
 * and the API lists are filled in the same order from the same reply, so one spinner position
 * indexes both.
 */
package com.solbevo.idpaytek.payroll

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import com.google.android.material.button.MaterialButton
import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.payroll.api_response.FinancialYearItem
import com.solbevo.idpaytek.payroll.api_response.ListOfMonthsItem
import com.solbevo.idpaytek.payroll.api_response.PayrollMonthApiResponse
import com.solbevo.idpaytek.payroll.api_response.PayrollYearApiResponse
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PayrollMonthSelectActivity : PaytekMainActivity(), AdapterView.OnItemSelectedListener {

    private lateinit var yearSpinner: AppCompatSpinner
    private lateinit var monthSpinner: AppCompatSpinner
    private val monthDDList = ArrayList<String>()
    private val yearDDList = ArrayList<String>()
    private val monthApiList = ArrayList<ListOfMonthsItem>()
    private val yearApiList = ArrayList<FinancialYearItem>()
    /**
     * yearSel holds the year value sent for months, and monthSel holds the month label. Both stay
     * empty until their spinner reports a selection.
     */
    private var yearSel = ""
    private var monthSel = ""
    private lateinit var dialogUtil: DialogUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payroll_month_select)
        setActionBarTitle("Payslip")

        dialogUtil = DialogUtil(this)
        yearSpinner = findViewById(R.id.year_payroll_spinner)
        monthSpinner = findViewById(R.id.month_payroll_spinner)
        yearSpinner.onItemSelectedListener = this
        monthSpinner.onItemSelectedListener = this
        val to_payslip_btn = findViewById<MaterialButton>(R.id.get_payslip_btn)
        // Only the month travels to PayslipActivity, as the MONTH extra; the year serves only to
        // load the months.
        to_payslip_btn.setOnClickListener {
            if (yearSel != "" && monthSel != "") {
                startActivity(
                    Intent(this, PayslipActivity::class.java)
                        .putExtra("MONTH", monthSel)
                )

            } else {
                dialogUtil.showToast("Please Select Specific Year and Month for payslip")
            }
        }


    }

    /**
     * Building a new adapter from yearDDList replaces the spinner's items; setMonthsDropDown does
     * the same for the months.
     */
    private fun setYearsDropDown() {
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, yearDDList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        yearSpinner.adapter = adapter
    }

    private fun setMonthsDropDown() {
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, monthDDList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        monthSpinner.adapter = adapter
    }

    /**
     * Runs on every start, so coming back to this screen reloads the years and rebuilds the year
     * spinner.
     */
    override fun onStart() {
        super.onStart()
        if (AppUtil.isInternetThere(this)) {
            getYearsApi()
        } else {
            dialogUtil.showToast("No Internet!")
        }
    }

    private fun getMonthsApi() {
        val client = ApiClient.retrofit!!
        val apiCaller = client.create(PayrollApiCallable::class.java)
        val prefUtil = PrefUtil(this)
        val actionType = prefUtil.appBaseUrl + "monthnames"
        val username = prefUtil.userName
        // Throws if no session id is stored, before any request is sent.
        val sessionID = prefUtil.sessionID!!
        val call = apiCaller.getMonthsDDApi(actionType, username, sessionID, yearSel)
        // The reply is used only for HTTP 200 with a body whose status is true. Any other outcome
        // leaves the month spinner as it was, and a failure only prints the stack trace.
        call.enqueue(object : Callback<PayrollMonthApiResponse?> {
            override fun onResponse(
                call: Call<PayrollMonthApiResponse?>,
                response: Response<PayrollMonthApiResponse?>
            ) {
                if (response.code() == 200) {
                    val responseBody = response.body()
                    if (responseBody != null) {
                        if (responseBody.status == true) {
                            // Both lists are cleared before refilling, so a new year replaces the
                            // months instead of adding to them.
                            monthDDList.clear()
                            monthApiList.clear()
                            monthApiList.addAll(response.body()!!.listOfMonths!!)
                            monthApiList.forEach {
                                monthDDList.add(it.monthName!!)
                            }
                            // A spinner given a non-empty adapter normally reports its first item
                            // as selected, which sets monthSel without a tap.
                            setMonthsDropDown()
                        }
                    }
                }
            }

            override fun onFailure(call: Call<PayrollMonthApiResponse?>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    private fun getYearsApi() {
        val client = ApiClient.retrofit!!
        val apiCaller = client.create(PayrollApiCallable::class.java)
        val prefUtil = PrefUtil(this)
        val actionType = PrefUtil.baseUrl + "getfinancialyear"
        val username = prefUtil.userName
        val sessionID = prefUtil.sessionID!!
        val call = apiCaller.getYearsDDApi(actionType, username, sessionID)
        call.enqueue(object : Callback<PayrollYearApiResponse?> {
            override fun onResponse(
                call: Call<PayrollYearApiResponse?>,
                response: Response<PayrollYearApiResponse?>
            ) {
                if (response.code() == 200) {
                    val responseBody = response.body()
                    if (responseBody != null) {
                        if (responseBody.status == true) {
                            yearDDList.clear()
                            yearApiList.clear()
                            yearApiList.addAll(response.body()!!.financialYear!!)
                            response.body()!!.financialYear?.forEach {
                                // The label shown is fiyYear, while onItemSelected sends year,
                                // taken from yearApiList at the same position.
                                yearDDList.add(it.fiyYear!!)
                            }
                            setYearsDropDown()
                        }
                    }
                }
            }

            override fun onFailure(call: Call<PayrollYearApiResponse?>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    /**
     * Both spinners share this listener, so the parent decides which one fired. For example,
     * picking the second year sets yearSel from yearApiList[1] and reloads the months, and picking
     * a month stores its label as monthSel.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (parent == yearSpinner) {
            yearSel = yearApiList[position].year!!
            getMonthsApi()
        } else {
            monthSel = monthDDList[position]
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
