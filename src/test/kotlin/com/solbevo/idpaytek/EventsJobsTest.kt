/*
 * Robolectric tests of the events menu's screens: the notification list, the event list leading to
 * an event's details, and the holiday list's title and entries. Each test signs in and opens the
 * menu through menu(), taps an entry, and opens the activity it started. Each then waits for the
 * server's answers to appear as screen texts.
 */
package com.solbevo.idpaytek

import com.solbevo.idpaytek.events_not_holiday.EventDetailsActivity
import com.solbevo.idpaytek.events_not_holiday.EventListActivity
import com.solbevo.idpaytek.events_not_holiday.EventsNotHolidayMenuActivity
import com.solbevo.idpaytek.events_not_holiday.HolidaysActivity
import com.solbevo.idpaytek.notifications.NotificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class EventsJobsTest : JobTest() {

    /** The events menu as the dashboard's tile opens it, for a signed-in user. */
    private fun menu(): EventsNotHolidayMenuActivity {
        signIn("asha", "asha@123")
        // The menu is opened directly, with no intent, which is how the dashboard's tile starts
        // it.
        return open(EventsNotHolidayMenuActivity::class.java)
    }

    @Test
    fun notificationsListTheServersNotifications() {
        // Taps Notifications on a fresh menu and opens whatever screen that tap started.
        val screen = open(NotificationActivity::class.java, nextScreen(menu().also { click(it, "Notifications") }))
        assertEquals("Notifications", screen.supportActionBar!!.title)
        waitUntil("the notifications") {
            texts(screen).containsAll(listOf("Payslip - November payslips are out", "01-12-2026 Timings: 10:00"))
        }
    }

    @Test
    fun eventListOpensTheEventsDetails() {
        val menu = menu()
        click(menu, "Events")
        val list = open(EventListActivity::class.java, nextScreen(menu))
        waitUntil("the events") { texts(list).contains("19-12-2026 to 19-12-2026 Timings: 17:00 to 21:00") }
        click(list, "Annual Day")
        val next = nextScreen(list)
        // The EVENT_ID extra carries the event's title as shown in the list, and the details
        // screen is opened with that intent.
        assertEquals("Annual Day", next.getStringExtra("EVENT_ID"))
        val details = open(EventDetailsActivity::class.java, next)
        waitUntil("the event's details") {
            texts(details).containsAll(
                listOf("Annual Day", "Annual day celebration at the head office", "19-12-2026 to 19-12-2026", "17:00 to 21:00")
            )
        }
    }

    @Test
    fun holidayListIsTitledWithItsYear() {
        val menu = menu()
        click(menu, "Holiday List")
        val holidays = open(HolidaysActivity::class.java, nextScreen(menu))
        // The title is waited for because it is set from the holiday data's year, not fixed in the
        // layout.
        waitUntil("the holidays") { holidays.supportActionBar!!.title == "2026 Holidays" }
        assertTrue(texts(holidays).containsAll(listOf("01", "Jan", "New Year", "Thursday")))
    }
}
