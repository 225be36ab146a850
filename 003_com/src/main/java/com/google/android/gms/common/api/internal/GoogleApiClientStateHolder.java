package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.locks.Lock;

/**
 * A GoogleApiClient's connection state, changed under its lock. Play services is absent here, so
 * connecting its clients ends with SERVICE_MISSING.
 */
public final class GoogleApiClientStateHolder implements ClientConnectionHelper, InternalGoogleApiClient {
    /** One state of the connection. */
    public interface State {
        void onConnectionFailed(ConnectionResult result, Api api, boolean optional);
    }

    public final Lock lock;
    public State state;

    public GoogleApiClientStateHolder(Lock lock, State state) {
        this.lock = lock;
        this.state = state;
    }

    /** The connection of a client's API clients; each one's callbacks report here. */
    public GoogleApiClientStateHolder(Context context, GoogleApiClientImpl owner, Lock lock, Looper looper,
            GoogleApiAvailability apiAvailability, Map clients, ClientSettings clientSettings,
            Map isOptionalMap, Object signInApiBuilder, ArrayList<ClientCallbacks> clientCallbacks,
            InternalGoogleApiClient$InternalCallbacks callbacks) {
        this(lock, null);
        for (ClientCallbacks clientCallback : clientCallbacks) {
            clientCallback.connectionHelper = this;
        }
    }

    @Override
    public ConnectionResult blockingConnect() {
        return new ConnectionResult(ConnectionResult.SERVICE_MISSING);
    }

    @Override
    public void disconnect() {}

    @Override
    public void onConnected(Bundle connectionHint) {}

    @Override
    public void onConnectionSuspended(int cause) {}
}
