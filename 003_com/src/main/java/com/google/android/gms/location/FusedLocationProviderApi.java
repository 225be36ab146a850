/*
 * Fused-provider locations for GoogleApiClient callers: getLastLocation answers at once, while
 * requests and removals of callback updates answer with a PendingResult of Status.
 */
package com.google.android.gms.location;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

/** Locations from the fused location provider, through a GoogleApiClient. */
public interface FusedLocationProviderApi {
    Location getLastLocation(GoogleApiClient client);

    PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationCallback callback, Looper looper);

    /**
     * Removal takes only the callback, with no Looper.
     */
    PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationCallback callback);
}
