/*
 * Exposes a gRPC Channel backed by a Transport whose real channel is built later. The constructor
 * takes the authority and executor from the config and wraps transport creation in a Once run on
 * the initial executor. Each newCall waits on that future, creates the real call on the chosen
 * executor, and returns at once a delegating call that wraps the pending result.
 */
package com.google.frameworks.client.data.android.impl;

import com.google.android.libraries.grpc.ExtensionRegistryUtils;
import com.google.apps.tiktok.concurrent.Once;
import com.google.apps.tiktok.tracing.contrib.concurrent.PropagatedFutures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.frameworks.client.data.android.AutoValue_Transport_TransportConfig;
import com.google.frameworks.client.data.android.Transport;
import com.google.frameworks.client.data.android.Transport$TransportConfig;
import com.google.protobuf.ExtensionRegistryLite;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Grpc {@link Channel} implementation on top of the framework {@link Transport}.
 */
final class FrameworkChannel extends Channel {

  private final String authority;
  private final Once channelFutureOnce;
  private final Executor transportExecutor;

  public FrameworkChannel(
      Transport transport, Transport$TransportConfig transportConfig, Executor initialExecutor) {
    // The cast assumes the AutoValue implementation; any other TransportConfig type throws
    // ClassCastException here.
    AutoValue_Transport_TransportConfig config = (AutoValue_Transport_TransportConfig) transportConfig;
    authority = config.uri.getAuthority();
    this.transportExecutor = config.transportExecutor;
    // Defer creation of the real channel until needed.
    this.channelFutureOnce =
        new Once(
            /* delegate= */ () -> transport.create(transportConfig),
            /* executor= */ initialExecutor);
  }

  /** Creates a new {@link io.grpc.ClientCall} on the underlying channel once it is available. */
  @Override
  public final ClientCall newCall(MethodDescriptor method, CallOptions options) {
    // Install the generated extension registry for proto lite parsing, only once.
    if (ExtensionRegistryUtils.isRegistered.compareAndSet(false, true)) {
      ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getGeneratedRegistry();
      // compareAndSet lets only the first caller across all channels install the registry, and
      // requireNonNull fails before a null registry could be published.
      Objects.requireNonNull(generatedRegistry);
      ProtoLiteUtils.globalRegistry = generatedRegistry;
    }
    // A per-call executor wins; calls whose options carry no executor run the transform on the
    // transport executor.
    Executor realExecutor = (options.executor != null) ? options.executor : transportExecutor;
    ListenableFuture callFuture =
        PropagatedFutures.transform(
            channelFutureOnce.get(),
            channel -> ((Channel) channel).newCall(method, options),
            realExecutor);
    // The returned call exists before the underlying ClientCall, which appears only when
    // callFuture completes.
    return new FrameworkChannel$DelegateClientCall(callFuture);
  }

  @Override
  public final String authority() {
    return authority;
  }
}
