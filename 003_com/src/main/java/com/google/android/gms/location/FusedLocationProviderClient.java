/*
 * Task-based access to fused locations: one-off reads of the last location and of availability, a
 * flush, and update requests with a callback or a listener, each with a remove call that takes
 * that callback or listener.
 */
package com.google.android.gms.location;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.internal.LocationRequestInternal;
import com.google.android.gms.tasks.Task;

/** Locations from the fused location provider. */
public interface FusedLocationProviderClient {
    Task<Location> getLastLocation();

    Task<LocationAvailability> getLocationAvailability();

    Task<Void> flushLocations();

    Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper);

    /**
     * Both of these overloads take LocationRequestInternal; only the callback form also accepts a
     * plain LocationRequest.
     */
    Task<Void> requestLocationUpdates(LocationRequestInternal request, LocationCallback callback, Looper looper);

    Task<Void> requestLocationUpdates(LocationRequestInternal request, LocationListener listener, Looper looper);

    Task<Void> removeLocationUpdates(LocationCallback callback);

    Task<Void> removeLocationUpdates(LocationListener listener);
}
