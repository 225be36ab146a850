/*
 * Deprecated client connection contract: connect or blockingConnect starts a connection,
 * isConnecting and isConnected poll it, and disconnect stops it. Listeners for connection events
 * and failures are registered separately, and only connection callbacks have an unregister method
 * here.
 */
package com.google.android.libraries.gcoreclient.common.api;

import android.content.Context;

import com.google.android.libraries.gcoreclient.common.GcoreConnectionResult;

@Deprecated
public interface GcoreGoogleApiClient {
    GcoreConnectionResult blockingConnect();

    void connect();

    void disconnect();

    Context getContext();

    boolean isConnected();

    boolean isConnecting();

    void registerConnectionCallbacks(GcoreGoogleApiClient$GcoreConnectionCallbacks gcoreConnectionCallbacks);

    void registerConnectionFailedListener(GcoreGoogleApiClient$GcoreOnConnectionFailedListener gcoreOnConnectionFailedListener);

    void unregisterConnectionCallbacks(GcoreGoogleApiClient$GcoreConnectionCallbacks gcoreConnectionCallbacks);
}
