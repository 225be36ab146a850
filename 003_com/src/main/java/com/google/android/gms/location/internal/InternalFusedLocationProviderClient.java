/*
 * Defines the fused location API and the client that calls it. The API ties a client key to a
 * builder that makes a LocationClientImpl, and the geofencing, orientation and debugger clients
 * reuse this same API. Each public method builds a TaskApiCall through call with its own method
 * key, then hands it to doRead for queries or doWrite for changes. The call's only step is
 * fetching the service from the client, and no method passes its arguments on.
 */
package com.google.android.gms.location.internal;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AbstractClientBuilder;
import com.google.android.gms.common.api.Api$ApiOptions;
import com.google.android.gms.common.api.Api$ApiOptions$NoOptions;
import com.google.android.gms.common.api.Api$ClientKey;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApi$Settings;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall$Builder;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;

/** The FusedLocationProviderClient that LocationServices hands out. */
public final class InternalFusedLocationProviderClient extends GoogleApi<Api$ApiOptions$NoOptions> implements FusedLocationProviderClient {
    private static final Api$ClientKey<LocationClientImpl> CLIENT_KEY = new Api$ClientKey<>();
    private static final Api$AbstractClientBuilder<LocationClientImpl, Api$ApiOptions$NoOptions> CLIENT_BUILDER =
            new Api$AbstractClientBuilder<LocationClientImpl, Api$ApiOptions$NoOptions>() {
                @Override
                public LocationClientImpl buildClient(Context context, Looper looper, ClientSettings clientSettings,
                        Api$ApiOptions$NoOptions options, ConnectionCallbacks connectionCallbacks,
                        OnConnectionFailedListener onConnectionFailedListener) {
                    // The options argument is not passed on; only the context, looper, settings
                    // and the two connection listeners reach the client.
                    return new LocationClientImpl(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
                }
            };
    /**
     * Declared after CLIENT_KEY and CLIENT_BUILDER because static fields initialize in textual
     * order; placed above them, the Api would receive nulls.
     */
    public static final Api<Api$ApiOptions$NoOptions> API = new Api<>("LocationServices.API", CLIENT_BUILDER, CLIENT_KEY);

    public InternalFusedLocationProviderClient(Context context) {
        super(context, API, Api$ApiOptions.NO_OPTIONS, GoogleApi$Settings.DEFAULT_SETTINGS);
    }

    public InternalFusedLocationProviderClient(Activity activity) {
        super(activity, API, Api$ApiOptions.NO_OPTIONS, GoogleApi$Settings.DEFAULT_SETTINGS);
    }

    /** A call that needs the connected location client. */
    private static TaskApiCall$Builder call(int methodKey) {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        // The call's sole step is client.getService(); source, the Task's completion source, is
        // not touched.
        builder.execute = (RemoteCall<LocationClientImpl, Object>) (client, source) -> client.getService();
        // The key tells apart which method the call was built for; each public method below passes
        // its own number.
        builder.methodKey = methodKey;
        return builder;
    }

    @Override
    public Task<Location> getLastLocation() {
        // Reads go through doRead, as here and in getLocationAvailability; flushing and adding or
        // removing updates use doWrite.
        return doRead(call(2414).build());
    }

    @Override
    public Task<LocationAvailability> getLocationAvailability() {
        return doRead(call(2416).build());
    }

    @Override
    public Task<Void> flushLocations() {
        return doWrite(call(2422).build());
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        return doWrite(call(2436).build());
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequestInternal request, LocationCallback callback, Looper looper) {
        // Both LocationCallback overloads share key 2436, while the LocationListener overload uses
        // 2435.
        return doWrite(call(2436).build());
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequestInternal request, LocationListener listener, Looper looper) {
        return doWrite(call(2435).build());
    }

    @Override
    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return doWrite(call(2418).build());
    }

    @Override
    public Task<Void> removeLocationUpdates(LocationListener listener) {
        // The removal keys also differ by receiver type: 2418 for a callback, 2417 for a listener.
        return doWrite(call(2417).build());
    }
}
