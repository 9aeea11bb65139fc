/*
 * Robolectric tests of early-going permission: the hub's balance and links, submitting and
 * refusing the form, the alternate company's form, the employee's own history with date filtering
 * and cancelling, and an approver deciding one request or all of them. The eg helper seeds
 * requests on the test server and returns them, so tests can read their status after the app acts.
 * The history helper opens the listing while holding the server's lock, which keeps answers back
 * until the first frame exists.
 */
package com.solbevo.idpaytek

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.solbevo.idpaytek.early_going.EarlyGngHistoryActivity
import com.solbevo.idpaytek.early_going.EarlyGngPermFormActivity
import com.solbevo.idpaytek.early_going.EarlyGngPermissionActivity
import com.solbevo.idpaytek.login.CompCodeEnterActivity
import com.solbevo.idpaytek.util.AppUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.LocalDate

class EarlyGoingJobsTest : JobTest() {
    /**
     * Fixed when the test instance is made, so the seeded dates, the picked dates and the expected
     * texts all agree within one test.
     */
    private val today = LocalDate.now()

    /**
     * Returns the server's own request object. Its status field is what the cancel and approve
     * tests read back, and callers can seed it already Approved.
     */
    private fun eg(user: String, date: LocalDate, status: String = "Pending") = server.addRequest(
        "eg", user, mapOf("date" to date.toString(), "permission_time" to "2", "reason" to "Doctor visit")
    ).apply { this.status = status }

    private fun form(): EarlyGngPermFormActivity = open(EarlyGngPermFormActivity::class.java)

    /**
     * Opens the history as on a phone, where its menu is made at the first frame, long before the
     * server answers: the answer waits (the server serves one call at a time) until that frame.
     */
    private fun history(approver: Boolean, intent: Intent = Intent().putExtra("IS_APPROVER_LISTING", approver)) =
        synchronized(server) {
            // idleFor advances the paused main looper 100 ms while the lock is still held, so the
            // first frame, and with it the menu, is made before the waiting answer can be served.
            open(EarlyGngHistoryActivity::class.java, intent).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        }

    @Test
    fun hubShowsTheBalanceAndOpensTheFormAndHistory() {
        eg("asha", today)
        val hub = open(EarlyGngPermissionActivity::class.java, throughMenu("asha", "Leave", "Early Going Permission"))
        // Waits for the balance text the server's answer fills in.
        waitUntil("the balance") { hub.findViewById<TextView>(R.id.eg_bal_tv).text == "2" }

        click(hub, "Request Permission")
        assertEquals(EarlyGngPermFormActivity::class.java.name, nextScreen(hub).component!!.className)
        click(hub, "History")
        val next = nextScreen(hub)
        assertEquals(EarlyGngHistoryActivity::class.java.name, next.component!!.className)
        // From the hub, the history opens as the employee's own listing. The extra defaults to
        // true, so a missing one fails.
        assertFalse(next.getBooleanExtra("IS_APPROVER_LISTING", true))
    }

    @Test
    fun applyWithHoursAfterTheDeviceCheck() {
        signIn("asha", "asha@123")
        val form = form()
        val hours = form.findViewById<Spinner>(R.id.eg_hr_spinner)
        // The hour spinner fills from the server with two choices. Selecting index 1 gives the
        // 2-hour note and permission_time "2" in the recorded request.
        waitUntil("the hours") { hours.adapter?.count == 2 }
        hours.setSelection(1)
        waitUntil("the note") { texts(form).contains("Note: Total of 2 hours will be used for permission.") }
        pickDate(form.findViewById(R.id.eg_date_tv), today)
        type(form, R.id.eg_apply_reason_txt_ip, "Doctor visit")
        click(form, "Submit")

        waitUntil("the request") { form.isFinishing }
        assertEquals("Early going request submitted", toast())
        val request = server.requests.last()
        assertEquals("eg" to "asha", request.kind to request.username)
        assertEquals(mapOf("date" to today.toString(), "permission_time" to "2", "reason" to "Doctor visit"), request.fields)
    }

    @Test
    fun applyIsRefusedWithoutADateOrOnAnotherDevice() {
        signIn("asha", "asha@123")
        val form = form()
        // Without a selection the note reads 1 hour. Submitting without a date must be refused
        // locally, and the form stays open.
        waitUntil("the hours") { texts(form).contains("Note: Total of 1 hours will be used for permission.") }
        type(form, R.id.eg_apply_reason_txt_ip, "Doctor visit")
        click(form, "Submit")
        waitUntil("the refusal") { toast() == "Please select the date" }
        assertFalse(form.isFinishing)

        // Changing the stored device makes the next submit end the session. The final count shows
        // no early-going request was ever recorded.
        server.employees.getValue("asha").imei = "another device"
        click(form, "Submit")
        assertEquals(CompCodeEnterActivity::class.java.name, nextScreen(form).component!!.className)
        assertEquals(AppUtil.SESSION_OUT_MSG, toast())
        assertEquals(0, server.requests.count { it.kind == "eg" })
    }

    @Test
    fun ikaFormAppliesForTwoHoursWithoutThePicker() {
        // For the alternate company code, the hours picker is hidden and 2 hours are used. The
        // recorded fields then carry no permission_time.
        signIn("asha", "asha@123", "IKA")
        val form = form()
        waitUntil("the note") { texts(form).contains("Note: Total of 2 hours will be used for permission.") }
        assertEquals(View.GONE, form.findViewById<View>(R.id.eg_hrs_view).visibility)
        pickDate(form.findViewById(R.id.eg_date_tv), today)
        type(form, R.id.eg_apply_reason_txt_ip, "Bank work")
        click(form, "Submit")

        waitUntil("the request") { form.isFinishing }
        assertEquals(mapOf("date" to today.toString(), "reason" to "Bank work"), server.requests.last().fields)
    }

    @Test
    fun ownHistoryFiltersByDates() {
        // The seeds are an approved own request 20 days back, a pending own request today, and
        // another user's request today. Exactly one entry for today proves the other user's
        // request is not listed.
        eg("asha", today.minusDays(20), "Approved")
        eg("asha", today)
        eg("vikram", today)
        signIn("asha", "asha@123")
        val history = history(false)
        waitUntil("the history") { texts(history).containsAll(listOf("Date: ${shown(today)}", "Date: ${shown(today.minusDays(20))}", "Approved", "Pending")) }
        assertEquals(1, texts(history).count { it == "Date: ${shown(today)}" })

        history.findViewById<View>(R.id.filter_egng_his_fab).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // Filtering from yesterday to today drops the 20-day-old approved entry, leaving today's
        // pending one.
        pickDate(sheet.findViewById(R.id.from_date_tv_ot_filter), today.minusDays(1))
        pickDate(sheet.findViewById(R.id.to_date_tv_ot_filter), today)
        sheet.findViewById<View>(R.id.filter_apply_btn).performClick()
        waitUntil("the filtered history") { !texts(history).contains("Approved") }
        assertEquals(listOf("Date: ${shown(today)}", "Pending"), texts(history).filter { it.startsWith("Date") || it == "Pending" })
    }

    @Test
    fun cancelsAPendingRequest() {
        eg("asha", today.minusDays(20), "Approved")
        val request = eg("asha", today)
        signIn("asha", "asha@123")
        val history = history(false)
        waitUntil("the history") { texts(history).contains("Pending") }
        // Cancelling must update both the server's record and the list: the status shows Cancelled
        // and the cancel button disappears.
        click(history, "Cancel Request")

        waitUntil("the cancellation") { texts(history).containsAll(listOf("Early going request cancelled", "Cancelled")) }
        assertEquals("Cancelled", request.status)
        assertFalse(texts(history).contains("Cancel Request"))
    }

    @Test
    fun approverApprovesOneRequest() {
        val request = eg("asha", today)
        // The approver reaches the listing through the menu, whose intent is passed on to
        // history() instead of the default one.
        val list = history(true, throughMenu("ravi", "To Approve", "Early Going Permission to Approve"))
        waitUntil("the request") {
            texts(list).containsAll(listOf("E101 - Asha Rao", "Date: ${shown(today)}", "Reason: Doctor visit", "Permission Hours: 2"))
        }

        list.findViewById<View>(R.id.eg_approve_btn).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("Early Going Approval", sheet.findViewById<TextView>(R.id.eg_approve_pop_up_tv).text)
        // The sheet's ot_reject_btn is the control pressed to confirm. The request then reads
        // Approved and, being the only one, leaves the list empty.
        sheet.findViewById<TextView>(R.id.ot_reject_btn).performClick()
        waitUntil("the decision") { toast() == "Early going request Approved" }
        assertEquals("Approved", request.status)
        waitUntil("the emptied list") { texts(list).contains("No requests to show") }
    }

    @Test
    fun approverRejectsAllInBulk() {
        val requests = listOf(eg("asha", today), eg("vikram", today.minusDays(1)))
        signIn("ravi", "ravi@123")
        val list = history(true)
        waitUntil("the requests") { texts(list).containsAll(listOf("E101 - Asha Rao", "E102 - Vikram Shah")) }

        // Select all comes from the options menu. One Reject then decides both seeded requests,
        // and the toast counts them.
        shadowOf(list).clickMenuItem(R.id.action_select_all)
        click(list, "Reject")
        waitUntil("the decision") { toast() == "2 early going requests Rejected" }
        assertEquals(listOf("Rejected", "Rejected"), requests.map { it.status })
    }
}
