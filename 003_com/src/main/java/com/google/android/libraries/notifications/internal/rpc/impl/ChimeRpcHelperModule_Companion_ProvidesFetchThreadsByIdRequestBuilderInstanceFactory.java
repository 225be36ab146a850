/*
 * Resolves a FetchThreadsByIdRequestBuilder at call time: get() first asks the Boolean provider
 * whether non-singleton injection is on, then delegates to the matching builder provider. The flag
 * is consulted on each call rather than at construction, so two calls may return objects from
 * different providers.
 */
package com.google.android.libraries.notifications.internal.rpc.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChimeRpcHelperModule_Companion_ProvidesFetchThreadsByIdRequestBuilderInstanceFactory implements Factory<FetchThreadsByIdRequestBuilder> {
  private final Provider<FetchThreadsByIdRequestBuilder> singletonImplProvider;

  private final Provider<FetchThreadsByIdRequestBuilder> nonSingletonImplProvider;

  private final Provider<Boolean> injectNonSingletonsProvider;

  public ChimeRpcHelperModule_Companion_ProvidesFetchThreadsByIdRequestBuilderInstanceFactory(
      Provider<FetchThreadsByIdRequestBuilder> singletonImplProvider,
      Provider<FetchThreadsByIdRequestBuilder> nonSingletonImplProvider,
      Provider<Boolean> injectNonSingletonsProvider) {
    this.singletonImplProvider = singletonImplProvider;
    this.nonSingletonImplProvider = nonSingletonImplProvider;
    this.injectNonSingletonsProvider = injectNonSingletonsProvider;
  }

  @Override
  public final FetchThreadsByIdRequestBuilder get() {
    if (injectNonSingletonsProvider.get()) {
      return nonSingletonImplProvider.get();
    }
    // With the flag false, the singleton provider's result must be non-null; otherwise
    // NullPointerException is thrown before returning.
    FetchThreadsByIdRequestBuilder instance = singletonImplProvider.get();
    if (instance == null) {
      throw new NullPointerException();
    }
    return instance;
  }
}
