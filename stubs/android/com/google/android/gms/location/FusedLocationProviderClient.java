// Stand-in for Google Play services location (com.google.android.gms.location.FusedLocationProviderClient):
// the fused provider needs the Play services app, which is not here, so this reads Android's
// LocationManager (every enabled provider but the passive one) instead.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    private final LocationManager manager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest last known fix of the enabled providers; the result is null when none has one. */
    public Task<Location> getLastLocation() {
        try {
            return Tasks.forResult(newestKnown(manager));
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    /**
     * Each enabled provider reports to callback on looper (the main looper when null); a last
     * known fix, if there is one, is delivered first, as the fused provider hands on a cached fix.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        if (looper == null) looper = Looper.getMainLooper();
        LocationListener listener = location ->
                callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
        listeners.put(callback, listener);
        for (String provider : enabledProviders(manager)) {
            manager.requestLocationUpdates(provider, request.getInterval(),
                    request.getSmallestDisplacement(), listener, looper);
        }
        Location known = newestKnown(manager);
        if (known != null) new Handler(looper).post(() -> listener.onLocationChanged(known));
        return Tasks.forResult(null);
    }

    /** Stops the updates that requestLocationUpdates started for callback. */
    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) manager.removeUpdates(listener);
        return Tasks.forResult(null);
    }

    static List<String> enabledProviders(LocationManager manager) {
        List<String> providers = new ArrayList<>(manager.getProviders(true));
        providers.remove(LocationManager.PASSIVE_PROVIDER);
        return providers;
    }

    static Location newestKnown(LocationManager manager) {
        Location newest = null;
        for (String provider : enabledProviders(manager)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) newest = location;
        }
        return newest;
    }
}
