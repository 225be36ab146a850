/*
 * Relays connection events for one Api from a client to a ClientConnectionHelper. That helper must
 * be assigned to connectionHelper before any callback arrives, because each callback checks for it
 * first and throws with a descriptive message otherwise.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener;
import com.google.android.gms.common.internal.Preconditions;

public final class ClientCallbacks implements GoogleApiClient$ConnectionCallbacks, GoogleApiClient$OnConnectionFailedListener {
    public ClientConnectionHelper connectionHelper;
    private final boolean isOptional;
    public final Api mApi;

    public ClientCallbacks(Api mApi, boolean isOptional) {
        this.mApi = mApi;
        this.isOptional = isOptional;
    }

    private final ClientConnectionHelper assertHelperSet() {
        Preconditions.checkNotNull$ar$ds$4e7b8cd1_2(this.connectionHelper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        return this.connectionHelper;
    }

    public final void onConnected(Bundle connectionHint) {
        assertHelperSet().onConnected(connectionHint);
    }

    /**
     * A failure is passed on together with this Api and its isOptional flag.
     */
    public final void onConnectionFailed(ConnectionResult result) {
        ClientConnectionHelper helper = assertHelperSet();
        Api api = this.mApi;
        boolean optional = this.isOptional;
        // The helper must be a GoogleApiClientStateHolder or this cast throws. Its lock is held
        // while the current state handles the failure and is released in finally even if that
        // throws, while onConnected and onConnectionSuspended forward without locking.
        GoogleApiClientStateHolder helper2 = (GoogleApiClientStateHolder) helper;
        helper2.lock.lock();
        try {
            helper2.state.onConnectionFailed(result, api, optional);
        } finally {
            helper2.lock.unlock();
        }
    }

    public final void onConnectionSuspended(int cause) {
        assertHelperSet().onConnectionSuspended(cause);
    }
}
