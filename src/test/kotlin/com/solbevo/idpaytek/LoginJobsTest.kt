/*
 * Tests the sign-in path. The splash opens the company code screen or the dashboard depending on
 * whether someone is signed in. The company code screen checks the code with the server and saves
 * the server's base URL and module settings. The login screen checks the fields and the password
 * and binds the session to the device's IMEI. PrefUtil is read back to check what each step
 * stored.
 */
package com.solbevo.idpaytek

import android.os.Looper
import com.solbevo.idpaytek.dashboard.DashboardActivity
import com.solbevo.idpaytek.login.CompCodeEnterActivity
import com.solbevo.idpaytek.login.LoginActivity
import com.solbevo.idpaytek.util.PrefUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class LoginJobsTest : JobTest() {

    /**
     * The splash is built twice: once signed out, and once after signIn has stored a session,
     * which turns the next screen into the dashboard.
     */
    @Test
    fun splashOpensCompanyCodeScreenWhenSignedOutAndDashboardWhenSignedIn() {
        var splash = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Moving the main looper's clock on by 2.5 s runs any delayed work due within that time,
        // so the splash starts its next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        assertEquals(CompCodeEnterActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)

        signIn("asha", "asha@123")
        splash = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        assertEquals(DashboardActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    /**
     * An empty code is refused on the screen with an immediate toast. An unknown code is refused
     * only after the server answers, hence the wait. ACME is accepted and saves the server URL
     * with "api/" appended and the module flags.
     */
    @Test
    fun companyCodeSavesTheServerAndModulesOrShowsWhyNot() {
        val screen = open(CompCodeEnterActivity::class.java)
        click(screen, "Submit")
        assertEquals("Please Enter Company Code", toast())

        type(screen, R.id.com_code_txt_ip_login, "NOPE")
        click(screen, "Submit")
        waitUntil { toast() == "Invalid Company Code" }
        // Clearing the field after a server refusal brings back the screen's own empty check.
        type(screen, R.id.com_code_txt_ip_login, "")
        click(screen, "Submit")
        assertEquals("Please Enter Company Code", toast())

        type(screen, R.id.com_code_txt_ip_login, "ACME")
        click(screen, "Submit")
        assertEquals(LoginActivity::class.java.name, nextScreen(screen).component!!.className)
        assertEquals(server.url + "api/", PrefUtil.getBaseUrl())
        assertTrue(PrefUtil(screen).getPayRollModule()!!)
        // Client handling is stored as JSON text, so the test looks for the key and its value in
        // the string.
        assertTrue(PrefUtil(screen).getClientHandling()!!.contains("\"mark_attendance\":101"))
    }

    /**
     * The empty-field messages are read from the screen's texts rather than from a toast. A wrong
     * password leaves the user signed out. A correct login records the device's IMEI on the server
     * and stores it as the session id.
     */
    @Test
    fun loginChecksThePasswordAndBindsTheSessionToTheDevice() {
        val codeScreen = open(CompCodeEnterActivity::class.java)
        type(codeScreen, R.id.com_code_txt_ip_login, "ACME")
        click(codeScreen, "Submit")
        val login = open(LoginActivity::class.java, nextScreen(codeScreen))
        click(login, "Login")
        assertTrue(texts(login).contains("Please Provide Username"))

        type(login, R.id.emp_id_txt_ip_login, "asha")
        type(login, R.id.pwd_txt_ip_login, "wrong")
        click(login, "Login")
        waitUntil { texts(login).contains("Invalid Username or Password") }
        assertFalse(PrefUtil(login).isLoggedIn()!!)
        type(login, R.id.pwd_txt_ip_login, "")
        click(login, "Login")
        assertTrue(texts(login).contains("Please Provide Password"))

        type(login, R.id.pwd_txt_ip_login, "asha@123")
        click(login, "Login")
        assertEquals(DashboardActivity::class.java.name, nextScreen(login).component!!.className)
        assertEquals(Device.IMEI, server.employees.getValue("asha").imei)
        assertEquals(Device.IMEI, PrefUtil(login).getSessionID())
    }
}
