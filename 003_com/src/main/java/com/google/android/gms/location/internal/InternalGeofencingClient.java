/*
 * Backs the geofencing client with a GoogleApi on InternalFusedLocationProviderClient.API, sharing
 * that API's client key and LocationClientImpl builder. The Context and Activity constructors pass
 * no options and default settings, and differ only in their first argument.
 */
package com.google.android.gms.location.internal;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api$ApiOptions;
import com.google.android.gms.common.api.Api$ApiOptions$NoOptions;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApi$Settings;
import com.google.android.gms.location.GeofencingClient;

/** The GeofencingClient that LocationServices hands out, on the fused location API. */
public final class InternalGeofencingClient extends GoogleApi<Api$ApiOptions$NoOptions> implements GeofencingClient {
    public InternalGeofencingClient(Context context) {
        super(context, InternalFusedLocationProviderClient.API, Api$ApiOptions.NO_OPTIONS, GoogleApi$Settings.DEFAULT_SETTINGS);
    }

    public InternalGeofencingClient(Activity activity) {
        super(activity, InternalFusedLocationProviderClient.API, Api$ApiOptions.NO_OPTIONS, GoogleApi$Settings.DEFAULT_SETTINGS);
    }
}
