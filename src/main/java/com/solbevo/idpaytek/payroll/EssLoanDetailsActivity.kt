/*
 * Sets up a loan details screen that shows a vertical list of expandable cards. onCreate inflates
 * the layout and sets up the action bar before initView runs, because initView looks up the list
 * view by id. initView then gives the list a linear layout manager, turns off its nested scrolling
 * and installs a LoanListAdapter that supplies its own rows.
 */
package com.solbevo.idpaytek.payroll

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R

class EssLoanDetailsActivity : PaytekMainActivity() {

    private lateinit var essLoanRV: RecyclerView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ess_loan_details)
        setActionBarTitle("Loan Details")
        // Throws if the activity has no support action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        initView()
    }
    private fun initView() {
        essLoanRV = findViewById(R.id.load_rv)
        essLoanRV.layoutManager = LinearLayoutManager(this)
        ViewCompat.setNestedScrollingEnabled(essLoanRV, false)
        essLoanRV.setHasFixedSize(true)
        setTdsDetails()
    }
    private fun setTdsDetails() {
        essLoanRV.adapter = LoanListAdapter()
        essLoanRV.setHasFixedSize(true)
    }
}
