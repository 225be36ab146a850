// Stand-in for the data client's channel to a host (overridable in tests): the channel
// configuration holds no transport here, so each call ends UNAVAILABLE when it starts.
package com.google.frameworks.client.data.android.impl;

import com.google.frameworks.client.data.android.ChannelConfig;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.Status;

final class OverridableChannel extends Channel {
  private final String host;

  OverridableChannel(String host, ChannelConfig channelConfig) {
    this.host = host;
  }

  @Override
  public <ReqT, RespT> ClientCall<ReqT, RespT> newCall(MethodDescriptor<ReqT, RespT> method, CallOptions options) {
    return new ClientCall<ReqT, RespT>() {
      @Override
      public void start(Listener<RespT> listener, Metadata headers) {
        listener.onClose(Status.UNAVAILABLE.withDescription("No transport reaches " + host), new Metadata());
      }

      @Override
      public void request(int numMessages) {}

      @Override
      public void cancel(String message, Throwable cause) {}

      @Override
      public void halfClose() {}

      @Override
      public void sendMessage(ReqT message) {}
    };
  }

  @Override
  public String authority() {
    return host;
  }
}
