package com.google.android.gms.common.api.internal;

import android.os.Bundle;

/** Told how connecting one client of a GoogleApiClient goes. */
public interface ClientConnectionHelper {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
