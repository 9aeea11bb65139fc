// Stand-in for Google Play services location (com.google.android.gms.location.LocationCallback):
// receives the fixes that FusedLocationProviderClient.requestLocationUpdates delivers.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
