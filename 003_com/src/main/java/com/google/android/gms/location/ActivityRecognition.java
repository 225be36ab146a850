/*
 * Gathers the activity recognition entry points: a shared Api, one shared ActivityRecognitionApi
 * implementation, a client lookup that checks the connection, and a base class for calls made on a
 * GoogleApiClient.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.Api$ApiOptions$NoOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation$ApiMethodImpl;
import com.google.android.gms.location.internal.ActivityRecognitionApiImpl;
import com.google.android.gms.location.internal.InternalFusedLocationProviderClient;
import com.google.android.gms.location.internal.LocationClientImpl;

/** Activity recognition, through the location service's client. */
public final class ActivityRecognition {
    /**
     * This is the very Api object of InternalFusedLocationProviderClient, not a separate one.
     */
    public static final Api<Api$ApiOptions$NoOptions> API = InternalFusedLocationProviderClient.API;
    /**
     * A single instance serves every caller.
     */
    public static final ActivityRecognitionApi ActivityRecognitionApi = new ActivityRecognitionApiImpl();

    private ActivityRecognition() {}

    /** The location client a connected GoogleApiClient holds; with none connected, an IllegalStateException. */
    public static LocationClientImpl getConnectedClientImpl(GoogleApiClient client) {
        // The null test comes first, so a null client gets the not-connected message and not a
        // NullPointerException.
        if (client == null || !client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
        throw new IllegalStateException("GoogleApiClient has no location client on this device.");
    }

    /** An activity recognition call on a GoogleApiClient. */
    public abstract static class BaseActivityRecognitionApiMethodImpl<R extends Result>
            extends BaseImplementation$ApiMethodImpl<R, Api$AnyClient> {
        /**
         * Ties each call to API and to the given client.
         */
        public BaseActivityRecognitionApiMethodImpl(GoogleApiClient client) {
            super(API, client);
        }
    }
}
