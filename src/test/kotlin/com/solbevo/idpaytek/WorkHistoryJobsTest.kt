/*
 * Robolectric tests that drive the attendance and work-history screens end to end: signing in,
 * starting and ending a shift, checking in and out at sites, listing and filtering work history,
 * and opening shift and site-visit details. Before each test, the LocationManager shadow and the
 * PlaceGeocoder shadow are given a fixed GPS fix and address, so every screen reads the same
 * place. Tests seed or change the server's shifts, visits and employees, then check the shown
 * texts, the toasts, the extras handed to the next screen and what reached the server. Helpers
 * such as markAttendance, shiftDetails and visitedSites open screens in the order the app's menus
 * do. Each helper waits until the screen's asynchronous load has put its text up.
 */
package com.solbevo.idpaytek

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.solbevo.idpaytek.ind_air_con.workhistory.CheckInActivity
import com.solbevo.idpaytek.ind_air_con.workhistory.CheckOutActivity
import com.solbevo.idpaytek.ind_air_con.workhistory.IacMarkAttendanceActivity
import com.solbevo.idpaytek.ind_air_con.workhistory.SiteHistoryActivity
import com.solbevo.idpaytek.ind_air_con.workhistory.VisitedSiteDetailsActivity
import com.solbevo.idpaytek.ind_air_con.workhistory.WHActivity
import com.solbevo.idpaytek.ind_air_con.workhistory.WhDetailsActivity
import com.solbevo.idpaytek.login.CompCodeEnterActivity
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.PrefUtil
import hrserver.Shift
import hrserver.Visit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Signs in through the app's screens and opens the dashboard, which saves the employee's id. */
fun JobTest.signedIn(user: String): Activity {
    // The password is the user name followed by @123, and the dashboard is opened on the screen
    // that signIn leads to.
    val dashboard = Device.open(signIn(user, "$user@123"))
    // A test's next screen may read the employee id, so this waits until PrefUtil holds a
    // non-empty one.
    waitUntil("the profile") { PrefUtil(dashboard).empID != "" }
    return dashboard
}

/** The shown dialog's (the filter sheet's) views, and the picker fragment's. */
fun sheet(): View = ShadowDialog.getLatestDialog().window!!.decorView
/**
 * Takes the newest fragment in the support fragment manager, so it finds the picker only while the
 * picker is the last fragment added; a screen that is not an AppCompatActivity fails the cast.
 */
fun picker(screen: Activity): View = (screen as AppCompatActivity).supportFragmentManager.fragments.last().requireView()

/** Geocoder's answers for the test; the app builds its Geocoder where a test can't reach it. */
@Implements(Geocoder::class)
class PlaceGeocoder {
    // Kept in the companion, so it is shared by every Geocoder the app builds; it starts empty, so
    // a lookup before putDeviceAt finds no address.
    companion object {
        var addresses: List<Address> = emptyList()
    }

    // The coordinates are ignored: a lookup returns the first maxResults of addresses, e.g.
    // maxResults 1 with one address set gives that address, and maxResults 0 gives an empty list.
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = addresses.take(maxResults)
}

/**
 * Makes every Geocoder in these tests answer from PlaceGeocoder.addresses.
 */
@Config(shadows = [PlaceGeocoder::class])
class WorkHistoryJobsTest : JobTest() {
    /**
     * Two-digit day, two-digit month and four-digit year, joined by dashes, which is the form the
     * screens show dates in.
     */
    private val dmy = DateTimeFormatter.ofPattern("dd-MM-yyyy")
    /**
     * Read once per test instance; every expected date below is counted back from it with
     * minusDays.
     */
    private val today = LocalDate.now()

    @Before
    fun placeTheDevice() {
        // Runs before each test, so every screen starts from the same fix and address;
        // refreshTheLocation later moves the device.
        putDeviceAt(13.0418, 80.2341, "12 Anna Salai, Chennai")
    }

    /**
     * For the last known fix to be found, the location service and the GPS provider must both be
     * on. The fix is stamped with the current time because a lookup that picks the newest fix by
     * time, like newestKnown in the location stub, then prefers it.
     */
    private fun putDeviceAt(lat: Double, lng: Double, line: String) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            time = System.currentTimeMillis()
        })
        // Replaces the list rather than adding to it, so after a move the geocoder answers only
        // with the new line, which the screens show after You are at:.
        PlaceGeocoder.addresses = listOf(Address(Locale.ENGLISH).apply {
            setAddressLine(0, line)
            locality = "Chennai"
            countryName = "India"
        })
    }

    /** Opens mark attendance as the attendance menu does, once the status and the address are in. */
    private fun markAttendance(): IacMarkAttendanceActivity {
        val screen = open(IacMarkAttendanceActivity::class.java)
        // Once a text starting with You are at: appears, the status and the address have both
        // arrived, so the buttons and the labels can be read or clicked.
        waitUntil("the status and the address") { texts(screen).any { it.startsWith("You are at:") } }
        return screen
    }

    /**
     * Gives the labels of the four action buttons that are shown, always in the order start, check
     * in, check out, end; e.g. a started shift whose visits are all checked out gives Check In,
     * End Shift.
     */
    private fun buttons(screen: Activity) = listOf(R.id.shift_start_btn, R.id.check_in_btn_mAt, R.id.check_out_btn_mAt, R.id.end_shift_btn)
        .filter { screen.findViewById<View>(it).isShown }.map { (screen.findViewById<View>(it) as TextView).text.toString() }

    /**
     * Builds a shift that started at 08:30 with an empty end, which the status screen treats as
     * open, adds the given visits and puts it on the server. A visit with no out time counts as
     * still checked in.
     */
    private fun startedShift(vararg visits: Visit) = Shift("asha", 0, "08:30", "12 Main Road, Chennai").also {
        it.visits.addAll(visits)
        server.shifts.add(it)
    }

    /** Checks in at Lake View Mall through mark attendance and the check-in screen. */
    private fun checkIn() {
        val mark = markAttendance()
        // The Check In button only starts the next screen; open then runs CheckInActivity with
        // that same intent, so the ADDRESS extra carries the geocoded line.
        click(mark, "Check In")
        val next = nextScreen(mark)
        assertEquals("12 Anna Salai, Chennai", next.getStringExtra("ADDRESS"))
        val checkIn = open(CheckInActivity::class.java, next)
        waitUntil { texts(checkIn).contains("LAKE VIEW MALL") }
        click(checkIn, "LAKE VIEW MALL")
        click(checkIn, "Check In")
        // The toast is read only once the check-in screen is finishing, which it does after the
        // check-in has gone through.
        waitUntil { checkIn.isFinishing }
        assertEquals("Checked In at LAKE VIEW MALL", toast())
    }

    @Test
    fun markAttendanceLoadsOnceLocationIsAllowedOnFirstLaunch() {
        signedIn("asha")
        val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Location is denied first so that the screen starts by asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(*location)
        val screen = open(IacMarkAttendanceActivity::class.java)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*location)
        // After granting, the test hands the screen its permission result itself, with request
        // code 88. The screen must then load the status and the address without being reopened.
        screen.onRequestPermissionsResult(88, location, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        waitUntil("the status and the address") { texts(screen).any { it.startsWith("You are at:") } }
        assertEquals(listOf("Start Shift"), buttons(screen))
    }

    @Test
    fun shiftStatusShowsTheServersShiftAndTheNextAction() {
        signedIn("asha")
        var screen = markAttendance()
        // With no shift on the server, Start Shift is the only action offered.
        assertEquals(listOf("Start Shift"), buttons(screen))
        assertEquals(today.format(dmy), screen.findViewById<TextView>(R.id.date_tv_ind_mAtt).text.toString())

        startedShift(Visit("S01", "09:00", "Ravi Towers, Anna Nagar"))
        screen = markAttendance()
        val shown = texts(screen)
        // Each shift line begins with a line break, so the exact strings keep the leading newline.
        assertTrue(shown.contains("\nShift Started Here: 12 Main Road, Chennai at ${today.format(dmy)} at 08:30"))
        assertTrue(shown.contains("\nChecked In Here: Ravi Towers, Anna Nagar at ${today.format(dmy)} at 09:00"))
        assertTrue(shown.contains("No. of Sites Visited: 1"))
        // The one visit has no out time, so Check Out is the only action.
        assertEquals(listOf("Check Out"), buttons(screen))
    }

    @Test
    fun startAndEndAShift() {
        signedIn("asha")
        var screen = markAttendance()
        click(screen, "Start Shift")
        waitUntil { toast() == "Shift Started" && buttons(screen) == listOf("Check In") }
        val shift = server.shifts.last()
        // Starting a shift records the geocoded address as start_loc and leaves end empty until
        // the shift ends.
        assertEquals("12 Anna Salai, Chennai" to "", shift.start_loc to shift.end)

        shift.visits.add(Visit("S02", "09:00", "Lake View Mall", "11:00", "Lake View Mall", "NW2", "Serviced the AHU"))
        screen = markAttendance()
        // The added visit has an out time, so both Check In and End Shift are offered.
        assertEquals(listOf("Check In", "End Shift"), buttons(screen))
        click(screen, "End Shift")
        waitUntil { toast() == "Shift Ended" && buttons(screen) == listOf("Start Shift") }
        assertTrue(shift.end.isNotEmpty())
    }

    @Test
    fun checkInAtASite() {
        signedIn("asha")
        startedShift()
        checkIn()
        val visit = server.shifts.last().visits.single()
        // The picked list entry is site S02, its in_loc is the device's address, and its empty
        // out_time leaves the site checked in.
        assertEquals(listOf("S02", "12 Anna Salai, Chennai", ""), listOf(visit.site, visit.in_loc, visit.out_time))
        // PrefUtil keeps the checked-in site, which is why mark attendance then offers only Check
        // Out.
        assertEquals("S02", PrefUtil.getSiteCheckedIn)
        assertEquals(listOf("Check Out"), buttons(markAttendance()))
    }

    @Test
    fun checkOutWithTheNatureOfWorkAndADescription() {
        signedIn("asha")
        startedShift()
        checkIn()
        val mark = markAttendance()
        click(mark, "Check Out")
        val checkOut = open(CheckOutActivity::class.java, nextScreen(mark))
        // Picking the Service label stores NW2 on the visit, as the assertion below expects, so
        // the spinner's label and the stored value differ.
        select(checkOut.findViewById(R.id.nature_of_work_spinner), "Service")
        type(checkOut, R.id.nw_work_desc_ed, "Cleaned the filters")
        click(checkOut, "Check Out")
        waitUntil { checkOut.isFinishing }
        assertEquals("Checked Out from LAKE VIEW MALL", toast())
        val visit = server.shifts.last().visits.single()
        assertEquals(listOf("NW2", "Cleaned the filters"), listOf(visit.nw, visit.desc))
        assertEquals(listOf("Check In", "End Shift"), buttons(markAttendance()))
    }

    @Test
    fun refreshTheLocation() {
        signedIn("asha")
        val screen = markAttendance()
        assertTrue(texts(screen).contains("You are at: \n\n 12 Anna Salai, Chennai"))
        putDeviceAt(13.0067, 80.2206, "Guindy Industrial Estate, Chennai")
        // Clicking mark_att_icon must fetch both the fix and the address again; curAddress also
        // has to hold the new line.
        screen.findViewById<View>(R.id.mark_att_icon).performClick()
        waitUntil { texts(screen).contains("You are at: \n\n Guindy Industrial Estate, Chennai") }
        assertEquals("Guindy Industrial Estate, Chennai", screen.curAddress)
    }

    @Test
    fun markAttendanceKeepsOneLocationRequestWhileItShows() {
        signedIn("asha")
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Counts the GPS listeners registered on the shadow LocationManager.
        val requests = { shadowOf(manager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size }
        // Built through a controller instead of open, so the same screen can be stopped and
        // restarted.
        val controller = Robolectric.buildActivity(IacMarkAttendanceActivity::class.java).setup()
        waitUntil("the address") { texts(controller.get()).any { it.startsWith("You are at:") } }
        controller.get().findViewById<View>(R.id.mark_att_icon).performClick()
        settle()
        // A refresh click must not add a second request while the screen shows.
        assertEquals(1, requests())
        controller.stop()
        // Stopping the screen must remove its request, and restarting must register one again.
        assertEquals(0, requests())
        controller.restart()
        waitUntil("updates once more") { requests() == 1 }
    }

    @Test
    fun addNewSiteTellsWhatComesFirst() {
        signedIn("asha")
        click(markAttendance(), "Add New Site")
        // The three messages follow what is missing: first the shift, then a check-out of the open
        // visit, then a check-in once every visit has an out time.
        assertEquals("Please Start shift", toast())
        startedShift(Visit("S01", "09:00", "Ravi Towers"))
        click(markAttendance(), "Add New Site")
        assertEquals("Please Check Out from current site", toast())
        // Sets out_time directly on the server's visit, which closes the visit without going
        // through the check-out screen.
        server.shifts.last().visits.last().out_time = "10:00"
        click(markAttendance(), "Add New Site")
        assertEquals("Please Check In", toast())
    }

    @Test
    fun sitesCountOpensTheDaysVisitedSites() {
        signedIn("asha")
        startedShift(Visit("S01", "09:00", "Ravi Towers", "10:00", "Ravi Towers", "NW2", "Service"), Visit("S03", "11:00", "City Hospital"))
        val mark = markAttendance()
        click(mark, "No. of Sites Visited: 2")
        val next = nextScreen(mark)
        // The default of true in getBooleanExtra makes a missing IS_FOR_OTHERS extra fail the
        // check. SHIFT_ID must be today's date in ISO form.
        assertEquals(today.toString() to false, next.getStringExtra("SHIFT_ID") to next.getBooleanExtra("IS_FOR_OTHERS", true))
        val history = open(SiteHistoryActivity::class.java, next)
        waitUntil { texts(history).containsAll(listOf("Site: RAVI TOWERS", "Site: CITY HOSPITAL")) }
    }

    @Test
    fun ownWorkHistory() {
        signedIn("asha")
        val screen = open(WHActivity::class.java, Intent().putExtra("IS_FOR_OTHERS", false))
        waitUntil { texts(screen).contains("Date: ${today.minusDays(1).format(dmy)}") }
        val shown = texts(screen)
        // The total follows from the timings: 17:30 minus 09:00 is 8 hrs 30 mins.
        assertTrue(shown.containsAll(listOf("Site: RAVI TOWERS and CITY HOSPITAL", "Timings: 09:00 - 17:30", "Total Hours: 8 hrs 30 mins")))
        assertTrue(shown.contains("Date: ${today.minusDays(2).format(dmy)}"))
        // With no filter applied, the day 45 days back is not listed, and no row begins with an
        // employee code.
        assertFalse(shown.contains("Date: ${today.minusDays(45).format(dmy)}"))
        assertFalse(shown.any { it.startsWith("E101") })
    }

    @Test
    fun workHistoryFilterByDatesAndNatureOfWork() {
        signedIn("asha")
        val screen = open(WHActivity::class.java, Intent().putExtra("IS_FOR_OTHERS", false))
        waitUntil { texts(screen).contains("Date: ${today.minusDays(1).format(dmy)}") }
        screen.findViewById<View>(R.id.work_his_fab).performClick()
        val sheet = sheet()
        pickDate(sheet.findViewById(R.id.from_date_tv_wh_filter), today.minusDays(60))
        pickDate(sheet.findViewById(R.id.to_date_tv_wh_filter), today)
        select(sheet.findViewById(R.id.nw_wh_filter), "Installation")
        tap(sheet, "Apply")
        // The 60-day range brings in the entry from 45 days back; the Installation filter then
        // leaves only the days 1 and 45 back, newest first.
        waitUntil { texts(screen).filter { it.startsWith("Date:") } == listOf(1L, 45L).map { "Date: ${today.minusDays(it).format(dmy)}" } }
    }

    @Test
    fun othersWorkHistoryByTheEmployeePicked() {
        // This user, unlike the one in othersWorkHistoryIsRefusedWithoutTheRight, is let in to
        // others' history.
        signedIn("ravi")
        val screen = open(WHActivity::class.java, Intent().putExtra("IS_FOR_OTHERS", true))
        waitUntil { texts(screen).containsAll(listOf("E101 - Asha Rao", "E102 - Vikram Shah")) }
        screen.findViewById<View>(R.id.work_his_fab).performClick()
        sheet().findViewById<View>(R.id.emp_sel_tv_wh).performClick()
        // The employee picker lists All - All ahead of the employees.
        waitUntil { textsIn(picker(screen)).containsAll(listOf("All - All", "E101 - Asha Rao", "E102 - Vikram Shah")) }
        tap(picker(screen), "E102 - Vikram Shah")
        val sheet = sheet()
        assertEquals("E102 - Vikram Shah", sheet.findViewById<TextView>(R.id.emp_sel_tv_wh).text.toString())
        pickDate(sheet.findViewById(R.id.from_date_tv_wh_filter), today.minusDays(10))
        pickDate(sheet.findViewById(R.id.to_date_tv_wh_filter), today)
        tap(sheet, "Apply")
        // After Apply, the rows that start with an employee code must be the picked employee's
        // alone.
        waitUntil { texts(screen).filter { it.startsWith("E10") } == listOf("E102 - Vikram Shah") }
    }

    @Test
    fun sitePickerPicksALocationThenOneOfItsSites() {
        signedIn("asha")
        val screen = open(WHActivity::class.java, Intent().putExtra("IS_FOR_OTHERS", false))
        waitUntil { texts(screen).contains("Date: ${today.minusDays(1).format(dmy)}") }
        screen.findViewById<View>(R.id.work_his_fab).performClick()
        sheet().findViewById<View>(R.id.loc_sel_tv_wh).performClick()
        // The location picker starts with All, followed by the locations.
        waitUntil { textsIn(picker(screen)) == listOf("All", "NORTH", "SOUTH") }
        tap(picker(screen), "SOUTH")
        sheet().findViewById<View>(R.id.site_sel_tv_wh).performClick()
        // The site picker shows only what belongs to the location picked, here one site and the
        // location's own name.
        waitUntil { textsIn(picker(screen)) == listOf("CITY HOSPITAL", "SOUTH") }
        tap(picker(screen), "CITY HOSPITAL")
        val sheet = sheet()
        assertEquals("SOUTH" to "CITY HOSPITAL", sheet.findViewById<TextView>(R.id.loc_sel_tv_wh).text.toString() to
            sheet.findViewById<TextView>(R.id.site_sel_tv_wh).text.toString())
        pickDate(sheet.findViewById(R.id.from_date_tv_wh_filter), today.minusDays(60))
        pickDate(sheet.findViewById(R.id.to_date_tv_wh_filter), today)
        tap(sheet, "Apply")
        // Location SOUTH and site CITY HOSPITAL over 60 days leave only yesterday's entry.
        waitUntil { texts(screen).filter { it.startsWith("Date:") } == listOf("Date: ${today.minusDays(1).format(dmy)}") }
    }

    /** Own work history, then the shift of the given day. */
    private fun shiftDetails(daysAgo: Long): WhDetailsActivity {
        val list = open(WHActivity::class.java, Intent().putExtra("IS_FOR_OTHERS", false))
        // Opens the row by its date label, then waits for Shift Ended, so the helper suits only a
        // finished shift.
        waitUntil { texts(list).contains("Date: ${today.minusDays(daysAgo).format(dmy)}") }
        click(list, "Date: ${today.minusDays(daysAgo).format(dmy)}")
        val details = open(WhDetailsActivity::class.java, nextScreen(list))
        waitUntil { texts(details).contains("Shift Ended") }
        return details
    }

    @Test
    fun shiftDetails() {
        signedIn("asha")
        val details = texts(shiftDetails(1))
        assertTrue(details.contains("Total no. of sites visited for the day: 2"))
        // Every line of the date block but the shift-end line ends with a space, so the expected
        // strings keep that trailing space.
        assertTrue(details.single { it.startsWith("Date:") }.lines().containsAll(listOf(
            "Timings: 09:00 - 17:30 ", "Shift Started Here: 12 Main Road, Chennai ",
            "Shift Ended At: ${today.minusDays(1).format(dmy)} at 17:30"
        )))
    }

    /** The visited sites of the shift of the given day, through its details. */
    private fun visitedSites(daysAgo: Long): SiteHistoryActivity {
        val details = shiftDetails(daysAgo)
        // The sites-count label holds the count, so it is clicked by its own current text.
        click(details, details.findViewById<TextView>(R.id.sites_v_c_tv).text.toString())
        val history = open(SiteHistoryActivity::class.java, nextScreen(details))
        waitUntil { texts(history).any { it.startsWith("Site: ") } }
        return history
    }

    @Test
    fun visitedSiteHistoryWithItsFilter() {
        signedIn("asha")
        val history = visitedSites(1)
        assertTrue(texts(history).containsAll(listOf("Site: RAVI TOWERS", "Site: CITY HOSPITAL",
            "Checked In Date and Time: ${today.minusDays(1).format(dmy)} at 13:30")))
        history.findViewById<View>(R.id.site_his_fab).performClick()
        select(sheet().findViewById(R.id.nw_vs_filter), "Installation")
        tap(sheet(), "Apply")
        // Of the two sites, Installation keeps only CITY HOSPITAL.
        waitUntil { texts(history).filter { it.startsWith("Site:") } == listOf("Site: CITY HOSPITAL") }
    }

    @Test
    fun siteVisitDetails() {
        signedIn("asha")
        val history = visitedSites(1)
        click(history, "Site: CITY HOSPITAL")
        val next = nextScreen(history)
        // SITE_ID carries the site's name as shown in the list, TIME the check-in time 13:30, and
        // EMP_ID the code E101.
        assertEquals(listOf("CITY HOSPITAL", "13:30", "E101"), listOf("SITE_ID", "TIME", "EMP_ID").map { next.getStringExtra(it) })
        val details = open(VisitedSiteDetailsActivity::class.java, next)
        waitUntil { texts(details).contains("Site: CITY HOSPITAL") }
        assertTrue(texts(details).contains("Date: ${today.minusDays(1).format(dmy)} \n\nTime: 16:45 \n\n" +
            "Location: City Hospital, Adyar \n\nNature of work: INSTALLATION \n\nWork Desc: Installed two split units in ward 4"))
    }

    @Test
    fun checkInNeedsASiteAndCheckOutADescription() {
        signedIn("asha")
        startedShift()
        val checkIn = open(CheckInActivity::class.java, Intent().putExtra("ADDRESS", "Here"))
        waitUntil { texts(checkIn).contains("LAKE VIEW MALL") }
        // Check In without a picked site is refused.
        click(checkIn, "Check In")
        assertEquals("Please Select Site", toast())
        val checkOut = open(CheckOutActivity::class.java, Intent().putExtra("ADDRESS", "Here"))
        // A description made only of spaces counts as empty.
        type(checkOut, R.id.nw_work_desc_ed, "   ")
        click(checkOut, "Check Out")
        assertEquals("Please Provide Work Description", toast())
        // Neither refused action may leave a visit on the server.
        assertTrue(server.shifts.last().visits.isEmpty())
    }

    @Test
    fun anActionFromAnotherDevicesSessionSignsOut() {
        signedIn("asha")
        val screen = markAttendance()
        // A different imei on the server makes the next action count as a session from another
        // device.
        server.employees.getValue("asha").imei = "another-device"
        click(screen, "Start Shift")
        assertEquals(CompCodeEnterActivity::class.java.name, nextScreen(screen).component!!.className)
        assertEquals(AppUtil.SESSION_OUT_MSG, toast())
        // The session ends before anything is written, so no shift is left open.
        assertTrue(server.shifts.none { it.end == "" })
    }

    @Test
    fun othersWorkHistoryIsRefusedWithoutTheRight() {
        signedIn("asha")
        open(WHActivity::class.java, Intent().putExtra("IS_FOR_OTHERS", true))
        // Asking for others' history without the right gives only this toast.
        waitUntil { toast() == "You are not allowed to see others' work history" }
    }
}
