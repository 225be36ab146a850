/*
 * Implements the GoogleApiClient style of fused location. getLastLocation returns null outright,
 * while both update calls ignore their request, callback and looper and queue a StatusMethod
 * through client.execute. When run, StatusMethod only fetches the service from the
 * LocationClientImpl, and a failure Status becomes the result as it is.
 */
package com.google.android.gms.location.internal;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

/** The FusedLocationProviderApi that LocationServices hands out. */
public final class InternalFusedLocationProviderApi implements FusedLocationProviderApi {
    /** The last known location; none without a connected location client. */
    @Override
    public Location getLastLocation(GoogleApiClient client) {
        return null;
    }

    @Override
    public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request,
            LocationCallback callback, Looper looper) {
        // The PendingResult comes from client.execute; no argument other than client is passed on.
        return client.execute(new StatusMethod(client));
    }

    @Override
    public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationCallback callback) {
        return client.execute(new StatusMethod(client));
    }

    /** A call answered with a Status, run on the connected location client. */
    private static final class StatusMethod extends LocationServices.BaseContextServicesApiMethodImpl<Status> {
        StatusMethod(GoogleApiClient client) {
            super(client);
        }

        /**
         * The cast expects the client to be the LocationClientImpl that the location API builds;
         * any other type throws ClassCastException.
         */
        @Override
        protected void doExecute(Api$AnyClient client) {
            ((LocationClientImpl) client).getService();
        }

        @Override
        protected Status createFailedResult(Status status) {
            // A failed call's Status serves as its result, since the result type is Status.
            return status;
        }
    }
}
