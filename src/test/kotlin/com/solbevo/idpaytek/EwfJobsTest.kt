/*
 * Drives the EWF screens as a user would, against the in-process server that JobTest starts. The
 * tests check which menu entries each user sees, the fund component rows per financial year,
 * another employee's funds picked from a picker, and a component's details with its payments and
 * remarks. They also check that another employee's details are refused to an ineligible user.
 * ewfMenu signs in and opens the menu, othersFunds builds on it for the eligible user, and rows
 * reads name, allocated, utilized and balance from each card of the recycler. Every step after a
 * click waits, because screens fill in only after the server answers.
 */
package com.solbevo.idpaytek

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.solbevo.idpaytek.ind_air_con.ewf.EwfDetailsActivity
import com.solbevo.idpaytek.ind_air_con.ewf.MyEwfActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class EwfJobsTest : JobTest() {

    /** Signs in and opens the EWF tile's menu. */
    private fun ewfMenu(user: String): Activity {
        val dashboard = signedIn(user)
        click(dashboard, "EWF")
        // The dashboard's started intent is opened as the menu screen. Waiting for "My Fund
        // Details" makes sure the menu's entries are shown before callers click one.
        val menu = Device.open(nextScreen(dashboard))
        waitUntil { texts(menu).contains("My Fund Details") }
        return menu
    }

    /** The component rows shown: name, allocated, utilized and balance. */
    private fun rows(screen: Activity): List<List<String>> =
        views(screen.findViewById(R.id.my_ewf_rv)).filter { it.id == R.id.ewf_item_cv }.map { row ->
            listOf(R.id.component_name_tv, R.id.allocated_budget_r_tv, R.id.utilized_budget_r_tv, R.id.balance_r_tv)
                .map { row.findViewById<TextView>(it).text.toString() }
        }

    /** Another employee's funds, the employee picked in the picker. */
    private fun othersFunds(): Activity {
        // This user is the one that ewfMenuFollowsTheEligibility shows with the Others EWF entry,
        // so the entry is there to click.
        val menu = ewfMenu("ravi")
        click(menu, "Others EWF")
        val screen = Device.open(nextScreen(menu))
        // The year text shows that the screen has loaded before the employee picker is opened.
        waitUntil { texts(screen).contains("2026-2027") }
        screen.findViewById<View>(R.id.emp_sel_tv_ewf).performClick()
        // Picker entries read "code - name". Comparing the whole list both waits for the entries
        // to load and fixes their order.
        waitUntil { textsIn(picker(screen)) == listOf("E101 - Asha Rao", "E102 - Vikram Shah") }
        tap(picker(screen), "E102 - Vikram Shah")
        // The picked employee has two components, so two rows means the list has been refreshed
        // for that employee.
        waitUntil { rows(screen).size == 2 }
        return screen
    }

    /**
     * The same menu is built for two users. Only the second one gets Others EWF, so the entry
     * depends on the signed-in user.
     */
    @Test
    fun ewfMenuFollowsTheEligibility() {
        assertFalse(texts(ewfMenu("asha")).contains("Others EWF"))
        assertTrue(texts(ewfMenu("ravi")).contains("Others EWF"))
    }

    /**
     * Own funds first show the default year's two components. In each row the balance is allocated
     * minus utilized, for example 25000.0 - 5700.0 = 19300.0. Choosing 2025-2026 reloads the list
     * to that year's single Medical row, where 20000.0 - 8000.0 = 12000.0.
     */
    @Test
    fun ownFundComponentsByYear() {
        val menu = ewfMenu("asha")
        click(menu, "My Fund Details")
        val screen = Device.open(nextScreen(menu)) as MyEwfActivity
        waitUntil { rows(screen).size == 2 }
        assertEquals("Showing 2 records", toast())
        assertEquals(listOf(listOf("Medical", "25000.0", "5700.0", "19300.0"), listOf("Children Education", "40000.0", "15000.0", "25000.0")), rows(screen))
        assertTrue(texts(screen).contains("Financial Year"))
        // select waits until the year is in the spinner's adapter before setting it, then runs the
        // looper so the reload starts.
        select(screen.findViewById(R.id.year_spinner), "2025-2026")
        waitUntil { rows(screen).size == 1 }
        assertEquals(listOf("Medical", "20000.0", "8000.0", "12000.0"), rows(screen).single())
    }

    @Test
    fun anotherEmployeesFundComponents() {
        val screen = othersFunds()
        assertEquals("Vikram Shah", screen.findViewById<TextView>(R.id.emp_sel_tv_ewf).text.toString())
        assertEquals(listOf(listOf("Medical", "25000.0", "0.0", "25000.0"), listOf("Housing", "60000.0", "20000.0", "40000.0")), rows(screen))
    }

    /**
     * Clicking a row hands the row's component code and year to the details screen. That screen
     * lists the component's totals and its payments, and each payment's info icon opens a dialog
     * with its remarks.
     */
    @Test
    fun componentDetailsWithItsPayments() {
        val menu = ewfMenu("asha")
        click(menu, "My Fund Details")
        val list = Device.open(nextScreen(menu))
        waitUntil { rows(list).size == 2 }
        click(list, "Medical")
        val next = nextScreen(list)
        // These are the extras that the details screen gets, checked on the intent before the
        // screen is opened.
        assertEquals(listOf("MED", "2026"), listOf("COMP_CODE", "YEAR").map { next.getStringExtra(it) })
        val details = Device.open(next)
        waitUntil { texts(details).contains("12-08-2026") }
        assertTrue(texts(details).containsAll(listOf("Medical", "2026", "25000.0", "5700.0", "19300.0", "4500.0", "NEFT", "1200.0", "Cheque")))
        // The first info icon in the payments list belongs to the first payment, so the dialog
        // shows that payment's remarks.
        views(details.findViewById(R.id.pay_rv)).first { it.id == R.id.info_iv_ewf }.performClick()
        assertEquals("Hospital bill for the knee scan", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.remarks_tv_pop_up).text.toString())
    }

    /**
     * For another employee, the intent carries EMP as "code - name" and OTHERS as true. The
     * details screen then shows that employee's name beside the component's figures.
     */
    @Test
    fun anotherEmployeesComponentDetails() {
        val screen = othersFunds()
        click(screen, "Housing")
        val next = nextScreen(screen)
        assertEquals("E102 - Vikram Shah" to true, next.getStringExtra("EMP") to next.getBooleanExtra("OTHERS", false))
        val details = Device.open(next)
        waitUntil { texts(details).contains("20000.0") }
        assertTrue(texts(details).containsAll(listOf("Housing", "Vikram Shah", "60000.0", "40000.0", "01-09-2026")))
    }

    /**
     * Here the details screen is opened directly, with another employee's extras, by a user who
     * has no Others EWF entry.
     */
    @Test
    fun anotherEmployeesFundsAreRefusedToTheIneligible() {
        signedIn("asha")
        val screen = open(EwfDetailsActivity::class.java, Intent().putExtra("EMP", "E102 - Vikram Shah")
            .putExtra("YEAR", "2026").putExtra("COMP_CODE", "HSG").putExtra("OTHERS", true))
        waitUntil { toast() == "Not Eligible" }
        // 60000.0 is this component's allocation, as shown in anotherEmployeesFundComponents. Its
        // absence shows that none of the refused component's figures were drawn.
        assertFalse(texts(screen).contains("60000.0"))
    }
}
