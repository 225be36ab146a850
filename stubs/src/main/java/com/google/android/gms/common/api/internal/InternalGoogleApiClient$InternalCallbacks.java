// Stand-in for Play services' callbacks from an internal connection to the client that owns it.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface InternalGoogleApiClient$InternalCallbacks {
  void handleOnConnectionSuccess(Bundle connectionHint);

  void handleOnConnectionFailed(ConnectionResult result);
}
