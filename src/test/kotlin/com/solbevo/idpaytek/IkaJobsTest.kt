/*
 * Tests IKA attendance marking with the device's position fixed through Robolectric's location
 * shadows and the address supplied by PlaceGeocoder. placeTheDevice runs before each test;
 * markAttendance opens the marking screen and waits until that address is shown. The tests check
 * in and then out, and they check that marking is refused before an address is known and that a
 * second check-in is refused.
 */
package com.solbevo.idpaytek

import android.content.Context
import android.location.Address
import android.location.Location
import android.location.LocationManager
import com.solbevo.idpaytek.ika.IkaMarkAttendanceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

/** The geocoder's answers come from WorkHistoryJobsTest's PlaceGeocoder. */
@Config(shadows = [PlaceGeocoder::class])
class IkaJobsTest : JobTest() {

    /**
     * This also runs in the middle of marksWaitForTheAddressAndAreRefusedTwice, to restore the
     * address after that test empties it. GPS is turned on with a last known fix stamped with the
     * current time.
     */
    @Before
    fun placeTheDevice() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 12.9716
            longitude = 77.5946
            time = System.currentTimeMillis()
        })
        // The address list is set again here on every run, because a test replaces it with an
        // empty list.
        PlaceGeocoder.addresses = listOf(Address(Locale.ENGLISH).apply { setAddressLine(0, "1 MG Road, Bengaluru") })
    }

    /**
     * The screen's address line is the signal that marking is allowed. Before it appears, Check In
     * only shows a request to wait.
     */
    private fun markAttendance(intent: android.content.Intent = android.content.Intent()) =
        open(IkaMarkAttendanceActivity::class.java, intent).also { screen ->
            waitUntil("the address") { texts(screen).contains("You are at: \n\n 1 MG Road, Bengaluru") }
        }

    /**
     * Each successful mark finishes its screen and toasts the time. The check-out uses a fresh
     * screen opened after the check-in.
     */
    @Test
    fun checksInAndOutWhereTheDeviceIs() {
        val checkIn = markAttendance(throughMenu("asha", "Attendance", "Mark Attendance", "IKA"))
        click(checkIn, "Check In")
        waitUntil("the check-in") { checkIn.isFinishing }
        assertTrue(toast()!!.startsWith("Checked In at "))

        val checkOut = markAttendance()
        click(checkOut, "Check Out")
        waitUntil("the check-out") { checkOut.isFinishing }
        assertTrue(toast()!!.startsWith("Checked Out at "))
    }

    @Test
    fun marksWaitForTheAddressAndAreRefusedTwice() {
        signIn("asha", "asha@123", "IKA")
        // With no addresses, the lookup ends in the "No Address" toast, so the screen never gets a
        // location to mark with.
        PlaceGeocoder.addresses = emptyList()
        val screen = open(IkaMarkAttendanceActivity::class.java)
        waitUntil("the failed lookup") { toast() == "No Address" }
        click(screen, "Check In")
        assertEquals("Please wait until the location is fetched", toast())

        // Calling the setup again brings back the address, so the next screen can check in.
        placeTheDevice()
        val checkIn = markAttendance()
        click(checkIn, "Check In")
        waitUntil("the check-in") { checkIn.isFinishing }
        val again = markAttendance()
        click(again, "Check In")
        waitUntil("the refusal") { toast()!!.startsWith("Already Checked In at ") }
        // A refused mark keeps the screen open, while a successful one finishes it.
        assertFalse(again.isFinishing)
    }
}
