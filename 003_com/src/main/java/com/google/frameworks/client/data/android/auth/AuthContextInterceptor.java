package com.google.frameworks.client.data.android.auth;

import com.google.frameworks.client.data.android.interceptor.AsyncClientInterceptor.RequestHeaderContext;
import com.google.frameworks.client.data.android.interceptor.Outcome;

import io.grpc.CallOptions;
import io.grpc.Metadata;
import io.grpc.Status;

import java.util.Set;

/**
 * Authorizes calls bound to an {@link AuthContext}; {@link #FORCE_REAUTH} asks for a new token. No
 * sign-in token is served here, so a call bound to an auth context ends UNAUTHENTICATED; others
 * proceed.
 */
public final class AuthContextInterceptor {
  public static final CallOptions.Key<Boolean> FORCE_REAUTH = CallOptions.Key.create("FORCE_REAUTH");

  private final Set<?> apiKeyAuthorities;

  public AuthContextInterceptor(Set<?> apiKeyAuthorities) {
    this.apiKeyAuthorities = apiKeyAuthorities;
  }

  public Outcome startRequestHeaderProcessing(RequestHeaderContext context) {
    if (context.callOptions.getOption(AuthContext.AUTH_CONTEXT_KEY) == null
        || apiKeyAuthorities.contains(context.authority)) {
      return Outcome.PROCEED;
    }
    return Outcome.abortWithExceptionStatus(
        Status.UNAUTHENTICATED.withDescription("No sign-in token is available"), new Metadata());
  }

  public Outcome continueRequestHeaderProcessing(RequestHeaderContext context) {
    return Outcome.PROCEED;
  }
}
