/*
 * Backs the orientation client with a GoogleApi on InternalFusedLocationProviderClient.API, so it
 * uses the same client key and LocationClientImpl builder as the fused location client. Both
 * constructors, taking a Context or an Activity, pass no options and default settings, and the
 * class adds no methods of its own.
 */
package com.google.android.gms.location.internal;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api$ApiOptions;
import com.google.android.gms.common.api.Api$ApiOptions$NoOptions;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApi$Settings;
import com.google.android.gms.location.FusedOrientationProviderClient;

/** The FusedOrientationProviderClient that LocationServices hands out, on the fused location API. */
public final class InternalFusedOrientationProviderClient extends GoogleApi<Api$ApiOptions$NoOptions> implements FusedOrientationProviderClient {
    public InternalFusedOrientationProviderClient(Context context) {
        super(context, InternalFusedLocationProviderClient.API, Api$ApiOptions.NO_OPTIONS, GoogleApi$Settings.DEFAULT_SETTINGS);
    }

    public InternalFusedOrientationProviderClient(Activity activity) {
        super(activity, InternalFusedLocationProviderClient.API, Api$ApiOptions.NO_OPTIONS, GoogleApi$Settings.DEFAULT_SETTINGS);
    }
}
