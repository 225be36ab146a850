/*
 * Builds an autocomplete RPC request and its request metadata from the cache manager's
 * configuration, then starts the call and returns its future without waiting for it. The stopwatch
 * is started first, so it also times the building of the request.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.android.libraries.social.populous.dependencies.authenticator.AuthenticatorImpl;
import com.google.android.libraries.social.populous.dependencies.rpc.AutoValue_RequestMetadata$Builder;
import com.google.android.libraries.social.populous.dependencies.rpc.RequestMetadata;
import com.google.android.libraries.social.populous.dependencies.rpc.RequestMetadata$Builder;
import com.google.android.libraries.social.populous.dependencies.rpc.RpcLoader;
import com.google.common.base.Stopwatch;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.peoplestack.AutocompleteRequest;
import com.google.peoplestack.AutocompleteRequest$Builder;
import com.google.peoplestack.ClientInformation;
import com.google.peoplestack.ClientInformation$Builder;
import com.google.social.graph.wire.proto.peopleapi.minimal.Affinity$AffinityType;

/** Callable that starts the stopwatch and requests autocompletions over RPC. */
public final class TopNAutocompleteCallable implements AsyncCallable {

  /**
   * Supplies the RPC loader, the authenticator, the client config, the account data and the client
   * version.
   */
  public final TopNCacheManager manager;
  public final Stopwatch stopwatch;

  public TopNAutocompleteCallable(TopNCacheManager manager, Stopwatch stopwatch) {
    this.manager = manager;
    this.stopwatch = stopwatch;
  }

  @Override
  public ListenableFuture call() {
    // Guava's Stopwatch.start throws if the stopwatch is already running, so each instance
    // supports one call unless the stopwatch is stopped in between.
    stopwatch.start();
    RpcLoader rpcLoader = manager.dependencyLocator.rpcLoader;

    AutocompleteRequest$Builder requestBuilder =
        (AutocompleteRequest$Builder) AutocompleteRequest.DEFAULT_INSTANCE.createBuilder();
    Affinity$AffinityType affinityType = manager.clientConfig.affinityType;
    // copyOnWrite gives the builder its own instance before its fields are written directly; bit 1
    // then marks affinityType as set.
    requestBuilder.copyOnWrite();
    AutocompleteRequest requestInstance = (AutocompleteRequest) requestBuilder.instance;
    requestInstance.affinityType_ = affinityType.value;
    requestInstance.bitField0_ |= 1;

    ClientInformation$Builder clientInformationBuilder =
        (ClientInformation$Builder) ClientInformation.DEFAULT_INSTANCE.createBuilder();
    // The same copy-then-write pattern is used here, and bit 1 marks device as set on the client
    // information.
    clientInformationBuilder.copyOnWrite();
    ClientInformation clientInformationInstance =
        (ClientInformation) clientInformationBuilder.instance;
    clientInformationInstance.device_ = 2;
    clientInformationInstance.bitField0_ |= 1;
    ClientInformation clientInformation = (ClientInformation) clientInformationBuilder.build();

    // The request builder is copied again before the second field write, and bit 4 marks
    // clientInformation as present.
    requestBuilder.copyOnWrite();
    AutocompleteRequest requestWithClient = (AutocompleteRequest) requestBuilder.instance;
    requestWithClient.clientInformation_ = clientInformation;
    requestWithClient.bitField0_ |= 4;
    AutocompleteRequest autocompleteRequest = (AutocompleteRequest) requestBuilder.build();

    RequestMetadata$Builder metadataBuilder = RequestMetadata.builder();
    metadataBuilder.setAccountData(manager.accountData);
    AuthenticatorImpl authenticator = manager.dependencyLocator.authenticator;
    // The authenticator and the client config are assigned as fields of the concrete builder, so
    // the generic metadata builder is cast to it.
    AutoValue_RequestMetadata$Builder autoValueBuilder =
        (AutoValue_RequestMetadata$Builder) metadataBuilder;
    autoValueBuilder.authenticator = authenticator;
    autoValueBuilder.clientConfig = manager.clientConfig;
    metadataBuilder.setClientVersion(manager.clientVersion);
    return rpcLoader.peopleStackAutocomplete(autocompleteRequest, metadataBuilder.build());
  }
}
