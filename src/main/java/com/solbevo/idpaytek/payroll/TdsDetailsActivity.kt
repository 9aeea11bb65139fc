/*
 * Shows a screen titled TDS Details with a vertical RecyclerView filled by TdsListAdapter.
 * onCreate sets the layout first, then builds the helpers and the action bar, and builds the list
 * last, because initView looks up tds_rv and would find nothing before setContentView has run.
 */
package com.solbevo.idpaytek.payroll

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil

class TdsDetailsActivity : PaytekMainActivity() {
    /**
     * These lateinit fields are set in onCreate and throw if read before it runs.
     */
    private lateinit var activity: AppCompatActivity
    private lateinit var dialogUtil: DialogUtil
    private lateinit var prefUtil: PrefUtil
    private lateinit var holidaysRV: RecyclerView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tds_details)
        activity = this
        dialogUtil = DialogUtil(activity)
        prefUtil = PrefUtil(activity)

        setActionBarTitle("TDS Details")
        // The !! throws if the theme gives this activity no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        initView()
    }

    private fun initView() {
        holidaysRV = findViewById(R.id.tds_rv)
        holidaysRV.layoutManager = LinearLayoutManager(this)
        holidaysRV.setHasFixedSize(true)

        setTdsDetails()
    }

    private fun setTdsDetails() {
        var adapter = TdsListAdapter()
        holidaysRV.adapter = adapter
        holidaysRV.setHasFixedSize(true)
    }
}
