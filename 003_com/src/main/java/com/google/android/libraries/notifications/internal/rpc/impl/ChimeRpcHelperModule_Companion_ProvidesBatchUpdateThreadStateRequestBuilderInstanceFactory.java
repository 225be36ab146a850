/*
 * Supplies a BatchUpdateThreadStateRequestBuilder through Dagger's Factory interface by picking
 * one of two upstream providers on every get() call. The constructor only stores the three
 * providers. get() reads the Boolean flag first and then asks exactly one builder provider, so the
 * other is not invoked for that call.
 */
package com.google.android.libraries.notifications.internal.rpc.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChimeRpcHelperModule_Companion_ProvidesBatchUpdateThreadStateRequestBuilderInstanceFactory implements Factory<BatchUpdateThreadStateRequestBuilder> {
  private final Provider<BatchUpdateThreadStateRequestBuilder> singletonImplProvider;

  private final Provider<BatchUpdateThreadStateRequestBuilder> nonSingletonImplProvider;

  private final Provider<Boolean> injectNonSingletonsProvider;

  public ChimeRpcHelperModule_Companion_ProvidesBatchUpdateThreadStateRequestBuilderInstanceFactory(
      Provider<BatchUpdateThreadStateRequestBuilder> singletonImplProvider,
      Provider<BatchUpdateThreadStateRequestBuilder> nonSingletonImplProvider,
      Provider<Boolean> injectNonSingletonsProvider) {
    this.singletonImplProvider = singletonImplProvider;
    this.nonSingletonImplProvider = nonSingletonImplProvider;
    this.injectNonSingletonsProvider = injectNonSingletonsProvider;
  }

  @Override
  public final BatchUpdateThreadStateRequestBuilder get() {
    // The flag is re-read on each call and auto-unboxed, so a null Boolean would throw
    // NullPointerException here before either builder provider is asked.
    if (injectNonSingletonsProvider.get()) {
      return nonSingletonImplProvider.get();
    }
    BatchUpdateThreadStateRequestBuilder instance = singletonImplProvider.get();
    if (instance == null) {
      throw new NullPointerException();
    }
    return instance;
  }
}
