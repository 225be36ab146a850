/*
 * Forwards connection calls to a Play services GoogleApiClient and adapts listener types both
 * ways. Gcore callbacks and failure listeners are wrapped in Play services ones, and Play services
 * connection results are wrapped as BaseGcoreConnectionResult. Connection callbacks are kept in a
 * map from each gcore object to its wrapper, so unregistering can hand the client the exact
 * wrapper it holds. Failure listeners get a new wrapper on each call and are not kept.
 */
package com.google.android.libraries.gcoreclient.common.api.impl;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener;
import com.google.android.libraries.gcoreclient.common.GcoreConnectionResult;
import com.google.android.libraries.gcoreclient.common.api.GcoreGoogleApiClient;
import com.google.android.libraries.gcoreclient.common.api.GcoreGoogleApiClient$GcoreConnectionCallbacks;
import com.google.android.libraries.gcoreclient.common.api.GcoreGoogleApiClient$GcoreOnConnectionFailedListener;
import com.google.android.libraries.gcoreclient.common.api.support.BaseGcoreConnectionResult;

import java.util.HashMap;
import java.util.Map;

/** A Play services API client seen through {@link GcoreGoogleApiClient}. */
@Deprecated
public class BaseGcoreGoogleApiClientImpl implements GcoreGoogleApiClient {
    public final Context context;
    public final GoogleApiClient client;
    /**
     * Guarded by synchronizing on the map itself; it holds one wrapper per gcore callbacks object,
     * and the latest registration replaces an earlier entry.
     */
    private final Map<GcoreGoogleApiClient$GcoreConnectionCallbacks, GoogleApiClient$ConnectionCallbacks>
        connectionCallbacks = new HashMap<>();

    public BaseGcoreGoogleApiClientImpl(Context context, GoogleApiClient client) {
        this.context = context;
        this.client = client;
    }

    /**
     * The connection result is wrapped before the listener sees it; each call makes a new wrapper.
     */
    static GoogleApiClient$OnConnectionFailedListener wrap(
            final GcoreGoogleApiClient$GcoreOnConnectionFailedListener listener) {
        return new GoogleApiClient$OnConnectionFailedListener() {
            @Override
            public void onConnectionFailed(ConnectionResult connectionResult) {
                listener.onConnectionFailed$ar$class_merging(new BaseGcoreConnectionResult(connectionResult));
            }
        };
    }

    @Override
    public final GcoreConnectionResult blockingConnect() {
        // Blocks the calling thread until the client connects or fails, then wraps the result.
        return new BaseGcoreConnectionResult(client.blockingConnect());
    }

    @Override
    public final void connect() {
        client.connect();
    }

    @Override
    public final void disconnect() {
        client.disconnect();
    }

    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final boolean isConnected() {
        return client.isConnected();
    }

    @Override
    public final boolean isConnecting() {
        return client.isConnecting();
    }

    @Override
    public final void registerConnectionCallbacks(final GcoreGoogleApiClient$GcoreConnectionCallbacks callbacks) {
        // The connection hint and the suspension cause are dropped, since the gcore callbacks take
        // no arguments.
        GoogleApiClient$ConnectionCallbacks wrapped = new GoogleApiClient$ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle connectionHint) {
                callbacks.onConnected$ar$ds();
            }

            @Override
            public void onConnectionSuspended(int cause) {
                callbacks.onConnectionSuspended$ar$ds();
            }
        };
        // The entry is stored before the client registration, so an unregister that follows finds
        // it.
        synchronized (connectionCallbacks) {
            connectionCallbacks.put(callbacks, wrapped);
        }
        // Registering the same callbacks twice replaces the map entry, but the client still holds
        // the earlier wrapper as well.
        client.registerConnectionCallbacks(wrapped);
    }

    @Override
    public final void registerConnectionFailedListener(GcoreGoogleApiClient$GcoreOnConnectionFailedListener listener) {
        // This wrapper isn't stored anywhere in this class.
        client.registerConnectionFailedListener(wrap(listener));
    }

    /** Stops handing connection events to the callbacks and removes them from the Play services client. */
    @Override
    public final void unregisterConnectionCallbacks(GcoreGoogleApiClient$GcoreConnectionCallbacks callbacks) {
        GoogleApiClient$ConnectionCallbacks wrapped;
        synchronized (connectionCallbacks) {
            wrapped = connectionCallbacks.remove(callbacks);
        }
        // Callbacks never registered here, or already removed, find no entry, and nothing is sent
        // to the client.
        if (wrapped != null) {
            client.unregisterConnectionCallbacks(wrapped);
        }
    }
}
