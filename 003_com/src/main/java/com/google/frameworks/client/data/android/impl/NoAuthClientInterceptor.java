package com.google.frameworks.client.data.android.impl;

import com.google.common.base.Preconditions;
import com.google.frameworks.client.data.android.auth.AuthContext;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.MethodDescriptor;

/**
 * ClientInterceptor that uses a failure strategy, if {@link
 * com.google.frameworks.client.data.android.auth.AuthContext#AUTH_CONTEXT_KEY} is bound to CallOptions. This
 * interceptor will only be used if no {@link AuthContextManager} is bound.
 */
public final class NoAuthClientInterceptor implements ClientInterceptor {

  @Override
  public final ClientCall interceptCall(
      MethodDescriptor method, CallOptions callOptions, Channel channel) {
    // Throws IllegalStateException when an AuthContext is bound to the call, since no manager can
    // serve it; otherwise the call passes through with its options unchanged.
    Preconditions.checkState(
        callOptions.getOption(AuthContext.AUTH_CONTEXT_KEY) == null,
        "AuthContext was set, but no AuthContextManager was bound");
    return channel.newCall(method, callOptions);
  }
}
