// Stand-in for the data client's network transport (Cronet under gRPC), which this machine does not
// reach: offline, making its channel fails.
package com.google.frameworks.client.data.android;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import io.grpc.Channel;
import java.io.IOException;

public interface Transport {
  default ListenableFuture<Channel> create(Transport$TransportConfig config) {
    return Futures.immediateFailedFuture(new IOException("No transport reaches " + config));
  }
}
