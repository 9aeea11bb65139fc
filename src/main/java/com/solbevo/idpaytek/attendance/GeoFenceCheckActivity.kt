/*
 * Screen that creates a Play services geofencing client and can register a circular geofence whose
 * enter and exit transitions go to GeofenceBroadcastReceiver through a broadcast PendingIntent.
 * onCreate must run before addGeoFence, which uses the lateinit client. addGeoFence appends a
 * geofence with a random ID, submits a request built from the whole list, then removes the
 * geofences tied to that PendingIntent.
 */
package com.solbevo.idpaytek.attendance

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.solbevo.idpaytek.R
import java.util.UUID

class GeoFenceCheckActivity : AppCompatActivity() {

    private val geofenceList = ArrayList<Geofence>()
    /**
     * Created lazily and reused, so the add and remove calls refer to the same PendingIntent;
     * FLAG_UPDATE_CURRENT updates the extras of an existing one with request code 0.
     */
    private val geofencePendingIntent: PendingIntent by lazy {
        val intent = Intent(this, GeofenceBroadcastReceiver::class.java)
        PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }
    private lateinit var geofencingClient: GeofencingClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_geo_fence_check)
        geofencingClient = LocationServices.getGeofencingClient(this)

    }

    private fun addGeoFence() {
        val id = UUID.randomUUID().toString()
        // The radius is 20 metres, and an expiration of -1 keeps the geofence until it is removed.
        geofenceList.add(
            Geofence.Builder()
                .setRequestId(id).setCircularRegion(13.024913,77.619234,20.0f).setExpirationDuration(-1).setTransitionTypes(
                    Geofence.GEOFENCE_TRANSITION_ENTER
                            or Geofence.GEOFENCE_TRANSITION_EXIT
                ).build()
        )
        geofencingClient.addGeofences(getGeofencingRequest(), geofencePendingIntent)?.run {
            addOnSuccessListener {
                // Geofences added
            }
            addOnFailureListener {
                // Failed to add geofences
            }
        }


        geofencingClient.removeGeofences(geofencePendingIntent)?.run {
            addOnSuccessListener {
                // Geofences removed
            }
            addOnFailureListener {
                // Failed to remove geofences
            }
        }
    }

    private fun getGeofencingRequest(): GeofencingRequest {
        return GeofencingRequest.Builder().apply {
            // INITIAL_TRIGGER_ENTER fires an enter event at once if the device is already inside a
            // fence.
            setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
            addGeofences(geofenceList)
        }.build()
    }
}
