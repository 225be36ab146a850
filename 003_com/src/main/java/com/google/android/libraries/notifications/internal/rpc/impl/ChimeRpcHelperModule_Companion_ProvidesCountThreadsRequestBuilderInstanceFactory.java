/*
 * Hands out a CountThreadsRequestBuilder by routing each get() call either to a singleton provider
 * or to a non-singleton provider, as decided by a Boolean provider. No result is cached in this
 * class, so every call goes back to the flag and then to one provider.
 */
package com.google.android.libraries.notifications.internal.rpc.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChimeRpcHelperModule_Companion_ProvidesCountThreadsRequestBuilderInstanceFactory implements Factory<CountThreadsRequestBuilder> {
  private final Provider<CountThreadsRequestBuilder> singletonImplProvider;

  private final Provider<CountThreadsRequestBuilder> nonSingletonImplProvider;

  private final Provider<Boolean> injectNonSingletonsProvider;

  public ChimeRpcHelperModule_Companion_ProvidesCountThreadsRequestBuilderInstanceFactory(
      Provider<CountThreadsRequestBuilder> singletonImplProvider,
      Provider<CountThreadsRequestBuilder> nonSingletonImplProvider,
      Provider<Boolean> injectNonSingletonsProvider) {
    this.singletonImplProvider = singletonImplProvider;
    this.nonSingletonImplProvider = nonSingletonImplProvider;
    this.injectNonSingletonsProvider = injectNonSingletonsProvider;
  }

  @Override
  public final CountThreadsRequestBuilder get() {
    if (injectNonSingletonsProvider.get()) {
      return nonSingletonImplProvider.get();
    }
    CountThreadsRequestBuilder instance = singletonImplProvider.get();
    // Only the singleton branch is checked: a null from it fails with NullPointerException instead
    // of being returned.
    if (instance == null) {
      throw new NullPointerException();
    }
    return instance;
  }
}
