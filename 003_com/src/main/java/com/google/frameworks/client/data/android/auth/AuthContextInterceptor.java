package com.google.frameworks.client.data.android.auth;

import io.grpc.CallOptions;

/** Authorizes calls bound to an {@link AuthContext}; {@link #FORCE_REAUTH} asks for a new token. */
public final class AuthContextInterceptor {
  public static final CallOptions.Key<Boolean> FORCE_REAUTH = CallOptions.Key.create("FORCE_REAUTH");
}
