/*
 * Tests overtime through the OT history screen, both as a user's own history and as an approver's
 * list reached through the approver's menu. The ot helper takes a pending entry from the server
 * before the UI acts, and its status is checked afterwards. approverList waits until both pending
 * entries are shown. The tests cover the date filter on a user's own history, filtering the
 * approver's list by employee, approving one entry and rejecting all of them in bulk.
 */
package com.solbevo.idpaytek

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.solbevo.idpaytek.ika.OtHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** On a phone tall enough for the attendance menu's seven entries and three OT rows. */
@Config(qualifiers = "h900dp")
class OvertimeJobsTest : JobTest() {

    /**
     * Takes the user's first pending OT entry from the server, so a test can read that entry's
     * status after the approver decides.
     */
    private fun ot(user: String) = server.requests.first { it.kind == "ot" && it.username == user && it.status == "Pending" }

    /**
     * Opens the history screen through the approver's menu and waits until both employees' pending
     * entries are shown.
     */
    private fun approverList() = open(OtHistoryActivity::class.java, throughMenu("ravi", "To Approve", "OT to Approve")).also {
        waitUntil("the OT to approve") {
            texts(it).containsAll(listOf("E101 - Asha Rao", "01-12-2026", "E102 - Vikram Shah", "02-12-2026", "Shift: Morning"))
        }
    }

    /**
     * A seeded entry for today sits beside the earlier entries. Filtering from today to today
     * leaves only the seeded entry.
     */
    @Test
    fun ownHistoryFiltersByDates() {
        val today = LocalDate.now()
        server.addRequest("ot", "asha", mapOf("date" to today.toString(), "timings" to "08:00 to 19:00",
            "shift" to "General", "total_hours" to "11", "ot_hours" to "2"))
        val history = open(OtHistoryActivity::class.java, throughMenu("asha", "Attendance", "OT History"))
        waitUntil("the OT history") {
            texts(history).containsAll(listOf("24-11-2026 09:00 to 20:00", "Shift: General", "Total OT Hours: 12",
                "Actual OT Hours: 3.0", "Approved", "Pending", "${shown(today)} 08:00 to 19:00"))
        }
        // A user's own history shows no "code - name" employee labels; those appear only in the
        // approver's list.
        assertFalse(texts(history).contains("E101 - Asha Rao"))

        history.findViewById<View>(R.id.filter_ot_approver_fab).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // The sheet hides its employee filter when it is opened from a user's own history.
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.emp_view_ot_filter).visibility)
        pickDate(sheet.findViewById(R.id.from_date_tv_ot_filter), today)
        pickDate(sheet.findViewById(R.id.to_date_tv_ot_filter), today)
        sheet.findViewById<View>(R.id.filter_apply_btn).performClick()
        waitUntil("the filtered history") { !texts(history).contains("Approved") }
        // Keeping texts that contain " to " or equal "Pending" picks out the date-and-timing line
        // and the status of each row, so what remains is the single seeded row.
        assertEquals(listOf("${shown(today)} 08:00 to 19:00", "Pending"), texts(history).filter { it.contains(" to ") || it == "Pending" })
    }

    @Test
    fun approverListFiltersByEmployee() {
        val list = approverList()
        list.findViewById<View>(R.id.filter_ot_approver_fab).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val employees = sheet.findViewById<Spinner>(R.id.ot_emp_spinner)
        waitUntil("the employees") { employees.adapter?.count == 3 }
        // The first choice, "All - All", comes before the employees, so index 2 is the second
        // employee.
        assertEquals(listOf("All - All", "E101 - Asha Rao", "E102 - Vikram Shah"), (0 until 3).map { employees.adapter.getItem(it) })
        employees.setSelection(2)
        // Called only because it runs the main looper for a second, so the spinner's selection is
        // handled before the filter is applied.
        texts(list)
        sheet.findViewById<View>(R.id.filter_apply_btn).performClick()
        waitUntil("the filtered list") { !texts(list).contains("E101 - Asha Rao") }
        assertEquals(listOf("E102 - Vikram Shah"), texts(list).filter { it.startsWith("E1") })
    }

    @Test
    fun approverApprovesOneEntry() {
        val entry = ot("asha")
        val list = approverList()
        // The first approve button belongs to the first row, which is the first employee's entry,
        // as the sheet's texts confirm.
        list.findViewById<View>(R.id.approve_img_btn).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals(listOf("OT Approval", "E101 - Asha Rao", "01-12-2026"),
            listOf(R.id.pop_up_title_tv, R.id.emp_name_ot_tv, R.id.ot_date_tv).map { sheet.findViewById<TextView>(it).text.toString() })
        sheet.findViewById<View>(R.id.ot_reject_btn).performClick()
        waitUntil("the decision") { toast() == "OT Approved" }
        assertEquals("Approved", entry.status)
        waitUntil("the shorter list") { !texts(list).contains("E101 - Asha Rao") }
    }

    /**
     * Selecting everything from the menu and pressing Reject decides both pending entries in one
     * step. The toast gives the count, both server statuses become Rejected, and the list shows
     * its empty message.
     */
    @Test
    fun approverRejectsAllInBulk() {
        val entries = listOf(ot("asha"), ot("vikram"))
        val list = approverList()
        shadowOf(list).clickMenuItem(R.id.action_select_all)
        click(list, "Reject")
        waitUntil("the decision") { toast() == "2 OT entries Rejected" }
        assertEquals(listOf("Rejected", "Rejected"), entries.map { it.status })
        waitUntil("the emptied list") { texts(list).contains("No requests to show") }
    }
}
