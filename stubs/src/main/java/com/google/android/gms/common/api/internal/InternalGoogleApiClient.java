// Stand-in for Play services' internal connection of a GoogleApiClient (one state holder for all
// its API clients, or a composite that signs in first).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

public interface InternalGoogleApiClient {
  ConnectionResult blockingConnect();

  void disconnect();
}
