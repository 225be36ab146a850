package com.google.frameworks.client.data.android.impl;

import static com.google.common.collect.ImmutableList.toImmutableList;

import com.google.common.collect.ImmutableList;
import com.google.frameworks.client.data.android.ChannelConfig;
import com.google.frameworks.client.data.android.ChannelProvider;
import com.google.frameworks.client.data.android.DebugInterceptorProvider;
import com.google.frameworks.client.data.android.RpcServiceConfig;
import com.google.frameworks.client.data.android.interceptor.AsyncClientInterceptors;
import com.google.frameworks.client.data.android.metrics.MetricsRecordingInterceptor;
import com.google.frameworks.client.data.android.metrics.NetworkBandwidthInterceptor;
import com.google.frameworks.client.data.android.metrics.NetworkLatencyInterceptor;
import com.google.peoplestack.rpcids.PeopleStackAutocompleteServiceConfig;

import io.grpc.Channel;
import io.grpc.ClientInterceptor;
import io.grpc.ClientInterceptors;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.List;

/** The default ChannelProvider binding for Data's Android Networking clients. */
public final class FrameworkChannelProvider extends ChannelProvider {

  public final ChannelConfig channelConfig;
  public final List<DebugInterceptorProvider> debugInterceptors;
  private final ConcurrentHashMap //
      <RpcServiceConfig, Channel> scopedChannels = new ConcurrentHashMap<>();
  private final ConcurrentHashMap<String, Channel> transportChannels = new ConcurrentHashMap<>();

  public FrameworkChannelProvider(
      ChannelConfig channelConfig, List<DebugInterceptorProvider> debugInterceptors) {
    this.channelConfig = channelConfig;
    this.debugInterceptors = debugInterceptors;
  }

  /**
   * Returns one channel per serviceConfig, built once and cached; later calls with an equal config
   * get the same instance.
   */
  @Override
  public final Channel get(RpcServiceConfig serviceConfig) {
    // We use preferred host name as our scope
    // Clients with the same preferred host name can share the transport Channel
    String phn = PeopleStackAutocompleteServiceConfig.PREFERRED_HOST_NAME.value;
    // Fast path: an equal config already has its channel, so no interceptors are built.
    Channel scopedChannel = scopedChannels.get(serviceConfig);
    if (scopedChannel != null) {
      return scopedChannel;
    }

    Channel transportChannel = transportChannels.get(phn);
    // TODO Use a get helper to avoid concurrent creation
    if (transportChannel == null) {
      ImmutableList.Builder<ClientInterceptor> interceptors = ImmutableList.builder();
      // Add Framework Client Interceptors here
      // Consider registering pluggable interceptors
      interceptors.add(
          AsyncClientInterceptors.forStage(
              () ->
                  ImmutableList.of(
                      new ChannelConfigInterceptor(channelConfig),
                      new ApiKeyInterceptor(),
                      // TODO: Add additional interceptor for throttling
                      new MetricsRecordingInterceptor())));

      // Added after the framework stage, so with interceptForward these interceptors see each call
      // after that stage.
      interceptors.add(
          AsyncClientInterceptors.forStage(
              () ->
                  //  TODO: Make debug interceptors ordered too.
                  // Can be used to override all other call options set in the interceptors above.
                  debugInterceptors.stream()
                      .map(DebugInterceptorProvider::get)
                      .collect(toImmutableList())));

      // Without an auth manager, calls that carry an AuthContext are rejected instead of going out
      // unauthenticated.
      if (channelConfig.authContextManager() == null) {
        // TODO Use NoAuth annotation and throw for !NoAuth rpcs
        interceptors.add(new NoAuthClientInterceptor());
      } else {
        // Listed before the auth stage, so it sees each call first and wraps that stage.
        interceptors.add(new AuthRetryInterceptor());
        interceptors.add(
            AsyncClientInterceptors.forStage(() -> ImmutableList.of(new AuthAsyncInterceptor())));
      }
      // Added in both auth branches, after the auth interceptors.
      interceptors.add(new CredentialStrategyInterceptor());
      // Added last, so these run nearest the OverridableChannel, after every interceptor above.
      interceptors.add(
          AsyncClientInterceptors.forStage(
              () ->
                  ImmutableList.of(
                      new NetworkLatencyInterceptor(), new NetworkBandwidthInterceptor())));

      // Consider replacing channel if flags are changed
      // TODO Use a Channel Interceptor to ensure Overrides aren't informed
      transportChannel =
          ClientInterceptors.interceptForward(
              new OverridableChannel(phn, channelConfig), interceptors.build());
      // Two threads may both miss the lookup and each build a channel; the first stored wins and
      // the other is dropped, so all callers share one transport channel.
      Channel existingChannel = transportChannels.putIfAbsent(phn, transportChannel);
      if (existingChannel != null) {
        transportChannel = existingChannel;
      }
    }

    // Add Per Channel Interceptors here
    scopedChannel =
        ClientInterceptors.interceptForward(
            transportChannel,
            AsyncClientInterceptors.forStage(
                () -> ImmutableList.of(new RpcIdInterceptor(serviceConfig))));
    // Same race as for the transport channel: the loser returns the stored scoped channel, so
    // equal configs never hold different instances.
    Channel existingChannel = scopedChannels.putIfAbsent(serviceConfig, scopedChannel);
    if (existingChannel != null) {
      return existingChannel;
    }

    return scopedChannel;
  }
}
