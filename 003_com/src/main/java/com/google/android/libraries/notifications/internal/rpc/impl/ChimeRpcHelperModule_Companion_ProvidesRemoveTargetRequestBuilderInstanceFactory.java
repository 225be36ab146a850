/*
 * Exposes a RemoveTargetRequestBuilder to Dagger, deciding on every get() whether to take it from
 * the non-singleton provider or the singleton provider. The Boolean provider is queried first, and
 * only the chosen builder provider is then invoked.
 */
package com.google.android.libraries.notifications.internal.rpc.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChimeRpcHelperModule_Companion_ProvidesRemoveTargetRequestBuilderInstanceFactory implements Factory<RemoveTargetRequestBuilder> {
  private final Provider<RemoveTargetRequestBuilder> singletonImplProvider;

  private final Provider<RemoveTargetRequestBuilder> nonSingletonImplProvider;

  private final Provider<Boolean> injectNonSingletonsProvider;

  public ChimeRpcHelperModule_Companion_ProvidesRemoveTargetRequestBuilderInstanceFactory(
      Provider<RemoveTargetRequestBuilder> singletonImplProvider,
      Provider<RemoveTargetRequestBuilder> nonSingletonImplProvider,
      Provider<Boolean> injectNonSingletonsProvider) {
    this.singletonImplProvider = singletonImplProvider;
    this.nonSingletonImplProvider = nonSingletonImplProvider;
    this.injectNonSingletonsProvider = injectNonSingletonsProvider;
  }

  @Override
  public final RemoveTargetRequestBuilder get() {
    if (injectNonSingletonsProvider.get()) {
      return nonSingletonImplProvider.get();
    }
    RemoveTargetRequestBuilder instance = singletonImplProvider.get();
    // Only the singleton path is null-checked; this guard throws NullPointerException rather than
    // let a null builder reach the caller.
    if (instance == null) {
      throw new NullPointerException();
    }
    return instance;
  }
}
