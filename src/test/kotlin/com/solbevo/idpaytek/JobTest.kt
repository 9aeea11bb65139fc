package com.solbevo.idpaytek

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.solbevo.idpaytek.dashboard.DashboardActivity
import com.solbevo.idpaytek.login.CompCodeEnterActivity
import com.solbevo.idpaytek.login.LoginActivity
import com.solbevo.idpaytek.util.PrefUtil
import hrserver.HrServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDate

/**
 * A job's test: the stand-in HR server in-process, the device set up as the launcher does, and
 * helpers to use the app's screens as a user does.
 */
@RunWith(RobolectricTestRunner::class)
abstract class JobTest {
    lateinit var server: HrServer

    @Before
    fun startHost() {
        // PrefUtil keeps the preferences of the first context it saw; each test has a new app.
        for (name in listOf("sharedPreferences", "editor")) {
            PrefUtil::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        server = HrServer().start()
        Device.setUp(server)
    }

    @After
    fun stopHost() {
        server.stop()
    }

    /** Runs the main looper until the condition holds; answers arrive from OkHttp's threads. */
    fun waitUntil(what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T {
        intent.setClass(RuntimeEnvironment.getApplication(), cls)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Waits for the activity to start another screen and returns that screen's intent. */
    fun nextScreen(activity: Activity): Intent {
        var next: Intent? = null
        waitUntil("a screen after ${activity.javaClass.simpleName}") {
            next = shadowOf(activity).nextStartedActivity
            next != null
        }
        return next!!
    }

    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The texts the screen shows, once its animations (a snackbar's, say) have run. */
    fun texts(activity: Activity): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return Device.texts(activity.window.decorView)
    }

    /** Clicks the visible view that shows this text (a button's word), or the tile that holds it. */
    fun click(activity: Activity, text: String) {
        val shown = views(activity.window.decorView).filter {
            it is TextView && it.isShown && it.text.toString().equals(text, true)
        }
        var view = shown.firstOrNull { it.isClickable } ?: shown.first()
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun type(activity: Activity, editId: Int, text: String) {
        val view = activity.findViewById<View>(editId)
        val edit = if (view is EditText) view else views(view).first { it is EditText } as EditText
        edit.setText(text)
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Runs the main looper a second on, so that new views are laid out. */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    fun textsIn(root: View): List<String> {
        settle()
        return Device.texts(root)
    }

    /** Clicks the shown view under root that shows this text, or the row or tile that holds it. */
    fun tap(root: View, text: String) {
        settle()
        var view = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        settle()
    }

    /** Picks the date in the date dialog that is open. */
    fun pickDate(date: LocalDate) {
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    /** Picks a date in the date dialog that the view opens. */
    fun pickDate(dateView: View, date: LocalDate) {
        dateView.performClick()
        pickDate(date)
    }

    fun select(spinner: Spinner, item: String) {
        waitUntil("$item in the list") { (0 until (spinner.adapter?.count ?: 0)).any { spinner.adapter.getItem(it) == item } }
        spinner.setSelection((0 until spinner.adapter.count).first { spinner.adapter.getItem(it) == item })
        settle()
    }

    /** Signs in through the company code and login screens; returns the dashboard's intent. */
    fun signIn(user: String, password: String, company: String = "ACME"): Intent {
        val codeScreen = open(CompCodeEnterActivity::class.java)
        type(codeScreen, R.id.com_code_txt_ip_login, company)
        click(codeScreen, "Submit")
        val login = open(LoginActivity::class.java, nextScreen(codeScreen))
        type(login, R.id.emp_id_txt_ip_login, user)
        type(login, R.id.pwd_txt_ip_login, password)
        click(login, "Login")
        val dashboard = nextScreen(login)
        assertEquals(DashboardActivity::class.java.name, dashboard.component!!.className)
        return dashboard
    }
}

/** A date as the app shows it, "dd-MM-yyyy". */
fun shown(date: LocalDate): String = "%02d-%02d-%d".format(date.dayOfMonth, date.monthValue, date.year)
