// Stand-in for the data client's credential strategy interceptor: a call's own credential option
// needs no further strategy here, so calls pass through unchanged.
package com.google.frameworks.client.data.android.impl;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.MethodDescriptor;

public final class CredentialStrategyInterceptor implements ClientInterceptor {
  @Override
  public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(
      MethodDescriptor<ReqT, RespT> method, CallOptions callOptions, Channel channel) {
    return channel.newCall(method, callOptions);
  }
}
