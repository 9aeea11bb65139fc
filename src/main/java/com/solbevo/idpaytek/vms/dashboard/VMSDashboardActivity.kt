package com.solbevo.idpaytek.vms.dashboard

import android.os.Bundle
import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R

/**
 * The VMS module's screen, opened from the dashboard's VMS tile.
 */
class VMSDashboardActivity : PaytekMainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vms_activity_dashboard)
        setActionBarTitle("VMS")
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }
}
