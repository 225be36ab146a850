/*
 * Decides per request whether auth headers are added by checking CallOptions in a fixed order: a
 * credential, then disabled auth, then an API key. The first one present lets the request proceed
 * unchanged. Only when none is set does it build an AuthContextInterceptor and hand header
 * processing to it, keeping that instance in a field so the continue step reaches the same
 * delegate. The message, response and completion hooks do nothing.
 */
package com.google.frameworks.client.data.android.impl;

import com.google.common.base.Preconditions;
import com.google.common.collect.RegularImmutableSet;
import com.google.frameworks.client.data.android.ApiKeyOption;
import com.google.frameworks.client.data.android.auth.AuthContext;
import com.google.frameworks.client.data.android.auth.AuthContextInterceptor;
import com.google.frameworks.client.data.android.auth.DisableAuth;
import com.google.frameworks.client.data.android.credential.CredentialOption;
import com.google.frameworks.client.data.android.interceptor.AsyncClientInterceptor;
import com.google.frameworks.client.data.android.interceptor.AsyncClientInterceptor.OnCompleteContext;
import com.google.frameworks.client.data.android.interceptor.AsyncClientInterceptor.RequestHeaderContext;
import com.google.frameworks.client.data.android.interceptor.Outcome;

import io.grpc.CallOptions;

/**
 * An {@link AsyncClientInterceptor} that hands request header processing to an
 * {@link AuthContextInterceptor} unless the {@link CallOptions} carry a credential, disable auth
 * or set an API key.
 */
public final class AuthAsyncInterceptor implements AsyncClientInterceptor {
  /**
   * Set only by the fallback branch of startRequestHeaderProcessing and read by
   * continueRequestHeaderProcessing, so continuing depends on start having taken that branch on
   * this instance.
   */
  private AuthContextInterceptor ignoreApiKeyInterceptor;

  @Override // AsyncClientInterceptor
  public final Outcome startRequestHeaderProcessing(RequestHeaderContext context) {
    CallOptions callOptions = context.callOptions;
    if (callOptions.getOption(CredentialOption.KEY) != null) {
      return Outcome.PROCEED;
    } else if (callOptions.getOption(DisableAuth.KEY) != null) {
      return Outcome.PROCEED;
    } else if (callOptions.getOption(ApiKeyOption.KEY) != null) {
      // An API key set together with an AuthContext fails here with IllegalStateException instead
      // of proceeding.
      Preconditions.checkState(
          callOptions.getOption(AuthContext.AUTH_CONTEXT_KEY) == null,
          "Must set exactly one of ApiKeyOption or AuthContext if AuthContextManager is provided.");
      return Outcome.PROCEED;
    } else {
      // A new delegate, built with an empty set, is made for each request that reaches this
      // branch, replacing the previous one.
      ignoreApiKeyInterceptor = new AuthContextInterceptor(RegularImmutableSet.EMPTY);
      return ignoreApiKeyInterceptor.startRequestHeaderProcessing(context);
    }
  }

  @Override
  public final Outcome continueRequestHeaderProcessing(RequestHeaderContext context) {
    return ignoreApiKeyInterceptor.continueRequestHeaderProcessing(context);
  }

  @Override
  public final void startResponseHeaderProcessing() {}

  // Intentional NOP.
  @Override // AsyncClientInterceptor
  public final Outcome continueRequestMessageProcessing() {
    return Outcome.PROCEED;
  }

  // Intentional NOP.
  @Override // AsyncClientInterceptor
  public final Outcome startRequestMessageProcessing() {
    return Outcome.PROCEED;
  }

  @Override
  public final void startResponseMessageProcessing() {}

  // Intentional NOP.
  @Override
  public final void startOnCompleteProcessing(OnCompleteContext context) {}
}
