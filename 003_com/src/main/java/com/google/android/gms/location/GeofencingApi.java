/*
 * Adds and removes geofences through a GoogleApiClient, each call answering with a PendingResult
 * of Status.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.List;

/** Geofences through a GoogleApiClient. */
public interface GeofencingApi {
    PendingResult<Status> addGeofences(GoogleApiClient client, GeofencingRequest request, PendingIntent callbackIntent);
    /**
     * The older form takes a bare geofence list in place of a GeofencingRequest.
     */
    @Deprecated
    PendingResult<Status> addGeofences(GoogleApiClient client, List<Geofence> geofences, PendingIntent callbackIntent);
    PendingResult<Status> removeGeofences(GoogleApiClient client, PendingIntent callbackIntent);
    /**
     * Geofences can be removed either by the PendingIntent or by their request ids.
     */
    PendingResult<Status> removeGeofences(GoogleApiClient client, List<String> geofenceRequestIds);
}
