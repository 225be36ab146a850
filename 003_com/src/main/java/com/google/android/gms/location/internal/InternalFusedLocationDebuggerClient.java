/*
 * Backs the debugger client with a GoogleApi bound to InternalFusedLocationProviderClient.API, so
 * it uses the same client key and LocationClientImpl builder as the fused location client. Both
 * constructors, from a Context or an Activity, pass no options and default settings.
 */
package com.google.android.gms.location.internal;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api$ApiOptions;
import com.google.android.gms.common.api.Api$ApiOptions$NoOptions;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApi$Settings;
import com.google.android.gms.location.FusedLocationDebuggerClient;

/** The FusedLocationDebuggerClient that LocationServices hands out, on the fused location API. */
public final class InternalFusedLocationDebuggerClient extends GoogleApi<Api$ApiOptions$NoOptions> implements FusedLocationDebuggerClient {
    public InternalFusedLocationDebuggerClient(Context context) {
        super(context, InternalFusedLocationProviderClient.API, Api$ApiOptions.NO_OPTIONS, GoogleApi$Settings.DEFAULT_SETTINGS);
    }

    public InternalFusedLocationDebuggerClient(Activity activity) {
        super(activity, InternalFusedLocationProviderClient.API, Api$ApiOptions.NO_OPTIONS, GoogleApi$Settings.DEFAULT_SETTINGS);
    }
}
