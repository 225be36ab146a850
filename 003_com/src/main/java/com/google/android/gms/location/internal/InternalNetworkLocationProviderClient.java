/*
 * Provides cell-based location lookups as Tasks on top of the GoogleApi framework. The static API
 * descriptor pairs CLIENT_KEY with clientBuilder, so the framework builds a
 * NetworkLocationProviderClientImpl when a connection is needed. getCellBasedLocation then wraps
 * its request in a TaskApiCall that runs against that connected impl. Both constructors bind the
 * same API with no options and default settings, so every instance shares one client descriptor.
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
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApi$Settings;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall$Builder;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.location.NetworkLocationProviderRestricted;
import com.google.android.gms.location.NlpLocationRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class InternalNetworkLocationProviderClient extends GoogleApi<Api$ApiOptions$NoOptions> implements NetworkLocationProviderClient {
    /**
     * The same key is handed to API below, which lets the framework find the built
     * NetworkLocationProviderClientImpl among other connected clients.
     */
    private static final Api$ClientKey<NetworkLocationProviderClientImpl> CLIENT_KEY = new Api$ClientKey<>();
    /**
     * The framework calls this factory, not callers of this class, when it opens a connection. It
     * forwards context, looper, settings and both callbacks to the impl.
     */
    private static final Api$AbstractClientBuilder<NetworkLocationProviderClientImpl, Api$ApiOptions$NoOptions> clientBuilder = new Api$AbstractClientBuilder() {
        @Override // com.google.android.gms.common.api.Api$AbstractClientBuilder
        public final Api$Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
            Api$ApiOptions$NoOptions options = (Api$ApiOptions$NoOptions) obj;
            return new NetworkLocationProviderClientImpl(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
        }
    };
    /**
     * The descriptor name, builder and key must stay paired. Both constructors pass this one
     * object.
     */
    private static final Api<Api$ApiOptions$NoOptions> API = new Api<>("NetworkLocationProvider.API", clientBuilder, CLIENT_KEY);

    @Override // com.google.android.gms.location.internal.NetworkLocationProviderClient
    public final Task<Location> getCellBasedLocation(final NlpLocationRequest request, NetworkLocationProviderRestricted restricted) {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        // The lambda captures the request. At run time the framework supplies the connected impl
        // and a TaskCompletionSource, and the impl completes that source, which settles the
        // returned Task.
        builder.execute = (RemoteCall<NetworkLocationProviderClientImpl, TaskCompletionSource>) (impl, source) -> impl.getCellBasedLocation(request,
                source);
        builder.methodKey = 2447;
        // doRead submits the call as a read operation and returns the Task tied to the completion
        // source.
        return doRead(builder.build());
    }

    public InternalNetworkLocationProviderClient(Activity activity) {
        super(activity, API, Api$ApiOptions.NO_OPTIONS, GoogleApi$Settings.DEFAULT_SETTINGS);
    }

    public InternalNetworkLocationProviderClient(Context context) {
        super(context, API, Api$ApiOptions.NO_OPTIONS, GoogleApi$Settings.DEFAULT_SETTINGS);
    }

    @Override // com.google.android.gms.common.api.GoogleApi
    protected final String getApiFallbackAttributionTag(Context context) {
        // Returning null supplies no fallback attribution tag for calls made through this client.
        return null;
    }
}
