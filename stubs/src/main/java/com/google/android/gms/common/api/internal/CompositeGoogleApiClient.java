// Stand-in for Play services' connection of a client whose APIs need a sign-in first: two state
// holders, the sign-in side and the rest. Play services is absent here, so neither connects.
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.locks.Lock;

public final class CompositeGoogleApiClient implements InternalGoogleApiClient {
  private final GoogleApiClientStateHolder signInClients;
  private final GoogleApiClientStateHolder otherClients;

  public CompositeGoogleApiClient(Context context, GoogleApiClientImpl owner, Lock lock, Looper looper,
      GoogleApiAvailability apiAvailability, Map signInClientMap, Map otherClientMap,
      ClientSettings clientSettings, Object signInApiBuilder, Api$Client signInProvider,
      ArrayList signInCallbacks, ArrayList otherCallbacks, Map signInOptionalMap,
      Map otherOptionalMap) {
    signInClients = new GoogleApiClientStateHolder(context, owner, lock, looper, apiAvailability,
        signInClientMap, clientSettings, signInOptionalMap, signInApiBuilder, signInCallbacks, owner);
    otherClients = new GoogleApiClientStateHolder(context, owner, lock, looper, apiAvailability,
        otherClientMap, clientSettings, otherOptionalMap, signInApiBuilder, otherCallbacks, owner);
  }

  /** The sign-in side connects first; its failure is the result. */
  @Override
  public ConnectionResult blockingConnect() {
    ConnectionResult result = signInClients.blockingConnect();
    return result.isSuccess() ? otherClients.blockingConnect() : result;
  }

  @Override
  public void disconnect() {
    otherClients.disconnect();
    signInClients.disconnect();
  }
}
