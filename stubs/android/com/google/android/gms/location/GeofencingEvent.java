// Stand-in for Google Play services location (com.google.android.gms.location.GeofencingEvent):
// reads the transition that GeofencingClient put in the intent it sent.
package com.google.android.gms.location;

import android.content.Intent;
import java.util.Collections;
import java.util.List;

public class GeofencingEvent {
    static final String EXTRA_TRANSITION = "com.google.android.gms.location.geofence_transition";
    static final String EXTRA_REQUEST_ID = "com.google.android.gms.location.geofence_request_id";
    static final String EXTRA_REGION = "com.google.android.gms.location.geofence_region";

    private final int transition;
    private final List<Geofence> triggering;

    private GeofencingEvent(int transition, List<Geofence> triggering) {
        this.transition = transition;
        this.triggering = triggering;
    }

    /** An intent that GeofencingClient did not send gives an event with an error. */
    public static GeofencingEvent fromIntent(Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_TRANSITION)) return new GeofencingEvent(-1, null);
        double[] region = intent.getDoubleArrayExtra(EXTRA_REGION);
        int transition = intent.getIntExtra(EXTRA_TRANSITION, -1);
        // Each event here holds a single triggering geofence rebuilt from the intent's extras,
        // while Play services can list several fences that triggered together.
        Geofence fence = new Geofence(intent.getStringExtra(EXTRA_REQUEST_ID), region[0], region[1],
                (float) region[2], Long.MAX_VALUE, transition);
        return new GeofencingEvent(transition, Collections.singletonList(fence));
    }

    public boolean hasError() {
        return transition == -1;
    }

    public int getGeofenceTransition() {
        return transition;
    }

    public List<Geofence> getTriggeringGeofences() {
        return triggering;
    }
}
