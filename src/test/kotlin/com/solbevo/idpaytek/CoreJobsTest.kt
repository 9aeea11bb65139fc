/*
 * Robolectric tests that drive the app's sign-in, password, profile, dashboard, approval-count,
 * update-popup, logout and session-end screens against the test server from JobTest. The dashboard
 * helper clears the server's log of served calls, opens DashboardActivity and waits until every
 * start-up call it expects has been answered. The tiles, drawer and opens helpers then read that
 * dashboard or check the activity it starts next. The configFetched flag links successive
 * dashboards in one test, because only the first one is expected to fetch the remote config.
 */
package com.solbevo.idpaytek

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.navigation.NavigationView
import com.solbevo.idpaytek.attendance.AttendanceMenuActivity
import com.solbevo.idpaytek.dashboard.DashboardActivity
import com.solbevo.idpaytek.events_not_holiday.EventsNotHolidayMenuActivity
import com.solbevo.idpaytek.ind_air_con.assets_module.AssetsModuleActivity
import com.solbevo.idpaytek.ind_air_con.workhistory.WHActivity
import com.solbevo.idpaytek.login.CompCodeEnterActivity
import com.solbevo.idpaytek.login.LoginActivity
import com.solbevo.idpaytek.login.SocialMediaLoginActivity
import com.solbevo.idpaytek.notifications.NotificationActivity
import com.solbevo.idpaytek.profile.ProfileActivity
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.PrefUtil
import com.solbevo.idpaytek.vms.dashboard.VMSDashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class CoreJobsTest : JobTest() {

    /**
     * Set by the first dashboard() call. JUnit builds a new test instance for each test method, so
     * the flag resets per test: each test's first dashboard awaits "remoteconfig" and later ones,
     * such as the second dashboard in the To Approve test, do not.
     */
    private var configFetched = false

    /** Opens the dashboard and waits for the answers to the calls it makes as it starts. */
    private fun dashboard(intent: Intent): DashboardActivity {
        // These are the calls every dashboard start is expected to make. They are matched by name
        // against server.served below.
        val calls = mutableListOf("userprofile", "canaccessworkhistory")
        // The remote config is fetched at most once an hour: only the app's first dashboard fetches it.
        if (!configFetched) calls.add("remoteconfig")
        configFetched = true
        // Clearing the log before opening means only this dashboard's calls count. A second
        // dashboard in the same test cannot pass on the answers the first one received.
        server.served.clear()
        val dashboard = open(DashboardActivity::class.java, intent)
        // This is read only after open, because PrefUtil needs the activity as its context. An
        // approver's dashboard also asks for the pending count, so that call is awaited too. For a
        // non-approver it is left out, and the hidden-modules test checks it was never served.
        if (PrefUtil(dashboard).isApprover()!!) calls.add("pendinglistcount")
        waitUntil("answers to $calls") { server.served.containsAll(calls) }
        // Then the answers reach the main looper.
        val end = System.currentTimeMillis() + 300
        // A wall-clock wait of about 300 ms done through waitUntil, so the answers already served
        // can be handed on to the main looper before the caller reads the screen.
        waitUntil { System.currentTimeMillis() > end }
        return dashboard
    }

    private fun tiles(dashboard: DashboardActivity): List<String> {
        // Idles the main looper so posted work, such as adapter updates from the server's answers,
        // runs before the grid's texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        return Device.texts(dashboard.findViewById(R.id.dashboard_grid_rv))
    }

    private fun drawer(dashboard: DashboardActivity) = dashboard.findViewById<NavigationView>(R.id.nav_view).menu

    /**
     * Checks the activity the dashboard started next by class name. When a type is given, it also
     * checks the "TYPE" extra, whose default of -1 makes a missing extra fail. It returns the
     * intent so callers can check further extras.
     */
    private fun opens(dashboard: DashboardActivity, cls: Class<*>, type: Int? = null): Intent {
        val next = nextScreen(dashboard)
        assertEquals(cls.name, next.component!!.className)
        if (type != null) assertEquals(type, next.getIntExtra("TYPE", -1))
        return next
    }

    @Test
    fun forgotPasswordResetsItWithTheTemporaryPassword() {
        // The server knows this phone from an earlier sign-in: its answers carry that device's id.
        signIn("asha", "asha@123")
        val codeScreen = open(CompCodeEnterActivity::class.java)
        type(codeScreen, R.id.com_code_txt_ip_login, "ACME")
        click(codeScreen, "Submit")
        val login = open(LoginActivity::class.java, nextScreen(codeScreen))
        click(login, "Forgot Password?")
        val forgot = open(ForgotPwdActivity::class.java, nextScreen(login))
        type(forgot, R.id.f_pwd_username_txt_ip, "asha")
        click(forgot, "Submit")
        val reset = open(ChangePwdActivity::class.java, nextScreen(forgot))
        assertTrue(texts(reset).contains("Reset Password"))

        // The temporary password is read from the server's own record of the employee, so it is
        // not written into the test.
        type(reset, R.id.temp_pwd_txt_ip, server.employees.getValue("asha").temp_password!!)
        type(reset, R.id.new_pwd_txt_ip, "asha@456")
        // A confirmation that differs from the new password must be refused on the screen with a
        // toast, before anything is changed.
        type(reset, R.id.c_pwd_txt_ip, "asha@457")
        click(reset, "Submit")
        assertEquals("Passwords not matching", toast())
        type(reset, R.id.c_pwd_txt_ip, "asha@456")
        click(reset, "Submit")
        // On success the app returns to the company-code screen. The closing signIn proves the new
        // password is the one the server now accepts.
        assertEquals(CompCodeEnterActivity::class.java.name, nextScreen(reset).component!!.className)
        assertEquals("Password Changed Successfully! Please login to continue.", toast())
        signIn("asha", "asha@456")
    }

    @Test
    fun profileShowsTheEmployeeAndChangesThePassword() {
        val dashboard = dashboard(signIn("asha", "asha@123"))
        // Tapping the drawer header is the profile's entry point; opens() confirms it starts
        // ProfileActivity.
        dashboard.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).performClick()
        val profile = open(ProfileActivity::class.java, opens(dashboard, ProfileActivity::class.java))
        waitUntil("the profile") { texts(profile).containsAll(listOf("E101", "Asha Rao", "9800000101", "Engineer", "Service")) }

        click(profile, "Change Password")
        val next = nextScreen(profile)
        // The same ChangePwdActivity serves both flows. This extra switches it to change mode,
        // where the temp_pwd field takes the current password.
        assertTrue(next.getBooleanExtra("IS_FROM_CHANGE_PWD", false))
        val change = open(ChangePwdActivity::class.java, next)
        assertTrue(texts(change).contains("Change Password"))
        type(change, R.id.temp_pwd_txt_ip, "wrong")
        type(change, R.id.new_pwd_txt_ip, "asha@789")
        type(change, R.id.c_pwd_txt_ip, "asha@789")
        click(change, "Submit")
        // A wrong current password is refused through the server's answer, so the test waits for
        // the toast rather than asserting at once.
        waitUntil { toast() == "Current Password is wrong" }
        type(change, R.id.temp_pwd_txt_ip, "asha@123")
        click(change, "Submit")
        assertEquals(CompCodeEnterActivity::class.java.name, nextScreen(change).component!!.className)
        // The server's stored password must change, not only the screen.
        assertEquals("asha@789", server.employees.getValue("asha").password)
        signIn("asha", "asha@789")
    }

    @Test
    fun dashboardShowsTheProfileAndOpensEachModule() {
        val dashboard = dashboard(signIn("asha", "asha@123"))
        assertTrue(texts(dashboard).containsAll(listOf("Asha Rao", "Engineer")))
        val header = dashboard.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
        assertEquals(listOf("Asha Rao", "9800000101"), Device.texts(header))
        // The remote version equals the app's: no update popup.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(
            listOf("Attendance", "Leave", "Payroll", "Events and Notifications", "VMS", "Work History", "Assets Tracker", "EWF"),
            tiles(dashboard)
        )
        // Attendance, Leave, Payroll and EWF all open AttendanceMenuActivity and differ only by
        // TYPE: 0, 1, 2 and 55. TO_APPROVE defaults to true here, so a missing extra fails the
        // check.
        for ((tile, type) in listOf("Attendance" to 0, "Leave" to 1, "Payroll" to 2, "EWF" to 55)) {
            click(dashboard, tile)
            assertFalse(opens(dashboard, AttendanceMenuActivity::class.java, type).getBooleanExtra("TO_APPROVE", true))
        }
        click(dashboard, "Events and Notifications")
        opens(dashboard, EventsNotHolidayMenuActivity::class.java)
        click(dashboard, "Work History")
        // IS_FOR_OTHERS defaults to true, so only an explicit false passes; the dashboard opens
        // the user's own work history.
        assertFalse(opens(dashboard, WHActivity::class.java).getBooleanExtra("IS_FOR_OTHERS", true))
        click(dashboard, "Assets Tracker")
        opens(dashboard, AssetsModuleActivity::class.java)
        click(dashboard, "VMS")
        val vms = open(VMSDashboardActivity::class.java, opens(dashboard, VMSDashboardActivity::class.java))
        assertEquals("VMS", vms.supportActionBar!!.title)

        val drawer = drawer(dashboard)
        // The first employee is no approver, so the drawer's To Approve entry stays hidden.
        assertFalse(drawer.findItem(R.id.nav_to_approve).isVisible)
        for ((item, type) in listOf(R.id.nav_attendance to 0, R.id.nav_leave to 1, R.id.nav_payroll to 2)) {
            drawer.performIdentifierAction(item, 0)
            opens(dashboard, AttendanceMenuActivity::class.java, type)
        }
        drawer.performIdentifierAction(R.id.nav_ev_not, 0)
        opens(dashboard, EventsNotHolidayMenuActivity::class.java)
        drawer.performIdentifierAction(R.id.nav_wh, 0)
        opens(dashboard, WHActivity::class.java)
        // Notifications and profile are reached from the toolbar's options menu, not the drawer.
        shadowOf(dashboard).clickMenuItem(R.id.action_notification)
        opens(dashboard, NotificationActivity::class.java)
        shadowOf(dashboard).clickMenuItem(R.id.action_profile)
        opens(dashboard, ProfileActivity::class.java)
    }

    @Test
    fun dashboardHidesTheModulesTheCompanyHasOffAndApprovalsForIka() {
        // The third signIn argument selects the alternate company code. For it, only three tiles
        // remain, Payroll, To Approve and Work History are hidden in the drawer, and the pending
        // count is never requested.
        val dashboard = dashboard(signIn("ravi", "ravi@123", "IKA"))
        assertEquals(listOf("Attendance", "Leave", "Events and Notifications"), tiles(dashboard))
        val drawer = drawer(dashboard)
        for (item in listOf(R.id.nav_payroll, R.id.nav_to_approve, R.id.nav_wh)) assertFalse(drawer.findItem(item).isVisible)
        assertFalse(server.served.contains("pendinglistcount"))
    }

    @Test
    fun toApproveCarriesThePendingCountsOrSaysThereAreNone() {
        // Clearing the server's requests makes the first tap find nothing pending, which gives the
        // "No requests to approve" toast.
        server.requests.clear()
        val signedIn = signIn("ravi", "ravi@123")
        var dashboard = dashboard(signedIn)
        click(dashboard, "To Approve")
        assertEquals("No requests to approve", toast())

        server.addRequest("leave", "asha", mapOf("type" to "Casual Leave", "from_date" to "2026-12-21", "to_date" to "2026-12-21"))
        server.addRequest("sr", "asha", mapOf("date" to "2026-12-14", "in_time " to "09:00", "out_time" to "18:00"))
        server.addRequest("sr", "vikram", mapOf("date" to "2026-12-15", "in_time " to "09:10", "out_time" to "18:00"))
        // A new dashboard is opened because the pending count is fetched as the dashboard starts.
        // One leave and two SR requests give TOTAL 3 = SR 2 + LEAVE 1, with OT and EG at 0.
        dashboard = dashboard(signedIn)
        click(dashboard, "To Approve")
        val next = opens(dashboard, AttendanceMenuActivity::class.java, 4)
        assertTrue(next.getBooleanExtra("TO_APPROVE", false))
        assertEquals(listOf(3, 2, 1, 0, 0), listOf("TOTAL", "SR", "LEAVE", "OT", "EG").map { next.getIntExtra(it, -1) })
    }

    @Test
    fun updatePopupShowsWhenTheRemoteVersionDiffers() {
        val remote = server.seed.getValue("core").getAsJsonObject("remote_config")
        // The seed is changed before the dashboard fetches the config, so the fetched version
        // differs from the app's. The popup must then show the update_desc text from the same
        // seed.
        remote.addProperty("android_app_version", "2")
        dashboard(signIn("asha", "asha@123"))
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        assertTrue(Device.texts(popup.window!!.decorView).contains(remote["update_desc"].asString))
    }

    @Test
    fun logoutEndsTheSessionAndReturnsToTheCompanyCodeScreen() {
        val dashboard = dashboard(signIn("asha", "asha@123"))
        drawer(dashboard).performIdentifierAction(R.id.nav_logout, 0)
        // Logout first asks for confirmation; the test presses the dialog's yes button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes_logout_btn).performClick()
        opens(dashboard, CompCodeEnterActivity::class.java)
        assertTrue(dashboard.isFinishing)
        assertFalse(PrefUtil(dashboard).isLoggedIn()!!)

        val splash = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A fresh splash screen is built and its main looper is advanced 2.5 s so its delayed
        // start runs. With the session ended, it must lead to the company-code screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        assertEquals(CompCodeEnterActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun aSessionTheServerBindsToAnotherDeviceEnds() {
        val signedIn = signIn("asha", "asha@123")
        // The server's record now names another device after sign-in, so the dashboard's calls
        // find a mismatch. This must end the session with SESSION_OUT_MSG and sign the user out.
        server.employees.getValue("asha").imei = "490154203237518"
        val dashboard = dashboard(signedIn)
        assertEquals(AppUtil.SESSION_OUT_MSG, toast())
        opens(dashboard, CompCodeEnterActivity::class.java)
        assertTrue(dashboard.isFinishing)
        assertFalse(PrefUtil(dashboard).isLoggedIn()!!)
    }

    @Test
    fun facebookLoginScreenOpensOnItsStandIn() {
        // Only checks that the social sign-in screen stays open and shows both Facebook labels.
        val screen: AppCompatActivity = open(SocialMediaLoginActivity::class.java)
        assertFalse(screen.isFinishing)
        assertTrue(texts(screen).containsAll(listOf("Sign in with Facebook", "Log in with Facebook")))
    }
}
