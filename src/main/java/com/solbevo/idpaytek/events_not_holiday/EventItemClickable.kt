/*
 * Callback the list adapter uses to report a tapped event.
 */
package com.solbevo.idpaytek.events_not_holiday

interface EventItemClickable {
    fun onEventClick(eventId: String)
}
