/*
 * Produces person autocompletions for a typed query by sending an autocomplete RPC to the
 * people-stack backend and converting the response into a Result, and sends a separate warm-up RPC
 * when a session starts. provide() builds the request on the executor, hands it to the RPC loader,
 * cancels whichever query was still pending, and converts the reply through
 * LiveAutocompleteResultConverter. onSessionCreated() sends the warm-up only when the session asks
 * for it, and shares one in-flight warm-up between callers. A stopwatch restarted after each
 * successful warm-up throttles repeats. Two separate locks keep the query-cancellation state and
 * the warm-up state apart, so neither path blocks the other.
 */
package com.google.android.libraries.social.populous.suggestions.livepeopleapi;

import com.google.android.libraries.social.populous.core.$AutoValue_AutocompletionCallbackMetadata$Builder;
import com.google.android.libraries.social.populous.core.AccountData;
import com.google.android.libraries.social.populous.core.AccountData$AccountStatus;
import com.google.android.libraries.social.populous.core.AutocompletionCallbackMetadata;
import com.google.android.libraries.social.populous.core.AutocompletionCallbackMetadata$Builder;
import com.google.android.libraries.social.populous.core.ClientConfig;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.ClientVersion;
import com.google.android.libraries.social.populous.dependencies.DependencyLocatorImpl;
import com.google.android.libraries.social.populous.dependencies.rpc.AutoValue_RequestMetadata$Builder;
import com.google.android.libraries.social.populous.dependencies.rpc.RequestMetadata;
import com.google.android.libraries.social.populous.dependencies.rpc.RequestMetadata$Builder;
import com.google.android.libraries.social.populous.dependencies.rpc.ResponseMetadata;
import com.google.android.libraries.social.populous.dependencies.rpc.RpcLoader;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.GrpcLoader;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.suggestions.QueryState;
import com.google.android.libraries.social.populous.suggestions.Result;
import com.google.android.libraries.social.populous.suggestions.Result$Builder;
import com.google.android.libraries.social.populous.suggestions.ResultProvider;
import com.google.common.base.Optional;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.peoplestack.AutocompleteRequest;
import com.google.peoplestack.AutocompleteRequest$Builder;
import com.google.peoplestack.AutocompleteResponse;
import com.google.android.libraries.social.populous.dependencies.rpc.PeopleStackAutocompleteResponse;
import com.google.peoplestack.ClientInformation;
import com.google.peoplestack.ClientInformation$Builder;
import com.google.peoplestack.PeopleStackAutocompleteServiceGrpc;
import com.google.peoplestack.WarmupRequest;
import com.google.peoplestack.WarmupRequest$Builder;
import com.google.peoplestack.WarmupResponse;
import com.google.social.graph.wire.proto.peopleapi.minimal.Affinity$AffinityType;

import googledata.experiments.mobile.populous_android.features.LeanFeature;

import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.MethodDescriptor$Builder;
import io.grpc.MethodDescriptor$MethodType;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;

import java.util.concurrent.TimeUnit;

/** Queries the Live People API to get person autocompletions. */
public final class LiveAutocompleteResultProvider implements ResultProvider {

  public final DependencyLocatorImpl dependencyLocator;
  private final ListeningExecutorService executorService;
  public final ClientConfigInternal clientConfig;
  public final AccountData accountData;
  public final ClientVersion clientVersion;
  public final MetricLogger metricLogger;
  /**
   * Passed unchanged to the converter for every autocomplete result.
   */
  public final Optional googleOwnerAvatar;
  /**
   * Throttle window for warm-ups; it runs only after a warm-up has succeeded and is read and
   * restarted under inflightWarmupLock.
   */
  public final Stopwatch warmupStopwatch;
  /**
   * Guards only the swap of currentQueryFuture, so concurrent provide() calls each cancel exactly
   * the future they replace.
   */
  private final Object currentQueryFutureLock = new Object();
  /**
   * Guards inflightWarmupFuture and the warmupStopwatch reset/start, so the throttle check and the
   * dedup check see a consistent pair.
   */
  private final Object inflightWarmupLock = new Object();

  // Guarded by currentQueryFutureLock.
  private ListenableFuture currentQueryFuture = null;

  // Guarded by inflightWarmupLock.
  private ListenableFuture inflightWarmupFuture = null;

  /**
   * Stores the collaborators as given; no RPC is made until provide() or onSessionCreated() is
   * called.
   */
  public LiveAutocompleteResultProvider(
      ListeningExecutorService executorService,
      ClientConfigInternal clientConfig,
      DependencyLocatorImpl dependencyLocator,
      AccountData accountData,
      ClientVersion clientVersion,
      MetricLogger metricLogger,
      Optional googleOwnerAvatar) {
    this.executorService = executorService;
    this.clientConfig = clientConfig;
    this.dependencyLocator = dependencyLocator;
    this.accountData = accountData;
    this.clientVersion = clientVersion;
    this.metricLogger = metricLogger;
    this.googleOwnerAvatar = googleOwnerAvatar;
    this.warmupStopwatch = metricLogger.createStopwatch();
    // Resetting leaves the stopwatch stopped, so the isRunning() test in onSessionCreated is false
    // and the first warm-up is never throttled.
    this.warmupStopwatch.reset();
  }

  /**
   * Prefers the live-autocomplete affinity type when the Optional holds one and otherwise falls
   * back to the config's general affinity type; the cast is needed because the Optional is raw.
   */
  public static Affinity$AffinityType getResolvedAffinityType(ClientConfigInternal clientConfig) {
    return (Affinity$AffinityType)
        clientConfig.liveAutocompleteAffinityType.or(clientConfig.affinityType);
  }

  /** Returns autocompletion results from cloud peoplestack backend service based on query text. */
  @Override
  public ListenableFuture provide(QueryState queryState) {
    // Live autocomplete is disabled, the query is empty or the account is not logged in.
    if (!queryState.clientConfig.useLiveAutocomplete
        || queryState.trimmedQuery.isEmpty()
        || (LeanFeature.checkAccountStatusBeforeRpc()
            && accountData.accountStatus != AccountData$AccountStatus.SUCCESS_LOGGED_IN)) {
      // Answers with an already-completed future holding an empty autocompletion list, so callers
      // get a future in every case without touching the executor or the network.
      Result$Builder resultBuilder = Result.builder();
      resultBuilder.setAutocompletions$ar$ds(ImmutableList.of());
      resultBuilder.status$ar$edu$c987380a_0 = 18;
      resultBuilder.source$ar$edu$efd8fd46_0 = 2;
      AutocompletionCallbackMetadata$Builder metadataBuilder =
          AutocompletionCallbackMetadata.builder();
      $AutoValue_AutocompletionCallbackMetadata$Builder autoValueMetadataBuilder =
          ($AutoValue_AutocompletionCallbackMetadata$Builder) metadataBuilder;
      autoValueMetadataBuilder.currentCacheStatus$ar$edu = 5;
      autoValueMetadataBuilder.callbackDelayStatus$ar$edu$8b7b04a3_0 = 2;
      autoValueMetadataBuilder.currentNetworkState$ar$edu = 3;
      resultBuilder.metadata = metadataBuilder.build();
      return Futures.immediateFuture(resultBuilder.build());
    }

    // Stopped by the callbacks on the converted result, so it spans RPC plus conversion, whether
    // the work succeeds or fails.
    Stopwatch totalLatencyStopwatch = metricLogger.createStopwatch();
    // submitAsync runs the lambda on executorService, so building the request and starting the RPC
    // happen off the caller's thread; any exception thrown inside fails the returned future rather
    // than escaping provide().
    ListenableFuture<PeopleStackAutocompleteResponse> response =
        Futures.submitAsync(
            () -> {
              RpcLoader rpcLoader = dependencyLocator.rpcLoader;
              AutocompleteRequest$Builder requestBuilder =
                  (AutocompleteRequest$Builder) AutocompleteRequest.DEFAULT_INSTANCE.createBuilder();
              // The affinity comes from the query's own config, while the request metadata below
              // carries the provider's clientConfig.
              Affinity$AffinityType affinityType = getResolvedAffinityType(queryState.clientConfig);
              // copyOnWrite() must come before each direct write to builder.instance, so that a
              // message already built from this builder is never changed; each field write is
              // paired with setting its presence bit in bitField0_.
              requestBuilder.copyOnWrite();
              AutocompleteRequest requestInstance = (AutocompleteRequest) requestBuilder.instance;
              requestInstance.affinityType_ = affinityType.value;
              requestInstance.bitField0_ |= 1;

              ClientInformation$Builder clientInformationBuilder =
                  (ClientInformation$Builder) ClientInformation.DEFAULT_INSTANCE.createBuilder();
              clientInformationBuilder.copyOnWrite();
              ClientInformation clientInformationInstance =
                  (ClientInformation) clientInformationBuilder.instance;
              clientInformationInstance.device_ = 2;
              clientInformationInstance.bitField0_ |= 1;
              ClientInformation clientInformation =
                  (ClientInformation) clientInformationBuilder.build();

              // The instance is fetched again after every copyOnWrite(), because that call may
              // have replaced the object the builder writes into.
              requestBuilder.copyOnWrite();
              requestInstance = (AutocompleteRequest) requestBuilder.instance;
              requestInstance.clientInformation_ = clientInformation;
              requestInstance.bitField0_ |= 4;

              requestBuilder.copyOnWrite();
              requestInstance = (AutocompleteRequest) requestBuilder.instance;
              requestInstance.bitField0_ |= 2;
              requestInstance.query_ = queryState.trimmedQuery;
              AutocompleteRequest request = (AutocompleteRequest) requestBuilder.build();

              // The metadata bundles the account, the shared authenticator, the provider config
              // and the client version, which the loader needs to authenticate and tag the call.
              RequestMetadata$Builder requestMetadataBuilder = RequestMetadata.builder();
              requestMetadataBuilder.setAccountData$ar$ds(accountData);
              AutoValue_RequestMetadata$Builder autoValueRequestMetadataBuilder =
                  (AutoValue_RequestMetadata$Builder) requestMetadataBuilder;
              autoValueRequestMetadataBuilder.authenticator$ar$class_merging =
                  dependencyLocator.authenticator$ar$class_merging;
              autoValueRequestMetadataBuilder.clientConfig = clientConfig;
              requestMetadataBuilder.setClientVersion$ar$ds$85146e56_0(clientVersion);
              // The loader's future becomes the future returned by submitAsync, so cancelling it
              // further down reaches this RPC.
              return rpcLoader.peopleStackAutocomplete(request, requestMetadataBuilder.build());
            },
            executorService);

    // Stopped when the raw RPC future settles, so it measures the network part alone, apart from
    // the conversion timed by totalLatencyStopwatch.
    Stopwatch responseLatencyStopwatch = metricLogger.createStopwatch();
    Futures.addCallback(
        response,
        new FutureCallback<PeopleStackAutocompleteResponse>() {
          @Override
          public void onSuccess(PeopleStackAutocompleteResponse value) {
            responseLatencyStopwatch.stop();
          }

          @Override
          public void onFailure(Throwable t) {
            responseLatencyStopwatch.stop();
          }
        },
        DirectExecutor.INSTANCE);

    // Only the newest query is kept in flight: typing "a" and then "ab" cancels the pending "a"
    // request before "ab" is recorded. Cancelling a future that has already completed has no
    // effect, so the field is never cleared.
    synchronized (currentQueryFutureLock) {
      // Cancel the previous query
      if (currentQueryFuture != null) {
        currentQueryFuture.cancel(true);
      }
      currentQueryFuture = response;
    }

    // Conversion also runs on executorService and uses the trimmed query and the provider's
    // clientConfig. If the RPC future is cancelled by a later query, this transformed future
    // completes as cancelled rather than producing a Result.
    ListenableFuture<Result> transformedResponse =
        Futures.transform(
            response,
            autocompleteResponse ->
                LiveAutocompleteResultConverter.convertAutocompleteResponseToProtoResult(
                    autocompleteResponse,
                    queryState.trimmedQuery,
                    googleOwnerAvatar,
                    clientConfig),
            executorService);

    Futures.addCallback(
        transformedResponse,
        new FutureCallback<Result>() {
          @Override
          public void onSuccess(Result value) {
            totalLatencyStopwatch.stop();
          }

          @Override
          public void onFailure(Throwable t) {
            totalLatencyStopwatch.stop();
          }
        },
        DirectExecutor.INSTANCE);

    // Callers receive the converted future; the raw RPC future stays internal, apart from the
    // cancellation reference held in currentQueryFuture.
    return transformedResponse;
  }

  /**
   * Returns an already-completed void future, so a caller waiting on it never blocks.
   */
  @Override
  public ListenableFuture warmUp() {
    // Warm-up happens in onSessionCreated.
    return Futures.immediateVoidFuture();
  }

  /**
   * Only the session config's needWarmUpStarlightCache flag decides whether anything happens here;
   * every other gate reads the provider's own clientConfig and account.
   */
  @Override
  public void onSessionCreated(ClientConfig clientConfig) {
    // Warm up if needed
    ClientConfigInternal clientConfigInternal = (ClientConfigInternal) clientConfig;
    if (clientConfigInternal.needWarmUpStarlightCache) {
      ListenableFuture warmUp;
      // These are the same disabled and not-logged-in conditions as in provide(); here they yield
      // a completed void future instead of an empty result.
      if (!this.clientConfig.useLiveAutocomplete
          || (LeanFeature.checkAccountStatusBeforeRpc()
              && this.accountData.accountStatus != AccountData$AccountStatus.SUCCESS_LOGGED_IN)) {
        warmUp = Futures.immediateVoidFuture();
      } else {
        synchronized (inflightWarmupLock) {
          // For example, with a 1000 ms throttle, a session created 300 ms after the last
          // successful warm-up gets a completed future and sends no RPC; at 1200 ms a new warm-up
          // may start.
          if (warmupStopwatch.isRunning()
              && warmupStopwatch.elapsed(TimeUnit.MILLISECONDS)
                  < LeanFeature.INSTANCE.get().warmupRpcThrottleMillis()) {
            warmUp = Futures.immediateVoidFuture();
          } else {
            // Start a new warm-up only if none is in flight; otherwise wait on that one.
            if (inflightWarmupFuture == null || inflightWarmupFuture.isDone()) {
              ListenableFuture<WarmupResponse> warmupResponse =
                  Futures.submitAsync(
                      () -> {
                        RpcLoader rpcLoader = dependencyLocator.rpcLoader;
                        WarmupRequest$Builder requestBuilder =
                            (WarmupRequest$Builder) WarmupRequest.DEFAULT_INSTANCE.createBuilder();
                        Affinity$AffinityType affinityType =
                            getResolvedAffinityType(this.clientConfig);
                        requestBuilder.copyOnWrite();
                        WarmupRequest requestInstance = (WarmupRequest) requestBuilder.instance;
                        requestInstance.affinityType_ = affinityType.value;
                        requestInstance.bitField0_ |= 1;

                        ClientInformation$Builder clientInformationBuilder =
                            (ClientInformation$Builder)
                                ClientInformation.DEFAULT_INSTANCE.createBuilder();
                        clientInformationBuilder.copyOnWrite();
                        ClientInformation clientInformationInstance =
                            (ClientInformation) clientInformationBuilder.instance;
                        clientInformationInstance.device_ = 2;
                        clientInformationInstance.bitField0_ |= 1;
                        ClientInformation clientInformation =
                            (ClientInformation) clientInformationBuilder.build();

                        requestBuilder.copyOnWrite();
                        requestInstance = (WarmupRequest) requestBuilder.instance;
                        requestInstance.clientInformation_ = clientInformation;
                        requestInstance.bitField0_ |= 2;
                        WarmupRequest request = (WarmupRequest) requestBuilder.build();

                        RequestMetadata$Builder requestMetadataBuilder = RequestMetadata.builder();
                        requestMetadataBuilder.setAccountData$ar$ds(accountData);
                        AutoValue_RequestMetadata$Builder autoValueRequestMetadataBuilder =
                            (AutoValue_RequestMetadata$Builder) requestMetadataBuilder;
                        autoValueRequestMetadataBuilder.authenticator$ar$class_merging =
                            dependencyLocator.authenticator$ar$class_merging;
                        autoValueRequestMetadataBuilder.clientConfig = this.clientConfig;
                        requestMetadataBuilder.setClientVersion$ar$ds$85146e56_0(clientVersion);
                        RequestMetadata requestMetadata = requestMetadataBuilder.build();

                        // The warm-up skips the loader's higher-level helpers and makes the gRPC
                        // call directly; the cast requires the loader to be a GrpcLoader, and a
                        // ClassCastException here fails the warm-up future.
                        ResponseMetadata responseMetadata = new ResponseMetadata();
                        AbstractStub stub =
                            ((GrpcLoader) rpcLoader)
                                .getPeopleStackStub(requestMetadata)
                                .withOption(ResponseMetadata.KEY, responseMetadata);
                        // The channel and the stub's call options, which include the attached
                        // ResponseMetadata, are reused so the raw call carries the same settings
                        // as the stub.
                        Channel channel = stub.channel;

                        // Lazily create and cache the Warmup method descriptor.
                        MethodDescriptor warmupMethod =
                            PeopleStackAutocompleteServiceGrpc.getWarmupMethod;
                        // Double-checked locking on the grpc class: the unlocked read is the fast
                        // path, and the second read under the lock makes sure racing threads build
                        // and publish only one descriptor.
                        if (warmupMethod == null) {
                          synchronized (PeopleStackAutocompleteServiceGrpc.class) {
                            warmupMethod = PeopleStackAutocompleteServiceGrpc.getWarmupMethod;
                            if (warmupMethod == null) {
                              MethodDescriptor$Builder methodBuilder = MethodDescriptor.newBuilder();
                              methodBuilder.type = MethodDescriptor$MethodType.UNARY;
                              methodBuilder.fullMethodName =
                                  MethodDescriptor.generateFullMethodName(
                                      "peoplestack.PeopleStackAutocompleteService", "Warmup");
                              methodBuilder.setSampledToLocalTracing$ar$ds();
                              methodBuilder.requestMarshaller =
                                  ProtoLiteUtils.marshaller(WarmupRequest.DEFAULT_INSTANCE);
                              methodBuilder.responseMarshaller =
                                  ProtoLiteUtils.marshaller(WarmupResponse.DEFAULT_INSTANCE);
                              warmupMethod = methodBuilder.build();
                              PeopleStackAutocompleteServiceGrpc.getWarmupMethod = warmupMethod;
                            }
                          }
                        }
                        // A unary call whose future is adapted by executeFutureRequest; it becomes
                        // the future behind warmupResponse.
                        return GrpcLoader.executeFutureRequest(
                            ClientCalls.futureUnaryCall(
                                channel.newCall(warmupMethod, stub.callOptions), request));
                      },
                      executorService);

              // Times only the warm-up RPC and is stopped on either outcome.
              Stopwatch latencyStopwatch = metricLogger.createStopwatch();
              Futures.addCallback(
                  warmupResponse,
                  new FutureCallback<WarmupResponse>() {
                    @Override
                    public void onSuccess(WarmupResponse value) {
                      latencyStopwatch.stop();
                      // Restart the throttle window for the next warm-up.
                      synchronized (inflightWarmupLock) {
                        // Only a success restarts the throttle window; a failed warm-up leaves the
                        // window as it was, so a retry is not held back by the failure.
                        warmupStopwatch.reset();
                        warmupStopwatch.start();
                      }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                      latencyStopwatch.stop();
                    }
                  },
                  DirectExecutor.INSTANCE);

              // The clean-up transform runs inline through Runnable::run. If warmupResponse is
              // already done, it runs right here while this thread still holds the reentrant lock,
              // and the assignment then stores a completed future, which the isDone() test above
              // treats as absent. On failure the transform never runs, and the field keeps the
              // failed future.
              this.inflightWarmupFuture =
                  Futures.transform(
                      warmupResponse,
                      unused -> {
                        // Once the future is completed, set this to null
                        synchronized (inflightWarmupLock) {
                          this.inflightWarmupFuture = null;
                        }
                        return null;
                      },
                      Runnable::run);
            }
            // Both branches end here, so a caller gets either the warm-up it just started or the
            // one already in flight.
            warmUp = inflightWarmupFuture;
          }
        }
      }

      Futures.addCallback(
          warmUp,
          new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object value) {}

            @Override
            public void onFailure(Throwable t) {}
          },
          DirectExecutor.INSTANCE);
    }
  }

  /**
   * Returns the same source value that provide() stamps on its empty short-circuit result.
   */
  @Override
  public int getSource$ar$edu$c97ee5ed_0() {
    return 2;
  }
}
