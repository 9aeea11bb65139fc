/*
 * Opens a payroll form screen with an up button, showing only its inflated layout.
 */
package com.solbevo.idpaytek.payroll

import android.os.Bundle
import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R

class PayrollFormActivity : PaytekMainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payroll_form)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setActionBarTitle("Payroll")
    }
}
