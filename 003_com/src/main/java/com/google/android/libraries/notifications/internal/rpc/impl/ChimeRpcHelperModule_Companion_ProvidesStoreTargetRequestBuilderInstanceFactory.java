/*
 * Builds the StoreTargetRequestBuilder binding by switching between a singleton provider and a
 * non-singleton provider according to a Boolean provider. Nothing is memoized, so each get()
 * repeats the flag lookup and one delegate call.
 */
package com.google.android.libraries.notifications.internal.rpc.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChimeRpcHelperModule_Companion_ProvidesStoreTargetRequestBuilderInstanceFactory implements Factory<StoreTargetRequestBuilder> {
  private final Provider<StoreTargetRequestBuilder> singletonImplProvider;

  private final Provider<StoreTargetRequestBuilder> nonSingletonImplProvider;

  private final Provider<Boolean> injectNonSingletonsProvider;

  public ChimeRpcHelperModule_Companion_ProvidesStoreTargetRequestBuilderInstanceFactory(
      Provider<StoreTargetRequestBuilder> singletonImplProvider,
      Provider<StoreTargetRequestBuilder> nonSingletonImplProvider,
      Provider<Boolean> injectNonSingletonsProvider) {
    this.singletonImplProvider = singletonImplProvider;
    this.nonSingletonImplProvider = nonSingletonImplProvider;
    this.injectNonSingletonsProvider = injectNonSingletonsProvider;
  }

  @Override
  public final StoreTargetRequestBuilder get() {
    if (injectNonSingletonsProvider.get()) {
      return nonSingletonImplProvider.get();
    }
    StoreTargetRequestBuilder instance = singletonImplProvider.get();
    // A null from the singleton provider ends the call with NullPointerException; the
    // non-singleton branch above returns its result without this check.
    if (instance == null) {
      throw new NullPointerException();
    }
    return instance;
  }
}
