/*
 * Robolectric tests of the attendance module: the menu's entries and which mark-attendance form it
 * opens per company, this month's attendance and its date filter, applying swipe regularization
 * and on duty with their checks, their histories and cancelling, marking attendance from the
 * device's location, and the calendar view. ModuleJobs adds the shared helpers on top of JobTest:
 * reaching a module menu once the profile is saved, tapping fields by their hint, answering the
 * latest time or date dialog and driving the filter sheet. Expected days are built from today and
 * from the same date a month back, so counts such as rows so far this month change with the day
 * the tests run. Requests sent by the screens are checked in the test server's requests and in
 * what it holds as pending for the approver ravi.
 */
package com.solbevo.idpaytek

import android.app.Activity
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.solbevo.idpaytek.attendance.AttendanceMenuActivity
import com.solbevo.idpaytek.attendance.GeoFenceCheckActivity
import com.solbevo.idpaytek.attendance.MarkAttendanceActivity
import com.solbevo.idpaytek.attendance.sr.ApplySRActivity
import com.solbevo.idpaytek.attendance.this_month_attendance.AttendanceListActivity
import com.solbevo.idpaytek.attendance.this_month_attendance.ThisMonthAttendanceActivity
import com.solbevo.idpaytek.dashboard.DashboardActivity
import com.solbevo.idpaytek.ika.IkaMarkAttendanceActivity
import com.solbevo.idpaytek.ind_air_con.workhistory.IacMarkAttendanceActivity
import com.solbevo.idpaytek.login.CompCodeEnterActivity
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.PrefUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.LocalDate
import java.util.Locale

/** The attendance, leave and payroll jobs: most start from a dashboard module's menu. */
abstract class ModuleJobs : JobTest() {
    /**
     * Both are fixed when the test instance is built, so one test never straddles two days.
     */
    val today: LocalDate = LocalDate.now()
    /**
     * minusMonths clamps the day: on 31 March this gives the last day of February.
     */
    val lastMonth: LocalDate = today.minusMonths(1)

    /** Signs in, opens the dashboard (which saves the profile) and taps the module's tile. */
    fun menu(tile: String, user: String = "asha", company: String = "ACME"): AttendanceMenuActivity {
        val dashboard = open(DashboardActivity::class.java, signIn(user, "$user@123", company))
        // The dashboard saves the profile asynchronously; waiting for the saved name to match the
        // server's record keeps the tile tap from running ahead of it.
        waitUntil("the profile") { PrefUtil(dashboard).getEmpName() == server.employees.getValue(user).name }
        tap(dashboard.findViewById(R.id.dashboard_grid_rv), tile)
        return open(AttendanceMenuActivity::class.java, nextScreen(dashboard))
    }

    /** Clicks the menu entry and opens the screen it starts. */
    fun openFrom(activity: Activity, label: String): Activity {
        click(activity, label)
        return Device.open(nextScreen(activity))
    }

    /** Clicks the empty field that shows this hint. */
    fun tapHint(activity: Activity, hint: String) = tapWhere(activity.window.decorView) { it.hint?.toString() == hint }

    private fun tapWhere(root: View, match: (TextView) -> Boolean) {
        // Runs 500 ms of delayed main-looper work first so views posted after the last action are
        // present.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        var view = views(root).first { it is TextView && it.isShown && match(it) }
        // Fields often sit inside a clickable layout, so the walk climbs from the matched text to
        // the first clickable ancestor; a cast error ends it if none is found.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun pickTime(hour: Int, minute: Int) {
        // Throws ClassCastException unless the most recent dialog is a time picker.
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        dialog.updateTime(hour, minute)
        // Pressing the positive button is what hands the chosen time to the screen's listener.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the list's filter sheet. */
    fun filterSheet(activity: Activity, fabId: Int): Dialog {
        activity.findViewById<View>(fabId).performClick()
        // The sheet is taken as the latest dialog, so it must be the last one shown after the
        // button click.
        return ShadowDialog.getLatestDialog()
    }

    /** In the filter sheet: picks the dates and applies them. */
    fun filter(sheet: Dialog, from: LocalDate, to: LocalDate) {
        sheet.findViewById<View>(R.id.from_date_tv_filter).performClick()
        pickDate(from)
        sheet.findViewById<View>(R.id.to_date_tv_filter).performClick()
        pickDate(to)
        sheet.findViewById<View>(R.id.apply_filter_pop_up).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Counts 0 when the list has no adapter yet.
     */
    fun rows(activity: Activity, listId: Int): Int = activity.findViewById<RecyclerView>(listId).adapter?.itemCount ?: 0

    fun typeIn(activity: Activity, text: String) {
        (views(activity.window.decorView).first { it is EditText && it.isShown } as EditText).setText(text)
    }

    /**
     * The !! throws if the started intent names no component.
     */
    fun nextClass(activity: Activity): String = nextScreen(activity).component!!.className
}

class AttendanceJobsTest : ModuleJobs() {

    /** Android's geocoder, answering the address the test gives for every place. */
    @Implements(Geocoder::class)
    class Geocoding {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, max: Int): List<Address> = addresses.take(max)

        companion object {
            // Kept in the companion so the test can set it before the screen asks; it starts
            // empty.
            var addresses: List<Address> = emptyList()
        }
    }

    /**
     * Enables the GPS provider and gives it a last known fix stamped with the current time.
     */
    private fun placeDevice(latitude: Double, longitude: Double) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
        })
    }

    @Test
    @Config(qualifiers = "h800dp")
    fun attendanceMenuFollowsTheModulesAndTheMarkAttendanceForm() {
        var menu = menu("Attendance")
        assertTrue(texts(menu).containsAll(listOf("This Month Attendance", "Mark Attendance", "Apply Swipe Regularization",
            "Swipe Regularization History", "Apply On Duty", "On Duty History", "OT History")))
        click(menu, "Mark Attendance")
        // For company ACME the entry opens IacMarkAttendanceActivity; for IKA it opens
        // IkaMarkAttendanceActivity.
        assertEquals(IacMarkAttendanceActivity::class.java.name, nextClass(menu))

        menu = menu("Attendance", company = "IKA")
        assertFalse(texts(menu).contains("Apply On Duty"))
        click(menu, "Mark Attendance")
        assertEquals(IkaMarkAttendanceActivity::class.java.name, nextClass(menu))

        val prefs = PrefUtil(menu)
        // With "102" replaced by "103" in the saved client-handling string, the entry starts
        // nothing and shows "No Form"; the !! throws if nothing was saved.
        prefs.saveClientWise(prefs.getClientHandling()!!.replace("102", "103"))
        click(menu, "Mark Attendance")
        assertEquals("No Form", toast())
        assertNull(shadowOf(menu).nextStartedActivity)
    }

    @Test
    fun thisMonthAttendanceListsTheDaysSoFarAndFiltersByDates() {
        val list = openFrom(menu("Attendance"), "This Month Attendance")
        // On the first of the month no earlier day exists, so the empty-list toast also ends the
        // wait.
        waitUntil("this month's attendance") { rows(list, R.id.classic_attendance_rv) > 0 || toast() == "No Attendance Records Found" }
        // Only days before today are listed: on the 15th that is 14 rows.
        assertEquals(today.dayOfMonth - 1, rows(list, R.id.classic_attendance_rv))

        val sheet = filterSheet(list, R.id.filter_attendance_fab)
        // A from date after the to date is refused before anything is sent.
        filter(sheet, lastMonth.withDayOfMonth(7), lastMonth.withDayOfMonth(3))
        assertEquals("From Date Can't be Greater than To Date", toast())
        filter(sheet, lastMonth.withDayOfMonth(3), lastMonth.withDayOfMonth(7))
        waitUntil("the filtered days") { toast() == "Showing Filtered Data" }
        // The 3rd to the 7th inclusive gives 5 rows.
        assertEquals(5, rows(list, R.id.classic_attendance_rv))
        assertTrue(texts(list).containsAll(listOf(shown(lastMonth.withDayOfMonth(3)), "In Time: 09:01", "Out Time: 18:05", "P")))

        click(list, shown(lastMonth.withDayOfMonth(3)))
        val apply = nextScreen(list)
        assertEquals(ApplySRActivity::class.java.name, apply.component!!.className)
        // The day's row starts the SR form with its date in ISO form and both punches.
        assertEquals(lastMonth.withDayOfMonth(3).toString(), apply.getStringExtra("DATE"))
        assertEquals("09:01", apply.getStringExtra("IN_SWIPE"))
        assertEquals("18:05", apply.getStringExtra("OUT_SWIPE"))
    }

    @Test
    fun applySwipeRegularizationShowsThePunchesAndSendsTheTimesTheTypeNeeds() {
        val apply = openFrom(menu("Attendance"), "Apply Swipe Regularization")
        click(apply, "Submit")
        // The date is checked before anything else.
        assertEquals("Please Provide Date", toast())
        tapHint(apply, "Date")
        pickDate(lastMonth.withDayOfMonth(9))
        // For the 9th the server returns an in punch of 09:03 and no out punch, shown as NA.
        waitUntil("the day's punches") { texts(apply).containsAll(listOf("09:03", "NA")) }

        // The Out Time type requires only an out time.
        select(apply.findViewById(R.id.sr_type_spinner), "Out Time")
        click(apply, "Submit")
        assertEquals("Please Provide Out Time", toast())
        tapHint(apply, "Out Time")
        pickTime(18, 30)
        typeIn(apply, "Forgot to punch out")
        click(apply, "Submit")
        waitUntil("the request to be sent") { apply.isFinishing }
        assertEquals("Swipe Regularization Applied Successfully", toast())

        val sr = server.requests.single { it.kind == "sr" }
        assertEquals("sr", sr.kind)
        // in_time goes out empty because the Out Time type needs only the out time.
        assertEquals(mapOf("type" to "Out Time", "date" to lastMonth.withDayOfMonth(9).toString(), "in_time" to "",
            "out_time" to "18:30", "reason" to "Forgot to punch out"), sr.fields)
        // The new SR is pending for ravi, who approves asha's requests.
        assertEquals(listOf(sr), server.pendingFor(server.employees.getValue("ravi"), "sr"))
    }

    @Test
    fun applySrRefusesASecondRequestForTheDayAndEndsASessionOfAnotherDevice() {
        signIn("asha", "asha@123")
        val day = lastMonth.withDayOfMonth(9)
        // Seeds an SR for the same day, so the server refuses the new one.
        server.addRequest("sr", "asha", mapOf("type" to "In Time", "date" to day.toString(), "in_time" to "09:00", "out_time" to "", "reason" to ""))
        val intent = Intent().putExtra("DATE", day.toString()).putExtra("IN_SWIPE", "09:03").putExtra("OUT_SWIPE", "")
        val apply = open(ApplySRActivity::class.java, intent)
        tapHint(apply, "In Time")
        pickTime(9, 0)
        click(apply, "Submit")
        waitUntil("the refusal") { toast() == "Swipe Regularization already applied for ${shown(day)}" }

        // Moving asha's account to another device makes the next submit end the session.
        server.employees.getValue("asha").imei = "another device"
        click(apply, "Submit")
        assertEquals(CompCodeEnterActivity::class.java.name, nextClass(apply))
        assertEquals(AppUtil.SESSION_OUT_MSG, toast())
        // The session end also clears the saved logged-in flag; the !! throws if it is unset.
        assertFalse(PrefUtil(apply).isLoggedIn()!!)
        // Neither refused submit added an SR.
        assertEquals(1, server.requests.count { it.kind == "sr" })
    }

    @Test
    fun srAndOdHistoryFilterAndDetailsAndCancellingAPendingSr() {
        // Seeds one SR and one OD for today so both histories have a row.
        server.addRequest("sr", "asha", mapOf("type" to "In-Out Time", "date" to today.toString(), "in_time" to "09:00", "out_time" to "18:00", "reason" to "Card not read"))
        server.addRequest("od", "asha", mapOf("type" to "Training", "from_date" to today.toString(), "to_date" to today.plusDays(2).toString(),
            "in_time" to "10:00", "out_time" to "17:00", "reason" to "Safety training"))
        val menu = menu("Attendance")
        val srList = openFrom(menu, "Swipe Regularization History")
        waitUntil("the SR history") { texts(srList).contains(shown(today)) }
        assertTrue(texts(srList).containsAll(listOf("Type: In-Out Time", "09:00 to 18:00", "Pending")))

        click(srList, shown(today))
        val details = Device.open(nextScreen(srList))
        waitUntil("the SR details") { texts(details).contains("Card not read") }
        assertTrue(texts(details).containsAll(listOf("Pending", "In-Out Time", shown(today), "09:00", "18:00")))
        // Cancelling is offered while the request is still pending.
        click(details, "Cancel Request")
        waitUntil("the cancel") { details.isFinishing }
        assertEquals("Swipe Regularization Cancelled", toast())
        assertEquals("Cancelled", server.requests.single { it.kind == "sr" }.status)

        // Last month's 1st to 28th cannot contain today's request, so the filtered list is empty.
        filter(filterSheet(srList, R.id.fab_trans), lastMonth.withDayOfMonth(1), lastMonth.withDayOfMonth(28))
        waitUntil("the filtered SR history") { toast() == "No Records Found" }
        assertEquals(0, rows(srList, R.id.trans_rv))

        val odList = openFrom(menu, "On Duty History")
        waitUntil("the OD history") { texts(odList).contains("OD Type: Training") }
        assertTrue(texts(odList).containsAll(listOf(shown(today), "10:00 to 17:00", "Pending")))
        click(odList, shown(today))
        val od = Device.open(nextScreen(odList))
        waitUntil("the OD details") { texts(od).contains("Safety training") }
        // A multi-day OD shows its dates as a range.
        assertTrue(texts(od).containsAll(listOf("Pending", "Training", "${shown(today)} to ${shown(today.plusDays(2))}", "10:00", "17:00")))
    }

    @Test
    fun applyOnDutyChecksTheFormInOrderThenSendsIt() {
        val apply = openFrom(menu("Attendance"), "Apply On Duty")
        select(apply.findViewById(R.id.od_type_spinner), "Others")
        // Each step submits and checks the toast, so the sequence of messages pins down the order
        // of the form's checks.
        val submit = { message: String -> click(apply, "Submit"); assertEquals(message, toast()) }
        submit("Please Specify Others")
        type(apply, R.id.others_od_apply_tip, "Vendor audit")
        submit("Please Provide From Date")
        apply.findViewById<View>(R.id.from_date_tv_od).performClick()
        // From today plus 3 and to today plus 1 trips the date-order check; to is then set to
        // today plus 4.
        pickDate(today.plusDays(3))
        submit("Please Provide To Date")
        apply.findViewById<View>(R.id.to_date_tv_od).performClick()
        pickDate(today.plusDays(1))
        submit("From Date Can't be greater than to Date")
        apply.findViewById<View>(R.id.to_date_tv_od).performClick()
        pickDate(today.plusDays(4))
        submit("Please Provide In Time")
        apply.findViewById<View>(R.id.in_time_tv_od).performClick()
        // In 17:00 against out 10:00 trips the time-order check; in is then set to 09:30.
        pickTime(17, 0)
        submit("Please Provide Out Time")
        apply.findViewById<View>(R.id.out_time_tv_od).performClick()
        pickTime(10, 0)
        submit("In Time Can't be greater than Out Time")
        apply.findViewById<View>(R.id.in_time_tv_od).performClick()
        pickTime(9, 30)
        type(apply, R.id.reason_od_apply_tip, "Audit at the vendor's plant")
        click(apply, "Submit")
        waitUntil("the request to be sent") { apply.isFinishing }
        assertEquals("On Duty Applied Successfully", toast())

        val od = server.requests.single { it.kind == "od" }
        // The type sent is the text typed for Others, not the word Others.
        assertEquals(mapOf("type" to "Vendor audit", "from_date" to today.plusDays(3).toString(), "to_date" to today.plusDays(4).toString(),
            "in_time" to "09:30", "out_time" to "10:00", "reason" to "Audit at the vendor's plant"), od.fields)
        assertEquals(listOf(od), server.pendingFor(server.employees.getValue("ravi"), "od"))
    }

    @Test
    @Config(shadows = [Geocoding::class])
    fun markAttendanceSendsWhereTheDeviceIsAndRecordsTheDay() {
        signIn("asha", "asha@123")
        placeDevice(12.9716, 77.5946)
        Geocoding.addresses = listOf(Address(Locale.ENGLISH).apply { setAddressLine(0, "12 MG Road"); setAddressLine(1, "Bengaluru 560001") })
        val mark = open(MarkAttendanceActivity::class.java)
        // The screen shows the geocoded lines joined by a newline.
        waitUntil("the address") { texts(mark).any { it.contains("12 MG Road\nBengaluru 560001") } }
        click(mark, "Mark Attendance")
        waitUntil("the mark") { mark.isFinishing }
        // The toast text begins with a fixed prefix.
        assertTrue(toast()!!.startsWith("Checked In at "))

        val list = open(AttendanceListActivity::class.java)
        // After marking, today has a row too, so the count reaches today's day of the month.
        waitUntil("this month's attendance") { rows(list, R.id.classic_attendance_rv) == today.dayOfMonth }
        // Scrolls to the last row so today's row is bound before its texts are read.
        list.findViewById<RecyclerView>(R.id.classic_attendance_rv).scrollToPosition(today.dayOfMonth - 1)
        // Today's row has an empty out time and the status SP.
        assertTrue(texts(list).containsAll(listOf(shown(today), "Out Time: ", "SP")))
    }

    @Test
    fun markAttendanceWithoutAnAddressSendsNothing() {
        signIn("asha", "asha@123")
        placeDevice(12.9716, 77.5946)
        val mark = open(MarkAttendanceActivity::class.java)
        // This test does not register the Geocoding shadow, and the screen reports "No Address".
        waitUntil("the geocoder's answer") { toast() == "No Address" }
        click(mark, "Mark Attendance")
        assertEquals("Unable to fetch your location!", toast())
        // With no address the mark is refused on the device and the server never gets the call.
        assertFalse("markattendance" in server.served)
    }

    @Test
    fun monthCalendarAndClassicViewsAndTheGeofenceScreen() {
        signIn("asha", "asha@123")
        val screen = open(ThisMonthAttendanceActivity::class.java)
        val months = listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")
        val month = today.monthValue - 1
        assertTrue(texts(screen).containsAll(listOf("Calendar View", "Classic View", months[month])))
        // This year's month: a blank cell for each weekday before its first day, then its days.
        assertEquals(today.withDayOfMonth(1).dayOfWeek.value % 7 + today.lengthOfMonth(), rows(screen, R.id.calendar_rv))
        screen.findViewById<View>(R.id.left_month_btn).performClick()
        // maxOf keeps the expected label at Jan when the test runs in January.
        assertEquals(months[maxOf(month - 1, 0)], screen.findViewById<TextView>(R.id.month_tv).text.toString())
        // The month strip always holds the 12 months.
        assertEquals(12, rows(screen, R.id.months_rv))
        assertTrue(rows(screen, R.id.calendar_rv) >= 28)

        // Tab 1 is the Classic View, whose list holds the days before today as in the attendance
        // list test.
        screen.findViewById<TabLayout>(R.id.this_month_attendance_tabs).getTabAt(1)!!.select()
        waitUntil("the classic view's list") { rows(screen, R.id.classic_attendance_rv) > 0 || toast() == "No Attendance Records Found" }
        assertEquals(today.dayOfMonth - 1, rows(screen, R.id.classic_attendance_rv))

        val geofence = open(GeoFenceCheckActivity::class.java)
        // The geofence screen stays open once started.
        assertFalse(geofence.isFinishing)
    }
}
