// Stand-in for Play services' base client connection failure listener.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

public interface BaseGmsClient$BaseOnConnectionFailedListener {
  void onConnectionFailed(ConnectionResult result);
}
