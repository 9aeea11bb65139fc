/*
 * Tests the leave jobs through the screens, with requests seeded on the server and then read back
 * from server.requests. The tests cover applying for full days and for half a day with the
 * screen's date checks, refusals for overlapping dates and for exceeding the balance, and the
 * history with its filter and a cancellation from the details screen. They also cover the balance
 * screen when its endpoint is missing and when there are earlier leaves. The leave helper seeds
 * requests with the same field names the app sends.
 */
package com.solbevo.idpaytek

import android.view.View
import com.solbevo.idpaytek.leave.ApplyLeaveActivity
import com.solbevo.idpaytek.leave.LeaveBalanceActivity
import com.solbevo.idpaytek.util.PrefUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LeaveJobsTest : ModuleJobs() {

    /**
     * Seeds a leave request for the user on the server, with ISO dates as LocalDate.toString gives
     * them. The returned request's status can be changed afterwards, as in the balance test.
     */
    private fun leave(user: String, type: String, from: String, to: String, halfFrom: String = "false") = server.addRequest("leave", user, mapOf(
        "type" to type, "from_date" to from, "to_date" to to, "fore_noon_from_date" to halfFrom,
        "aft_noon_from_date" to "false", "fore_noon_to_date" to "false", "reason" to "Family function"
    ))

    @Test
    fun applyLeaveForDaysChecksTheDatesThenSendsItForApproval() {
        val menu = menu("Leave")
        assertTrue(texts(menu).containsAll(listOf("Apply Leave", "Leave History", "Leave Balance", "Early Going Permission")))
        val apply = openFrom(menu, "Apply Leave")
        select(apply.findViewById(R.id.leave_type_spinner), "Casual Leave")
        // The toast is checked straight after the click without waiting, so each of these date
        // checks is made on the screen before any request is sent.
        val submit = { message: String -> click(apply, "Submit"); assertEquals(message, toast()) }
        submit("Please Select From Date")
        apply.findViewById<View>(R.id.from_date_leave_tv).performClick()
        pickDate(today.plusDays(10))
        submit("Please Select To Date")
        apply.findViewById<View>(R.id.to_date_leave_tv).performClick()
        // The To date, 8 days ahead, is earlier than the From date, 10 days ahead, so the order
        // check fires.
        pickDate(today.plusDays(8))
        submit("From Date can't be greater than To Date")
        apply.findViewById<View>(R.id.to_date_leave_tv).performClick()
        pickDate(today.plusDays(12))
        type(apply, R.id.reason_txt_ip_leave, "Family function")
        click(apply, "Submit")
        waitUntil("the leave to be sent") { apply.isFinishing }
        assertEquals("Leave Applied Successfully", toast())

        // single also asserts that exactly one leave request reached the server.
        val leave = server.requests.single { it.kind == "leave" }
        assertEquals("leave", leave.kind)
        assertEquals(mapOf("type" to "Casual Leave", "from_date" to today.plusDays(10).toString(), "to_date" to today.plusDays(12).toString(),
            "fore_noon_from_date" to "false", "aft_noon_from_date" to "false", "fore_noon_to_date" to "false", "reason" to "Family function"),
            leave.fields)
        // The application lands in the approving user's pending list for leave.
        assertEquals(listOf(leave), server.pendingFor(server.employees.getValue("ravi"), "leave"))
    }

    /**
     * Choosing Half Day hides the To date. The request then carries the From date at both ends,
     * and choosing Afternoon sets aft_noon_from_date to "true".
     */
    @Test
    fun applyLeaveForHalfADaySendsTheFromDateAsBothEnds() {
        signIn("asha", "asha@123")
        val apply = open(ApplyLeaveActivity::class.java)
        select(apply.findViewById(R.id.leave_type_spinner), "Sick Leave")
        click(apply, "Half Day")
        assertFalse(apply.findViewById<View>(R.id.leave_to_date_view).isShown)
        click(apply, "Afternoon")
        apply.findViewById<View>(R.id.from_date_leave_tv).performClick()
        pickDate(today.plusDays(2))
        click(apply, "Submit")
        waitUntil("the leave to be sent") { apply.isFinishing }

        val fields = server.requests.single { it.kind == "leave" }.fields
        assertEquals(listOf(today.plusDays(2).toString(), today.plusDays(2).toString(), "false", "true"),
            listOf(fields["from_date"], fields["to_date"], fields["fore_noon_from_date"], fields["aft_noon_from_date"]))
    }

    /**
     * The seeded leave on day 5 lies inside days 4 to 6, so the first range is refused as an
     * overlap. Days 6 to 8 avoid day 5 but ask for 3 days, while 2 are left.
     */
    @Test
    fun applyLeaveRefusesOverlappingDatesAndMoreDaysThanTheBalance() {
        signIn("vikram", "vikram@123")
        leave("vikram", "Sick Leave", today.plusDays(5).toString(), today.plusDays(5).toString())
        val apply = open(ApplyLeaveActivity::class.java)
        select(apply.findViewById(R.id.leave_type_spinner), "Casual Leave")
        apply.findViewById<View>(R.id.from_date_leave_tv).performClick()
        pickDate(today.plusDays(4))
        apply.findViewById<View>(R.id.to_date_leave_tv).performClick()
        pickDate(today.plusDays(6))
        click(apply, "Submit")
        waitUntil("the overlap refusal") { toast() == "Leave already applied for these dates" }

        apply.findViewById<View>(R.id.from_date_leave_tv).performClick()
        pickDate(today.plusDays(6))
        apply.findViewById<View>(R.id.to_date_leave_tv).performClick()
        pickDate(today.plusDays(8))
        click(apply, "Submit")
        waitUntil("the balance refusal") { toast() == "Insufficient Casual Leave balance: 2 day(s) left" }
        // The only leave request is the seeded one, so neither refused application reached the
        // server.
        assertEquals(1, server.requests.count { it.kind == "leave" })
    }

    @Test
    fun leaveHistoryFiltersAndItsDetailsCancelAPendingLeave() {
        leave("asha", "Casual Leave", today.toString(), today.toString())
        val history = openFrom(menu("Leave"), "Leave History")
        // History rows show the range as "dd-MM-yyyy to dd-MM-yyyy", built here with shown().
        val dates = "${shown(today)} to ${shown(today)}"
        waitUntil("the leave history") { texts(history).contains(dates) }
        assertTrue(texts(history).containsAll(listOf("Leave Type: Casual Leave", "Pending")))

        click(history, dates)
        val details = Device.open(nextScreen(history))
        waitUntil("the leave details") { texts(details).contains("Family function") }
        assertTrue(texts(details).containsAll(listOf("Pending", "Casual Leave", shown(today), "Full Day")))
        click(details, "Cancel Leave")
        waitUntil("the cancel") { details.isFinishing }
        assertEquals("Leave Cancelled Successfully", toast())
        // Cancelling from the details screen changes the status of the request on the server.
        assertEquals("Cancelled", server.requests.single { it.kind == "leave" }.status)

        val sheet = filterSheet(history, R.id.fab_trans)
        // From is today and To is in last month, so From comes after To and the sheet refuses the
        // filter.
        filter(sheet, today, lastMonth)
        assertEquals("From Date Can't be Greater than To Date", toast())
        // The only leave is today's, so a range within last month finds none and the list is
        // empty.
        filter(sheet, lastMonth.withDayOfMonth(1), lastMonth.withDayOfMonth(28))
        waitUntil("the filtered history") { toast() == "No Leaves Found" }
        assertEquals(0, rows(history, R.id.trans_rv))
    }

    @Test
    fun leaveBalanceStopsLoadingWhenTheServerHasNoSuchEndpoint() {
        signIn("asha", "asha@123")
        // The base URL is pointed at a path where the server has no leave balance endpoint. The
        // test only checks that the progress view stops showing.
        PrefUtil.saveBaseUrl(server.url + "old/")
        val balance = open(LeaveBalanceActivity::class.java)
        waitUntil("the spinner to stop") { !balance.findViewById<View>(R.id.leave_bal_progress).isShown }
    }

    /**
     * Seeds a pending Casual leave of two days, an approved half day of Sick leave and a cancelled
     * Earned leave. The test name says pending and approved leave are taken from the allowance, so
     * the cancelled one should leave Earned Leave's balance untouched.
     */
    @Test
    fun leaveBalanceIsTheAllowanceLessPendingAndApprovedLeave() {
        leave("asha", "Casual Leave", "2026-03-02", "2026-03-03")
        leave("asha", "Sick Leave", "2026-04-06", "2026-04-06", halfFrom = "true").status = "Approved"
        leave("asha", "Earned Leave", "2026-05-04", "2026-05-08").status = "Cancelled"
        signIn("asha", "asha@123")
        val balance = open(LeaveBalanceActivity::class.java)
        waitUntil("the balances") { rows(balance, R.id.leave_bal_rv) == 3 }
        assertTrue(texts(balance).containsAll(listOf("Casual Leave", "4", "Sick Leave", "3.5", "Earned Leave", "10.5")))
    }
}
