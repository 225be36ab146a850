// Stand-in for the data client's gRPC channel provider; the plain provider the program binds
// provides no channel (its server transport is not reached here).
package com.google.frameworks.client.data.android;

import io.grpc.Channel;

public class ChannelProvider {
  public Channel get(RpcServiceConfig serviceConfig) {
    return null;
  }
}
