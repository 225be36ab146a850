/*
 * Fetches the top-N autocomplete list from the server and fans out the follow-up work. It builds a
 * request from the effective client config: the query state's config when a state is present,
 * otherwise the provider's own. The request is sent through the RPC loader. Three steps then run
 * on the provider's executor: storing the results, optionally updating the lookup cache, and,
 * after storing, reading the database file size. The returned future completes only when all three
 * succeed and fails if any of them fails.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.dependencies.authenticator.AuthenticatorImpl;
import com.google.android.libraries.social.populous.dependencies.rpc.AutoValue_RequestMetadata$Builder;
import com.google.android.libraries.social.populous.dependencies.rpc.RequestMetadata;
import com.google.android.libraries.social.populous.dependencies.rpc.RequestMetadata$Builder;
import com.google.android.libraries.social.populous.dependencies.rpc.RpcLoader;
import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.common.base.Optional;
import com.google.common.base.Stopwatch;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Callables;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.peoplestack.AutocompleteRequest;
import com.google.peoplestack.AutocompleteRequest$Builder;
import com.google.peoplestack.ClientInformation;
import com.google.peoplestack.ClientInformation$Builder;
import com.google.social.graph.wire.proto.peopleapi.minimal.Affinity$AffinityType;

final class TopNResultProvider$$Lambda$6 implements AsyncCallable {
   private final TopNResultProvider provider;
   private final Optional state;

   public TopNResultProvider$$Lambda$6(TopNResultProvider provider, Optional state) {
      this.provider = provider;
      this.state = state;
   }

   @Override
   public final ListenableFuture call() {
      TopNResultProvider provider = this.provider;
      Optional state = this.state;
      // transform on an absent Optional stays absent, so or supplies the provider's config; when a
      // state is present, its config wins.
      ClientConfigInternal clientConfig = (ClientConfigInternal)state.transform(TopNResultProvider$$Lambda$12.$instance).or(provider.clientConfig);
      // The stopwatch starts before the request is built and goes to the response callback, so the
      // latency logged there covers request building plus the RPC.
      Stopwatch stopwatch = provider.metricLogger.createStopwatch();
      RpcLoader rpcLoader = provider.dependencyLocator$ar$class_merging$10f2ae20_0.rpcLoader;

      AutocompleteRequest$Builder requestBuilder = (AutocompleteRequest$Builder)AutocompleteRequest.DEFAULT_INSTANCE.createBuilder();
      Affinity$AffinityType affinityType = clientConfig.affinityType;
      // A builder that has already produced a message copies its instance before changing it, so
      // the earlier built message is not altered.
      if (requestBuilder.isBuilt) {
         requestBuilder.copyOnWriteInternal();
         requestBuilder.isBuilt = false;
      }
      AutocompleteRequest requestInstance = (AutocompleteRequest)requestBuilder.instance;
      requestInstance.affinityType_ = affinityType.value;
      // The has-bit marks the affinity type field as set; without it the field would read as
      // unset.
      requestInstance.bitField0_ |= 1;

      ClientInformation$Builder clientInformationBuilder = (ClientInformation$Builder)ClientInformation.DEFAULT_INSTANCE.createBuilder();
      if (clientInformationBuilder.isBuilt) {
         clientInformationBuilder.copyOnWriteInternal();
         clientInformationBuilder.isBuilt = false;
      }
      ClientInformation clientInformationInstance = (ClientInformation)clientInformationBuilder.instance;
      // The device field gets a fixed value and is marked present through its has-bit.
      clientInformationInstance.device_ = 2;
      clientInformationInstance.bitField0_ |= 1;
      ClientInformation clientInformation = (ClientInformation)clientInformationBuilder.build();

      if (requestBuilder.isBuilt) {
         requestBuilder.copyOnWriteInternal();
         requestBuilder.isBuilt = false;
      }
      AutocompleteRequest requestWithClientInformation = (AutocompleteRequest)requestBuilder.instance;
      requestWithClientInformation.clientInformation_ = clientInformation;
      // This has-bit marks the client information field as present on the request.
      requestWithClientInformation.bitField0_ |= 4;
      AutocompleteRequest request = (AutocompleteRequest)requestBuilder.build();

      RequestMetadata$Builder metadataBuilder = RequestMetadata.builder();
      metadataBuilder.setAccountData$ar$ds(provider.accountData);
      AuthenticatorImpl authenticator = provider.dependencyLocator$ar$class_merging$10f2ae20_0.authenticator$ar$class_merging;
      // The generic metadata builder is cast to its AutoValue implementation so the authenticator
      // and client version can be set directly.
      AutoValue_RequestMetadata$Builder autoValueMetadataBuilder = (AutoValue_RequestMetadata$Builder)metadataBuilder;
      autoValueMetadataBuilder.authenticator$ar$class_merging = authenticator;
      metadataBuilder.setClientConfig$ar$ds(clientConfig);
      autoValueMetadataBuilder.clientVersion = provider.clientVersion;

      ListenableFuture responseFuture = rpcLoader.peopleStackAutocomplete(request, metadataBuilder.build());
      AutocompleteExtensionLoggingIds loggingIds = TopNResultProvider.getLoggingIds(state);
      // The callback runs on the completing thread and gets the logging ids and the stopwatch
      // started above.
      Futures.addCallback(responseFuture, new TopNResultProvider$2(provider, loggingIds, stopwatch), DirectExecutor.INSTANCE);
      // Storing and the cache update each depend only on the response, so they may run
      // concurrently. The file-size read is chained on storeFuture, so it waits for storing to
      // finish.
      ListenableFuture storeFuture = AbstractTransformFuture.create(responseFuture, new TopNResultProvider$$Lambda$13(provider, state), provider.executorService);
      // whenAllSucceed fails if any of the three futures fails. A failed RPC fails all three.
      return Futures.whenAllSucceed(
            storeFuture,
            AbstractTransformFuture.create(responseFuture, new TopNResultProvider$$Lambda$14(provider, state), provider.executorService),
            AbstractTransformFuture.create(storeFuture, new TopNResultProvider$$Lambda$15(provider, state), provider.executorService))
         .call(Callables.returning$ar$ds(), DirectExecutor.INSTANCE);
   }
}
