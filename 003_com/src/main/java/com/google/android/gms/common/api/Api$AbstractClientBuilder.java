/*
 * Builds an Api's client from a context, looper, settings and options. The form that takes
 * GoogleApiClient callbacks casts them to the internal callback types and forwards to the second
 * form. The second form throws unless a subclass overrides it, so a builder must override at least
 * one of the two.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.Collections;
import java.util.List;

/** Builds the client of an Api; a builder implements one of the two buildClient forms. */
public abstract class Api$AbstractClientBuilder<C extends Api$Client, O> extends Api$BaseClientBuilder<C, O> {
    public C buildClient(Context context, Looper looper, ClientSettings clientSettings, O options,
            GoogleApiClient$ConnectionCallbacks connectionCallbacks,
            GoogleApiClient$OnConnectionFailedListener onConnectionFailedListener) {
        // The casts throw ClassCastException if a callback does not also implement the internal
        // interface; null passes through.
        return buildClient(context, looper, clientSettings, options,
                (ConnectionCallbacks) connectionCallbacks, (OnConnectionFailedListener) onConnectionFailedListener);
    }

    public C buildClient(Context context, Looper looper, ClientSettings clientSettings, O options,
            ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

}
