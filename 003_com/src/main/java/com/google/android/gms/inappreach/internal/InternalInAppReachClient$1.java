/*
 * Builder that the client API framework calls to create the in-app reach client, wiring the
 * context, looper, settings and connection callbacks into a new client implementation.
 */
package com.google.android.gms.inappreach.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api$AbstractClientBuilder;
import com.google.android.gms.common.api.Api$ApiOptions$NoOptions;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

final class InternalInAppReachClient$1 extends Api$AbstractClientBuilder {
    @Override
    public final Api$Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // The options object must be the no-options type; anything else fails this cast, and its
        // value is not passed on.
        Api$ApiOptions$NoOptions noOptions = (Api$ApiOptions$NoOptions) obj;
        return new InAppReachClientImpl(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    public InternalInAppReachClient$1() {}
}
