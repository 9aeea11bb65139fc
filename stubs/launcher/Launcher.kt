/*
 * Stand-in for the phone's launcher, with Robolectric as the phone: starts the stand-in HR server,
 * gives the device its id, taps the app's icon (MainActivity), follows the splash to the screen it
 * opens, prints that screen's title and visible texts and writes a PNG of it
 * (target/launcher.png). Run it as the README says.
 */
package com.solbevo.idpaytek

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import hrserver.HrServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** The device the app runs on: its id, its permissions, and where the app's servers are. */
object Device {
    const val IMEI = "356938035643809"

    fun setUp(server: HrServer) {
        // Retrofit posts its answers to the main looper only on Android's VM.
        System.setProperty("java.vm.name", "Dalvik")
        System.setProperty("clientvalidation.url", server.url + "api/apiclientvalidation")
        System.setProperty("remoteconfig.url", server.url + "remoteconfig")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setImei(IMEI)
        shadowOf(app).grantPermissions(
            android.Manifest.permission.READ_PHONE_STATE,
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /** Opens the screen the intent names, as the system would. */
    fun open(intent: android.content.Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The texts of the screen's visible views, top to bottom. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    @Test
    fun launch() {
        val server = HrServer().start()
        try {
            Device.setUp(server)
            val splash = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
            val screen = Device.open(shadowOf(splash).nextStartedActivity)
            shadowOf(Looper.getMainLooper()).idle()
            println("Screen: ${screen.javaClass.simpleName}, title: ${screen.title}")
            Device.texts(screen.window.decorView).forEach { println("  $it") }
            val png = File(System.getProperty("launcher.png", "target/launcher.png"))
            Device.screenshot(screen, png)
            println("Screenshot: ${png.path}")
        } finally {
            server.stop()
        }
    }
}
