/*
 * Factory that the Api machinery calls to make the network quality client. buildClient ignores the
 * options and passes the context, looper, client settings and both connection listeners to zzcmf.
 */
package com.google.android.gms.herrevad;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.zzcmf;

/** Builds the network quality service's client. */
final class zzb extends Api.zza<zzcmf, Object> {
    @Override
    public zzcmf buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options,
            GoogleApiClient$ConnectionCallbacks connectionCallbacks,
            GoogleApiClient$OnConnectionFailedListener onConnectionFailedListener) {
        // A new client is made on every call; nothing is cached here.
        return new zzcmf(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
