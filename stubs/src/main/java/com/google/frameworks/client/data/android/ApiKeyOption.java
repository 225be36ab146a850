// Stand-in for the data client's the API key option of a call: its call option key.
package com.google.frameworks.client.data.android;

import io.grpc.CallOptions;

public final class ApiKeyOption {
  public static final CallOptions.Key<ApiKeyOption> KEY = CallOptions.Key.create("ApiKeyOption");

  private ApiKeyOption() {}
}
