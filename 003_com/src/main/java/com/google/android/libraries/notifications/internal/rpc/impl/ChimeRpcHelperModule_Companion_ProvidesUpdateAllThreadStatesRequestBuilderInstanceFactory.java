/*
 * Supplies an UpdateAllThreadStatesRequestBuilder through Dagger's Factory contract, with get()
 * selecting between two builder providers based on a Boolean provider. The three providers are
 * assigned once in the constructor and read on every call.
 */
package com.google.android.libraries.notifications.internal.rpc.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChimeRpcHelperModule_Companion_ProvidesUpdateAllThreadStatesRequestBuilderInstanceFactory implements Factory<UpdateAllThreadStatesRequestBuilder> {
  private final Provider<UpdateAllThreadStatesRequestBuilder> singletonImplProvider;

  private final Provider<UpdateAllThreadStatesRequestBuilder> nonSingletonImplProvider;

  private final Provider<Boolean> injectNonSingletonsProvider;

  public ChimeRpcHelperModule_Companion_ProvidesUpdateAllThreadStatesRequestBuilderInstanceFactory(
      Provider<UpdateAllThreadStatesRequestBuilder> singletonImplProvider,
      Provider<UpdateAllThreadStatesRequestBuilder> nonSingletonImplProvider,
      Provider<Boolean> injectNonSingletonsProvider) {
    this.singletonImplProvider = singletonImplProvider;
    this.nonSingletonImplProvider = nonSingletonImplProvider;
    this.injectNonSingletonsProvider = injectNonSingletonsProvider;
  }

  @Override
  public final UpdateAllThreadStatesRequestBuilder get() {
    // For example, a true flag returns nonSingletonImplProvider.get() directly. A false flag calls
    // singletonImplProvider.get() and throws NullPointerException if it yields null. A null flag
    // would fail while unboxing.
    if (injectNonSingletonsProvider.get()) {
      return nonSingletonImplProvider.get();
    }
    UpdateAllThreadStatesRequestBuilder instance = singletonImplProvider.get();
    if (instance == null) {
      throw new NullPointerException();
    }
    return instance;
  }
}
