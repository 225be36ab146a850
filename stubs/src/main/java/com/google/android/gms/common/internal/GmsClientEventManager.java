// Stand-in for Play services' relay of a client's connection events to its registered callbacks:
// it tells them only while enabled (between a connect and the following disconnect).
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener;

import java.util.ArrayList;
import java.util.List;

public final class GmsClientEventManager {
  private final List<GoogleApiClient$OnConnectionFailedListener> failedListeners;
  private volatile boolean enabled;

  public GmsClientEventManager(List<GoogleApiClient$OnConnectionFailedListener> failedListeners) {
    this.failedListeners = failedListeners;
  }

  public void enableCallbacks() {
    enabled = true;
  }

  public void disableCallbacks() {
    enabled = false;
  }

  public void onConnectionFailure(ConnectionResult result) {
    if (!enabled) {
      return;
    }
    for (GoogleApiClient$OnConnectionFailedListener listener : new ArrayList<>(failedListeners)) {
      listener.onConnectionFailed(result);
    }
  }
}
