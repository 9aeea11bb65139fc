// Stand-in for Google Play services location (com.google.android.gms.location.Geofence):
// a circle to watch, with the transitions to report.
package com.google.android.gms.location;

import android.os.SystemClock;

public class Geofence {
    public static final int GEOFENCE_TRANSITION_ENTER = 1;
    public static final int GEOFENCE_TRANSITION_EXIT = 2;

    final String requestId;
    final double latitude, longitude;
    final float radius;
    final long expiresAt;
    final int transitionTypes;

    Geofence(String requestId, double latitude, double longitude, float radius, long expiresAt, int transitionTypes) {
        this.requestId = requestId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.expiresAt = expiresAt;
        this.transitionTypes = transitionTypes;
    }

    public static class Builder {
        private String requestId;
        private double latitude, longitude;
        private float radius;
        private long duration = -1;
        private int transitionTypes;

        public Builder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder setCircularRegion(double latitude, double longitude, float radius) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            return this;
        }

        /** A negative duration never expires. */
        public Builder setExpirationDuration(long millis) {
            duration = millis;
            return this;
        }

        public Builder setTransitionTypes(int transitionTypes) {
            this.transitionTypes = transitionTypes;
            return this;
        }

        /**
         * Play services' build throws when the request id, the circular region or the expiration
         * duration is not set; this stub checks none of these, and an unset duration stays -1, so
         * the geofence never expires.
         */
        public Geofence build() {
            long expiresAt = duration < 0 ? Long.MAX_VALUE : SystemClock.elapsedRealtime() + duration;
            return new Geofence(requestId, latitude, longitude, radius, expiresAt, transitionTypes);
        }
    }
}
