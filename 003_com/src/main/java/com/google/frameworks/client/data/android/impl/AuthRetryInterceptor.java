/*
 * Wraps only calls whose CallOptions carry an AuthContext in a RetryingCall, so those calls can be
 * replayed after an auth failure; any other call comes straight from the channel.
 */
package com.google.frameworks.client.data.android.impl;

import com.google.frameworks.client.data.android.auth.AuthContext;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.MethodDescriptor;

/** A {@link ClientInterceptor} that retries calls carrying an {@link AuthContext} when auth fails. */
public final class AuthRetryInterceptor implements ClientInterceptor {

  @Override
  public final ClientCall interceptCall(
      MethodDescriptor methodDescriptor, CallOptions callOptions, Channel channel) {
    // Without an AuthContext there is nothing to re-authenticate, so no retry wrapper is added.
    if (callOptions.getOption(AuthContext.AUTH_CONTEXT_KEY) == null) {
      return channel.newCall(methodDescriptor, callOptions);
    } else {
      return new RetryingCall(channel, methodDescriptor, callOptions);
    }
  }

}
