// Stand-in for Play services' base client connection callbacks.
package com.google.android.gms.common.internal;

import android.os.Bundle;

public interface BaseGmsClient$BaseConnectionCallbacks {
  void onConnected(Bundle connectionHint);

  void onConnectionSuspended(int cause);
}
