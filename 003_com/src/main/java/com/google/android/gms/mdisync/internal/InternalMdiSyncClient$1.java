/*
 * Builds an MdiSyncClientImpl from the context, looper, client settings and both connection
 * listeners that the API framework passes in.
 */
package com.google.android.gms.mdisync.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api$AbstractClientBuilder;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

/** Builds the MDI sync service's client. */
final class InternalMdiSyncClient$1 extends Api$AbstractClientBuilder {
    @Override
    public MdiSyncClientImpl buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options,
            ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // A new client is made on every call, so the builder keeps no state of its own.
        return new MdiSyncClientImpl(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
