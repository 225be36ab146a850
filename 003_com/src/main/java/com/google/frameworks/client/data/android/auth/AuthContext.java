package com.google.frameworks.client.data.android.auth;

import io.grpc.CallOptions;

/** What a call is authorized as; bound to a call's options under {@link #AUTH_CONTEXT_KEY}. */
public final class AuthContext {
  public static final CallOptions.Key<AuthContext> AUTH_CONTEXT_KEY = CallOptions.Key.create("AuthContext");
}
