/*
 * Produces a FetchLatestThreadsRequestBuilder for injection by choosing between two providers of
 * that type, according to a Boolean provider consulted on each request. The three providers are
 * fixed at construction and never reassigned.
 */
package com.google.android.libraries.notifications.internal.rpc.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChimeRpcHelperModule_Companion_ProvidesFetchLatestThreadsRequestBuilderInstanceFactory implements Factory<FetchLatestThreadsRequestBuilder> {
  private final Provider<FetchLatestThreadsRequestBuilder> singletonImplProvider;

  private final Provider<FetchLatestThreadsRequestBuilder> nonSingletonImplProvider;

  private final Provider<Boolean> injectNonSingletonsProvider;

  public ChimeRpcHelperModule_Companion_ProvidesFetchLatestThreadsRequestBuilderInstanceFactory(
      Provider<FetchLatestThreadsRequestBuilder> singletonImplProvider,
      Provider<FetchLatestThreadsRequestBuilder> nonSingletonImplProvider,
      Provider<Boolean> injectNonSingletonsProvider) {
    this.singletonImplProvider = singletonImplProvider;
    this.nonSingletonImplProvider = nonSingletonImplProvider;
    this.injectNonSingletonsProvider = injectNonSingletonsProvider;
  }

  @Override
  public final FetchLatestThreadsRequestBuilder get() {
    // For example, a true flag returns nonSingletonImplProvider.get() directly, skipping the null
    // check below. A false flag calls singletonImplProvider.get() and then checks the result for
    // null.
    if (injectNonSingletonsProvider.get()) {
      return nonSingletonImplProvider.get();
    }
    FetchLatestThreadsRequestBuilder instance = singletonImplProvider.get();
    if (instance == null) {
      throw new NullPointerException();
    }
    return instance;
  }
}
