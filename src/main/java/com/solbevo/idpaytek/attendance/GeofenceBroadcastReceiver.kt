package com.solbevo.idpaytek.attendance

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent

/**
 * Target of the geofence PendingIntent; the no-argument constructor lets the system instantiate
 * it.
 */
class GeofenceBroadcastReceiver:BroadcastReceiver {
    private val TAG ="GEOFENCE"
    constructor() : super()
    override fun onReceive(context: Context?, intent: Intent?) {
        val geofencingEvent = GeofencingEvent.fromIntent(intent)
        // Errored events are only logged; enter or exit is checked just for error-free events.
        if (geofencingEvent.hasError()) {
            Log.e(TAG,"Some error!")
        }else{

            // Get the transition type.
            val geofenceTransition = geofencingEvent.geofenceTransition

            // Test that the reported transition was of interest.
            if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER ||
                geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {

                // Get the geofences that were triggered. A single event can trigger
                // multiple geofences.
                val triggeringGeofences = geofencingEvent.triggeringGeofences
            } else {
                // Log the error.
                Log.e(TAG, "SOME ERROR")
            }
        }


    }
}
