/*
 * Shows the month's attendance in two tabs, "Calendar View" and "Classic View", over a ViewPager
 * whose adapter receives the same titles. Tabs and pager are kept in step in both directions.
 * Swiping the pager moves the tab indicator through its page-change listener, and selecting a tab
 * sets the pager's current item.
 */
package com.solbevo.idpaytek.attendance.this_month_attendance

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.attendance.AttendancePagerAdapter

class ThisMonthAttendanceActivity : AppCompatActivity() {


    private lateinit var pager: ViewPager
    private lateinit var tabs: TabLayout
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_this_month_attendance)
        tabs = findViewById(R.id.this_month_attendance_tabs)
        pager = findViewById(R.id.this_month_attendance_pager)
        setUpTabsWithPager()

    }

    private fun setUpTabsWithPager() {
        tabs.tabGravity = TabLayout.GRAVITY_FILL
        val pages = arrayOf("Calendar View", "Classic View")
        pager.adapter = AttendancePagerAdapter(supportFragmentManager, pages)
        // Tabs are added in the order of the pages array, so tab position i maps to page i. The
        // range 0..1 covers exactly the two titles.
        for (i in 0..1) {
            val page = pages[i]
            tabs.addTab(tabs.newTab().setText(page))
        }
        pager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabs))
        // Unselect and reselect need no action, since only a new selection changes the page.
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                pager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
}
