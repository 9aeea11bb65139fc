/*
 * Screen that inflates its layout and sets the toolbar title and up arrow; it loads no data
 * itself.
 */
package com.solbevo.idpaytek.to_approve

import android.os.Bundle

import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R

class MarkedAttendanceApproveDetails : PaytekMainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_marked_attendance_approve_details)

        /******************************TOOL BAR***************************************************************/
        setActionBarTitle("Mobile Attendance Details")
        // getSupportActionBar returns null when the theme supplies no action bar, so the !! would
        // throw here.
        getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        /**********************************END*************************************************************************/
    }
}
