/*
 * Acts as the Dagger factory for FetchUpdatedThreadsRequestBuilder, delegating every get() to one
 * of two stored providers. The selection depends only on the current value of the injected Boolean
 * provider, which get() reads before touching either builder provider.
 */
package com.google.android.libraries.notifications.internal.rpc.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChimeRpcHelperModule_Companion_ProvidesFetchUpdatedThreadsRequestBuilderInstanceFactory implements Factory<FetchUpdatedThreadsRequestBuilder> {
  private final Provider<FetchUpdatedThreadsRequestBuilder> singletonImplProvider;

  private final Provider<FetchUpdatedThreadsRequestBuilder> nonSingletonImplProvider;

  private final Provider<Boolean> injectNonSingletonsProvider;

  public ChimeRpcHelperModule_Companion_ProvidesFetchUpdatedThreadsRequestBuilderInstanceFactory(
      Provider<FetchUpdatedThreadsRequestBuilder> singletonImplProvider,
      Provider<FetchUpdatedThreadsRequestBuilder> nonSingletonImplProvider,
      Provider<Boolean> injectNonSingletonsProvider) {
    this.singletonImplProvider = singletonImplProvider;
    this.nonSingletonImplProvider = nonSingletonImplProvider;
    this.injectNonSingletonsProvider = injectNonSingletonsProvider;
  }

  @Override
  public final FetchUpdatedThreadsRequestBuilder get() {
    // For example, a flag of true yields nonSingletonImplProvider.get() unchanged. A flag of false
    // yields singletonImplProvider.get(), which is then null-checked.
    if (injectNonSingletonsProvider.get()) {
      return nonSingletonImplProvider.get();
    }
    FetchUpdatedThreadsRequestBuilder instance = singletonImplProvider.get();
    if (instance == null) {
      throw new NullPointerException();
    }
    return instance;
  }
}
