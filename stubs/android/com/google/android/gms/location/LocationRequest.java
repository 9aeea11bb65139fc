// Stand-in for Google Play services location (com.google.android.gms.location.LocationRequest):
// the settings of a location update request, handed on to Android's LocationManager.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long interval = 3600000;
    private long fastestInterval = 600000;
    private int priority = 102;
    private float smallestDisplacement;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public long getInterval() { return interval; }

    public LocationRequest setInterval(long millis) { interval = millis; return this; }

    public long getFastestInterval() { return fastestInterval; }

    public LocationRequest setFastestInterval(long millis) { fastestInterval = millis; return this; }

    public int getPriority() { return priority; }

    /**
     * Any int is kept here; Play services rejects a value that is not one of its priority
     * constants with an IllegalArgumentException.
     */
    public LocationRequest setPriority(int priority) { this.priority = priority; return this; }

    public float getSmallestDisplacement() { return smallestDisplacement; }

    public LocationRequest setSmallestDisplacement(float meters) { smallestDisplacement = meters; return this; }
}
