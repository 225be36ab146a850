/*
 * Implements geofence registration and removal on top of GoogleApiClient. Each call wraps its
 * arguments in an anonymous GeofenceMethodImplementation run through client.execute. The connected
 * client is cast to LocationClientImpl, which receives the method object and completes the pending
 * Status. The deprecated list-based add builds a GeofencingRequest and reuses the request-based
 * path.
 */
package com.google.android.gms.location.internal;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingApi;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.GeofencingRequest.Builder;
import com.google.android.gms.location.LocationServices;

import java.util.List;

public class GeofencingApiImpl implements GeofencingApi {
    private static final String TAG = "GeofencingImpl";

    @Override
    public PendingResult<Status> addGeofences(GoogleApiClient client,
            final GeofencingRequest request, final PendingIntent callbackIntent) {
        // The request and intent are captured by the anonymous class and read only when doExecute
        // runs, which may be after this method returns.
        return client.execute(new GeofenceMethodImplementation(client) {
            @Override
            protected final void doExecute(Api$AnyClient client) {
                ((LocationClientImpl) client).addGeofences(request, callbackIntent, this);
            }
        });
    }

    @Override
    public PendingResult<Status> removeGeofences(GoogleApiClient client,
            PendingIntent callbackIntent) {
        return client.execute(new GeofenceMethodImplementation(client) {
            @Override
            protected final void doExecute(Api$AnyClient client) {
                ((LocationClientImpl) client).removeGeofences(callbackIntent, this);
            }
        });
    }

    @Override
    @Deprecated
    public PendingResult<Status> addGeofences(GoogleApiClient client, List<Geofence> geofences,
            PendingIntent callbackIntent) {
        // The geofence list is converted into a request so that both add overloads share one
        // execution path.
        Builder builder = new Builder();
        builder.addGeofences(geofences);
        // The initial trigger value is set as given, since a bare list carries no trigger of its
        // own.
        builder.setInitialTrigger(5);
        return addGeofences(client, builder.build(), callbackIntent);
    }

    /**
     * Removal by request ids, as opposed to removal by the PendingIntent used at registration.
     */
    @Override
    public PendingResult<Status> removeGeofences(GoogleApiClient client, final List<String> geofenceRequestIds) {
        return client.execute(new GeofenceMethodImplementation(client) {
            @Override
            protected final void doExecute(Api$AnyClient client) {
                ((LocationClientImpl) client).removeGeofences(geofenceRequestIds, this);
            }
        });
    }

    /**
     * Base for the geofence method objects, keyed to the location services API rather than
     * activity recognition.
     */
    static abstract class GeofenceMethodImplementation extends LocationServices.BaseContextServicesApiMethodImpl {
        public GeofenceMethodImplementation(GoogleApiClient googleApiClient) {
            super(googleApiClient);
        }

        @Override
        public final Result createFailedResult(final Status status) {
            // A failure is reported as the Status itself, because the PendingResult type here is
            // Status.
            return status;
        }
    }
}
