// Stand-in for Google Play services location (com.google.android.gms.location.GeofencingClient):
// watches its geofences through Android's LocationManager while any are added, and sends each
// enter or exit, as GeofencingEvent reads it, to the PendingIntent they were added with.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;

public class GeofencingClient {
    private static class Watched {
        final Geofence fence;
        final PendingIntent intent;
        boolean inside;

        Watched(Geofence fence, PendingIntent intent, boolean inside) {
            this.fence = fence;
            this.intent = intent;
            this.inside = inside;
        }
    }

    private final Context context;
    private final LocationManager manager;
    private final List<Watched> watched = new ArrayList<>();
    private final LocationListener listener = this::onLocation;

    GeofencingClient(Context context) {
        this.context = context;
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** A geofence with the request id of one already added replaces it. */
    public Task<Void> addGeofences(GeofencingRequest request, PendingIntent intent) {
        if (watched.isEmpty()) {
            for (String provider : FusedLocationProviderClient.enabledProviders(manager)) {
                manager.requestLocationUpdates(provider, 0, 0, listener, Looper.getMainLooper());
            }
        }
        Location here = FusedLocationProviderClient.newestKnown(manager);
        for (Geofence fence : request.geofences) {
            watched.removeIf(w -> w.fence.requestId.equals(fence.requestId));
            Watched w = new Watched(fence, intent, here != null && inside(fence, here));
            watched.add(w);
            // Only INITIAL_TRIGGER_ENTER is acted on here; Play services also sends an exit at
            // once for INITIAL_TRIGGER_EXIT when the device is outside a geofence as it is added.
            if (w.inside && (request.initialTrigger & GeofencingRequest.INITIAL_TRIGGER_ENTER) != 0) {
                report(w, Geofence.GEOFENCE_TRANSITION_ENTER);
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeGeofences(PendingIntent intent) {
        watched.removeIf(w -> w.intent.equals(intent));
        if (watched.isEmpty()) manager.removeUpdates(listener);
        return Tasks.forResult(null);
    }

    private void onLocation(Location location) {
        // Expired geofences are dropped only when a fix arrives, whereas Play services drops them
        // once they expire.
        watched.removeIf(w -> w.fence.expiresAt <= SystemClock.elapsedRealtime());
        for (Watched w : new ArrayList<>(watched)) {
            boolean now = inside(w.fence, location);
            if (now == w.inside) continue;
            w.inside = now;
            report(w, now ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT);
        }
        if (watched.isEmpty()) manager.removeUpdates(listener);
    }

    private static boolean inside(Geofence fence, Location location) {
        float[] distance = new float[1];
        Location.distanceBetween(fence.latitude, fence.longitude, location.getLatitude(), location.getLongitude(), distance);
        return distance[0] <= fence.radius;
    }

    /** Sends the transition if the geofence asked for it; a cancelled intent drops its geofence. */
    private void report(Watched w, int transition) {
        if ((w.fence.transitionTypes & transition) == 0) return;
        Intent event = new Intent()
                .putExtra(GeofencingEvent.EXTRA_TRANSITION, transition)
                .putExtra(GeofencingEvent.EXTRA_REQUEST_ID, w.fence.requestId)
                .putExtra(GeofencingEvent.EXTRA_REGION, new double[] {w.fence.latitude, w.fence.longitude, w.fence.radius});
        try {
            w.intent.send(context, 0, event);
        } catch (PendingIntent.CanceledException e) {
            watched.remove(w);
        }
    }
}
