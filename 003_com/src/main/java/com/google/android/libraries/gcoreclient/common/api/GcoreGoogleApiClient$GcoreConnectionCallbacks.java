package com.google.android.libraries.gcoreclient.common.api;

/** Told when a client has connected or its connection was suspended. */
public interface GcoreGoogleApiClient$GcoreConnectionCallbacks {
    void onConnected$ar$ds();

    void onConnectionSuspended$ar$ds();
}
