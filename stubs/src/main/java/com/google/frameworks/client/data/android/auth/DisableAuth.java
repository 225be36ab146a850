// Stand-in for the data client's the option that turns auth off for a call: its call option key.
package com.google.frameworks.client.data.android.auth;

import io.grpc.CallOptions;

public final class DisableAuth {
  public static final CallOptions.Key<DisableAuth> KEY = CallOptions.Key.create("DisableAuth");

  private DisableAuth() {}
}
