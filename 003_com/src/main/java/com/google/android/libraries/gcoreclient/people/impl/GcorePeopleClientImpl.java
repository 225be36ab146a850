/*
 * Forwards connection control to the wrapped Play services client. onStart and onStop map
 * lifecycle calls to connect and disconnect, and isConnected and isConnecting report the wrapped
 * client's state.
 */
package com.google.android.libraries.gcoreclient.people.impl;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.libraries.gcoreclient.people.GcorePeopleClient;

/** A people client over the Play services client it was made from; it connects while started. */
@Deprecated
public final class GcorePeopleClientImpl implements GcorePeopleClient {
  /**
   * Public so GcoreGraphImpl can unwrap it and pass it straight to People API calls.
   */
  public final GoogleApiClient client;

  GcorePeopleClientImpl(GoogleApiClient client) {
    this.client = client;
  }

  @Override
  public final void connect() {
    client.connect();
  }

  @Override
  public final void disconnect() {
    client.disconnect();
  }

  @Override
  public final boolean isConnected() {
    return client.isConnected();
  }

  @Override
  public final boolean isConnecting() {
    return client.isConnecting();
  }

  @Override
  public final void onStart() {
    connect();
  }

  @Override
  public final void onStop() {
    disconnect();
  }
}
