/*
 * Connects to the in-app reach service through GoogleApi. A static Api joins a name, the client
 * builder InternalInAppReachClient$1 and a key, and every instance is built on that one Api.
 */
package com.google.android.gms.inappreach.internal;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$ApiOptions;
import com.google.android.gms.common.api.Api$ApiOptions$NoOptions;
import com.google.android.gms.common.api.Api$ClientKey;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApi$Settings;
import com.google.android.gms.inappreach.InAppReachClient;

/** The Play services client of the in-app reach service (account messages, health alerts). */
public class InternalInAppReachClient extends GoogleApi<Api$ApiOptions$NoOptions> implements InAppReachClient {
    /**
     * Identifies the InAppReachClientImpl connection this Api builds.
     */
    private static final Api$ClientKey<InAppReachClientImpl> CLIENT_KEY = new Api$ClientKey<>();
    private static final Api<Api$ApiOptions$NoOptions> API =
            new Api<>("InAppReach.API", new InternalInAppReachClient$1(), CLIENT_KEY);

    /**
     * The API takes no options and uses default settings, so callers only supply a Context.
     */
    public InternalInAppReachClient(Context context) {
        super(context, API, Api$ApiOptions.NO_OPTIONS, GoogleApi$Settings.DEFAULT_SETTINGS);
    }
}
