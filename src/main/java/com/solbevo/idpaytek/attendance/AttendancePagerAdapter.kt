/*
 * Supplies the attendance pager with two kinds of page: index 0 gets a calendar fragment and every
 * other index gets a classic view fragment. The page count and tab titles both come from the pages
 * array.
 */
package com.solbevo.idpaytek.attendance

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.solbevo.idpaytek.attendance.calendar_custom.CalendarViewFragment

class AttendancePagerAdapter(
    fm: FragmentManager ,
    private val pages : Array<String> ) :
    FragmentStatePagerAdapter(fm) {
    override fun getItem(i: Int): Fragment {
        return if (i == 0) {
            CalendarViewFragment()
        } else {
            ClassicViewFragment()
        }
    }
    override fun getCount(): Int {
        return pages.size
    }
    override fun getPageTitle(position: Int): CharSequence {
        return pages[position]
    }
}
