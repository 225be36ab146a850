// Stand-in for the data client's the credential option of a call: its call option key.
package com.google.frameworks.client.data.android.credential;

import io.grpc.CallOptions;

public final class CredentialOption {
  public static final CallOptions.Key<CredentialOption> KEY = CallOptions.Key.create("CredentialOption");

  private CredentialOption() {}
}
