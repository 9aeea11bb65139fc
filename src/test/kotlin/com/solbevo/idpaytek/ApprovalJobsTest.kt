/*
 * Robolectric tests of the approver's side of attendance requests: seeding SR, OD and leave
 * requests on the test server, reaching each approval list through the dashboard and menu, and
 * deciding on rows singly, in bulk or from a details screen. Each test seeds requests through
 * server.addRequest and keeps the returned objects, then reads their status after the screen has
 * acted, so the assertions check what the server recorded rather than only what the screen shows.
 * Screens are opened from the intents the previous screen started, and waitUntil polls until
 * asynchronous calls have landed before anything is clicked or asserted. Two tests move the
 * approver's account to another device to show that a decision then ends the session and leaves
 * the request untouched.
 */
package com.solbevo.idpaytek

import android.content.Intent
import android.os.Looper
import android.view.View
import com.solbevo.idpaytek.attendance.AttendanceMenuActivity
import com.solbevo.idpaytek.dashboard.DashboardActivity
import com.solbevo.idpaytek.login.CompCodeEnterActivity
import com.solbevo.idpaytek.to_approve.ApproverListActivity
import com.solbevo.idpaytek.to_approve.ApproverScreenDetailsActivity
import com.solbevo.idpaytek.to_approve.MarkedAttendanceApproveDetails
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.PrefUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.Serializable
import java.time.Duration

/** Signs in, opens the dashboard, taps a tile and then a menu entry: the intent of the screen that entry opens. */
internal fun JobTest.throughMenu(user: String, tile: String, entry: String, company: String = "ACME"): Intent {
    // The password follows the user name plus "@123" pattern the test server accepts; company
    // defaults to ACME.
    val dashboard = open(DashboardActivity::class.java, signIn(user, "$user@123", company))
    // Approvers also trigger a pending-count call, so the set of calls to wait for depends on the
    // saved approver flag; the !! throws if that flag was never saved.
    val calls = listOf("userprofile") + if (PrefUtil(dashboard).isApprover()!!) listOf("pendinglistcount") else listOf()
    // Tapping a tile before the dashboard's own calls finish could race them, so the helper waits
    // until the server has served each expected endpoint.
    waitUntil("the dashboard's calls") { server.served.containsAll(calls) }
    // Advances the main looper 300 ms so posted UI work, such as the grid being filled, runs
    // before the tile is looked up.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    click(dashboard, tile)
    val menu = open(AttendanceMenuActivity::class.java, nextScreen(dashboard))
    waitUntil("the menu entry $entry") { texts(menu).contains(entry) }
    click(menu, entry)
    // The caller opens this intent itself, so it can pick the activity class to build.
    return nextScreen(menu)
}

class ApprovalJobsTest : JobTest() {

    /**
     * Seeds a pending SR with fixed 09:30 to 18:30 times; the returned request's status is what
     * the tests check after a decision.
     */
    private fun sr(user: String, date: String) = server.addRequest(
        "sr", user, mapOf("type" to "Both", "date" to date, "in_time" to "09:30", "out_time" to "18:30", "reason" to "Card not read")
    )

    /**
     * The from date is marked as an afternoon half, which the details test expects to see shown as
     * "Afternoon".
     */
    private fun leave(user: String, from: String, to: String) = server.addRequest(
        "leave", user, mapOf(
            "type" to "Casual Leave", "from_date" to from, "to_date" to to, "fore_noon_from_date" to "false",
            "aft_noon_from_date" to "true", "fore_noon_to_date" to "false", "reason" to "Family function"
        )
    )

    @Test
    fun srToApproveListApprovesOneRowAndTheCountDrops() {
        // The date is sent in ISO form and the row is expected to show it as dd-MM-yyyy, here
        // 01-12-2026.
        val request = sr("asha", "2026-12-01")
        val list = open(ApproverListActivity::class.java, throughMenu("ravi", "To Approve", "Swipe Regularization to Approve"))
        waitUntil("the SR row") { texts(list).containsAll(listOf("E101 - Asha Rao", "Type: Both", "01-12-2026", "09:30 to 18:30")) }

        // With a single seeded SR the list has one row, so the first approve button found belongs
        // to it.
        list.findViewById<View>(R.id.approve_img_btn).performClick()
        waitUntil("the decision") { toast() == "Approved Successfully" }
        assertEquals("Approved", request.status)
        // Once the only row is decided the list falls back to its empty message.
        waitUntil("the emptied list") { texts(list).contains("No requests to approve") }

        // The approvals menu counts again as it starts: the seeded OT stays, the SR is gone.
        val menu = open(AttendanceMenuActivity::class.java, Intent().putExtra("TYPE", 4).putExtra("SR", 1))
        // Waiting for the OT entry makes sure the menu has finished its recount before the SR
        // entry's absence is checked.
        waitUntil("the recount") { texts(menu).contains("OT to Approve") }
        assertFalse(texts(menu).contains("Swipe Regularization to Approve"))
    }

    @Test
    fun rowDecisionEndsTheSessionWhenTheAccountIsOnAnotherDevice() {
        val request = sr("vikram", "2026-12-02")
        signIn("ravi", "ravi@123")
        // The cast makes Kotlin call the Serializable overload of putExtra rather than the Int
        // one.
        val list = open(ApproverListActivity::class.java, Intent().putExtra("TYPE", 0 as Serializable))
        waitUntil("the SR row") { texts(list).contains("E102 - Vikram Shah") }

        // Changing the employee's recorded device on the server makes the next decision fail its
        // device check.
        server.employees.getValue("ravi").imei = "another device"
        list.findViewById<View>(R.id.reject_img_btn).performClick()
        assertEquals(CompCodeEnterActivity::class.java.name, nextScreen(list).component!!.className)
        assertEquals(AppUtil.SESSION_OUT_MSG, toast())
        // The request is still Pending, so the refused decision changed nothing on the server.
        assertEquals("Pending", request.status)
    }

    @Test
    fun odToApproveListRejectsOneRow() {
        val request = server.addRequest(
            "od", "vikram", mapOf(
                "type" to "Client Visit", "from_date" to "2026-12-03", "to_date" to "2026-12-04",
                "in_time" to "10:00", "out_time" to "17:00", "reason" to "Site survey"
            )
        )
        val list = open(ApproverListActivity::class.java, throughMenu("ravi", "To Approve", "On Duty to Approve"))
        // A two-day OD shows as a dd-MM-yyyy range, 03-12-2026 to 04-12-2026.
        waitUntil("the OD row") { texts(list).containsAll(listOf("OD Type: Client Visit", "03-12-2026 to 04-12-2026", "10:00 to 17:00")) }

        list.findViewById<View>(R.id.reject_img_btn).performClick()
        waitUntil("the decision") { toast() == "Rejected Successfully" }
        assertEquals("Rejected", request.status)
    }

    @Test
    fun bulkDecisionsOnLeavesAndSrs() {
        val requests = listOf(leave("asha", "2026-12-10", "2026-12-11"), leave("vikram", "2026-12-15", "2026-12-15"))
        val list = open(ApproverListActivity::class.java, throughMenu("ravi", "To Approve", "Leaves to Approve"))
        waitUntil("the leave rows") { texts(list).containsAll(listOf("10-12-2026 to 11-12-2026", "15-12-2026 to 15-12-2026")) }

        // Selects every row through the options menu item, then rejects them together.
        shadowOf(list).clickMenuItem(R.id.action_select_all)
        texts(list)
        click(list, "Reject")
        // The count in the toast matches the two seeded leaves.
        waitUntil("the decision") { toast() == "2 requests Rejected" }
        assertEquals(listOf("Rejected", "Rejected"), requests.map { it.status })

        val srs = listOf(sr("asha", "2026-12-01"), sr("vikram", "2026-12-02"))
        // TYPE 0 is the same extra the session test uses to reach the SR list, so the second half
        // skips the menu.
        val srList = open(ApproverListActivity::class.java, Intent().putExtra("TYPE", 0 as Serializable))
        waitUntil("the SR rows") { texts(srList).containsAll(listOf("01-12-2026", "02-12-2026")) }
        shadowOf(srList).clickMenuItem(R.id.action_select_all)
        texts(srList)
        click(srList, "Approve")
        waitUntil("the decision") { toast() == "2 requests Approved" }
        assertEquals(listOf("Approved", "Approved"), srs.map { it.status })
    }

    @Test
    fun detailsScreenShowsTheRequestAndDecides() {
        val request = leave("asha", "2026-12-10", "2026-12-11")
        val list = open(ApproverListActivity::class.java, throughMenu("ravi", "To Approve", "Leaves to Approve"))
        waitUntil("the leave row") { texts(list).contains("10-12-2026 to 11-12-2026") }
        // Tapping the row's card opens the details screen; REQ_BY carries the requester's employee
        // code E101.
        list.findViewById<View>(R.id.attend_item_cv).performClick()
        val next = nextScreen(list)
        assertEquals("E101", next.getStringExtra("REQ_BY"))
        val details = open(ApproverScreenDetailsActivity::class.java, next)
        waitUntil("the details") {
            texts(details).containsAll(listOf("E101 - Asha Rao", "Casual Leave", "10-12-2026", "11-12-2026", "Afternoon", "Family function"))
        }
        click(details, "Approve")
        // The details screen closes itself after deciding, so its finishing marks that the
        // decision came back.
        waitUntil("the decision") { details.isFinishing }
        assertEquals("Approved Successfully", toast())
        assertEquals("Approved", request.status)

        // An SR's details send back the times the server showed.
        val sr = sr("asha", "2026-12-01")
        // SR details are opened directly with the type, requester and dd-MM-yyyy date the list
        // would pass.
        val srDetails = open(
            ApproverScreenDetailsActivity::class.java,
            Intent().putExtra("TYPE", 0).putExtra("REQ_BY", "E101").putExtra("DATE", "01-12-2026")
        )
        waitUntil("the SR details") { texts(srDetails).containsAll(listOf("01-12-2026", "09:30 to 18:30", "Card not read")) }
        click(srDetails, "Reject")
        waitUntil("the decision") { srDetails.isFinishing }
        assertEquals("Rejected", sr.status)
    }

    @Test
    fun mobileAttendanceDetailsOpens() {
        // The list's mobile attendance rows open it without extras.
        val details = open(MarkedAttendanceApproveDetails::class.java)
        assertEquals("Mobile Attendance Details", details.supportActionBar!!.title)
        // Infix and binds tighter than !=, so this masks the display options and checks that the
        // home-as-up bit is set.
        assertTrue(details.supportActionBar!!.displayOptions and androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP != 0)
    }
}
