/*
 * Handles the result of a location-settings check by logging the reported states and then starting
 * location updates with the given request. Each update takes the newest Location of the batch,
 * stores it on the IacMarkAttendanceActivity both as latLngCurrent and as the strings curLat and
 * curLng, then starts FetchAddressTask with the callback itself as the AddressFetchable. When the
 * address arrives, the loading view is hidden and the address is shown in addressTV. Updates start
 * even when the check failed, since that failure is only logged.
 */
package com.solbevo.idpaytek.ind_air_con.workhistory

import android.location.Location
import android.util.Log
import android.view.View
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import com.solbevo.idpaytek.attendance.AddressFetchable

internal class LocationSettingsListener(activity: IacMarkAttendanceActivity,
                                        requestSetting: LocationRequest
) : OnCompleteListener<LocationSettingsResponse?> {
    private val activity: IacMarkAttendanceActivity
    private val requestSetting: LocationRequest
    /**
     * Runs once for each completed settings task and replaces any earlier callback.
     */
    override fun onComplete(task: Task<LocationSettingsResponse?>) {
        try {
            // A failed check makes getResult raise RuntimeExecutionException, which is caught
            // below so that the code still goes on to request updates.
            val response: LocationSettingsResponse = task.getResult()!!
            val lsS: LocationSettingsStates = response.getLocationSettingsStates()
            Log.e("LOG", "LocationSettings: \n GPS present: " + lsS.isGpsPresent.toString() + " \n GPS usable: " + lsS.isGpsUsable.toString() + " \n Location present: " + lsS.isLocationPresent.toString() + " \n Location usable: " + lsS.isLocationUsable.toString() + " \n Network Location present: " + lsS.isNetworkLocationPresent.toString() + " \n Network Location usable: " + lsS.isNetworkLocationUsable.toString() + " \n")
        } catch (e: RuntimeExecutionException) {
            e.printStackTrace()
            Log.e("EXC", "Loc update: " + e)
        }
        // Implements both interfaces so that the same object can receive the fixes and then be
        // handed to FetchAddressTask for the address reply.
        val locationCallback: LocationCallback = object : LocationCallback(), AddressFetchable {
            override fun onLocationResult(lr: LocationResult) {
                Log.e("LOG", lr.toString())
                var gotLoc: Location? = null
                val locations: List<Location> = lr.getLocations()
                Log.e("LOG", "Newest Location: " + locations.last())
                // A batch may hold several fixes, and the last one is the newest.
                gotLoc = lr.getLocations().last()
                Log.e("**** LAT", gotLoc!!.latitude.toString())
                Log.e("**** LNG", gotLoc.longitude.toString())
                activity.latLngCurrent = IacMarkAttendanceActivity.LatlngData(gotLoc.latitude, gotLoc.longitude)
                Log.e("**** LAT UP", activity.latLngCurrent!!.lat.toString())
                Log.e("**** LNG UP", activity.latLngCurrent!!.lng.toString())
                activity.curLat = activity.latLngCurrent!!.lat.toString()
                activity.curLng = activity.latLngCurrent!!.lng.toString()
                // The address lookup runs for every fix, so each update ends in another call to
                // onAddressFetch.
                activity.FetchAddressTask(activity.activity, this).execute(activity.latLngCurrent)
            }

            override fun onAddressFetch(address: String) {
                activity.loading!!.visibility = View.GONE
                activity.curAddress = address
                // An empty address is replaced by fixed text before it is shown, while the log
                // below still prints the raw value.
                if (address.length == 0) activity.curAddress = "Testing From Simulator - Some Location"
                activity.addressTV!!.text = "You are at: \n\n " + activity.curAddress
                Log.e("Address: ", address)
            }
        }
        // The updates of an earlier check stop, so only this callback writes into the activity.
        activity.activeLocCallback?.let { activity.fusedLocClient.removeLocationUpdates(it) }
        activity.activeLocCallback = locationCallback
        // With a null looper, the updates arrive on the looper of the thread that runs onComplete.
        activity.fusedLocClient.requestLocationUpdates(requestSetting, locationCallback, null)
    }

    /**
     * Stores the constructor arguments for use in onComplete.
     */
    init {
        this.activity = activity
        this.requestSetting = requestSetting
    }
}
