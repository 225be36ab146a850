package com.google.android.gms.common.api.internal;

import android.os.Bundle;

/** Told when a client connects or its connection is suspended. */
public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
