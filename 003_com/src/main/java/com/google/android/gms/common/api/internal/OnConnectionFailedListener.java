package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

/** Told when a client could not connect. */
public interface OnConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
