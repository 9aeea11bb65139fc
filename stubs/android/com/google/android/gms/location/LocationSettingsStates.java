// Stand-in for Google Play services location (com.google.android.gms.location.LocationSettingsStates):
// which of Android's GPS and network providers the device has (present) and has on (usable).
package com.google.android.gms.location;

import android.location.LocationManager;

public class LocationSettingsStates {
    private final boolean gpsPresent, gpsUsable, networkPresent, networkUsable;

    /**
     * Read from LocationManager here; the Play services class takes these flags from its own
     * settings check instead.
     */
    LocationSettingsStates(LocationManager manager) {
        gpsPresent = manager.getAllProviders().contains(LocationManager.GPS_PROVIDER);
        gpsUsable = gpsPresent && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        networkPresent = manager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER);
        networkUsable = networkPresent && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public boolean isGpsPresent() { return gpsPresent; }

    public boolean isGpsUsable() { return gpsUsable; }

    public boolean isNetworkLocationPresent() { return networkPresent; }

    public boolean isNetworkLocationUsable() { return networkUsable; }

    public boolean isLocationPresent() { return gpsPresent || networkPresent; }

    public boolean isLocationUsable() { return gpsUsable || networkUsable; }
}
