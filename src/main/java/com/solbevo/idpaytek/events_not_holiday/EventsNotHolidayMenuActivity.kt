/*
 * Shows a three-column grid of three menu entries and opens the screen that matches the tapped
 * one. onCreate sets up the helpers, the title and the up button. It then calls initView, which
 * attaches a GridLayoutManager, and setDashboard builds the menu list and the adapter. The adapter
 * calls onClickItem with the tapped position, and moveToScreen turns that position into an Intent.
 */
package com.solbevo.idpaytek.events_not_holiday

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.dashboard.DashboardItemClickable
import com.solbevo.idpaytek.dashboard.DashboardMenu
import com.solbevo.idpaytek.notifications.NotificationActivity
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil

class EventsNotHolidayMenuActivity : PaytekMainActivity(), DashboardItemClickable {

    private lateinit var activity: AppCompatActivity
    private lateinit var dialogUtil: DialogUtil
    private lateinit var prefUtil: PrefUtil
    private lateinit var dashboardRV:RecyclerView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_events_not_holiday_menu)
        activity=this
        dialogUtil= DialogUtil(activity)
        prefUtil= PrefUtil(activity)
        setActionBarTitle("Events and Notification")
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        initView()
    }


    private fun initView() {
        dashboardRV=findViewById(R.id.event_not_rv)
        dashboardRV.layoutManager=GridLayoutManager(this, 3)
        setDashboard()


    }

    /**
     * The order of the entries here fixes their positions: Events is 0, Notifications is 1 and
     * Holiday List is 2. moveToScreen relies on these positions, so any reordering or inserted
     * entry must be matched there.
     */
    private fun setDashboard() {
        val arrayList=ArrayList<DashboardMenu>()
        arrayList.add(DashboardMenu("Events",R.drawable.event_in_logo,0))
        arrayList.add(DashboardMenu("Notifications",R.drawable.notif_in_logo,0))
        arrayList.add(DashboardMenu("Holiday List",R.drawable.h_list_logo,0))


        val adapter=EventNotMenuGridAdapter(arrayList,this)

        dashboardRV.adapter=adapter
        dashboardRV.setHasFixedSize(true)
    }

    override fun onClickItem(type: Int?, name: String?) {
        moveToScreen(type)
    }

    /**
     * A null position, or any position other than 0, 1 or 2, matches no branch and does nothing.
     */
    private fun moveToScreen(pos:Int?){
        when(pos){
            0->startActivity(Intent(activity,EventListActivity::class.java))
            1->startActivity(Intent(activity,NotificationActivity::class.java))
            2->startActivity(Intent(activity,HolidaysActivity::class.java))
        }
    }
}
