package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;

import java.util.concurrent.locks.Lock;

/** A GoogleApiClient's connection state, changed under its lock. */
public final class GoogleApiClientStateHolder implements ClientConnectionHelper {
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

    @Override
    public void onConnected(Bundle connectionHint) {}

    @Override
    public void onConnectionSuspended(int cause) {}
}
