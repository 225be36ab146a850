package com.google.android.libraries.social.populous.dependencies.rpc;

import io.grpc.CallOptions;

/**
 * Filled in by the channel while a call runs: the sizes of the request and the response. The
 * caller attaches one to the call's options under {@link #KEY} and reads it when the call is done.
 */
public final class ResponseMetadata {
  public static final CallOptions.Key<ResponseMetadata> KEY =
      CallOptions.Key.create("populous.ResponseMetadata");

  public volatile long requestBytes;
  public volatile long responseBytes;

  /** The sizes as the {@link NetworkStats} the responses carry. */
  public NetworkStats toNetworkStats() {
    NetworkStats$Builder builder = (NetworkStats$Builder) NetworkStats.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    NetworkStats stats = (NetworkStats) builder.instance;
    stats.requestBytes_ = requestBytes;
    stats.responseBytes_ = responseBytes;
    stats.bitField0_ |= 3;
    return (NetworkStats) builder.build();
  }
}
