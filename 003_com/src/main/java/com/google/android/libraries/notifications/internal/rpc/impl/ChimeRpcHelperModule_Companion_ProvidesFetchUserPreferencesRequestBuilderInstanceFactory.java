/*
 * Provides a FetchUserPreferencesRequestBuilder by forwarding either to a non-singleton provider
 * or to a singleton provider. The choice depends on a Boolean obtained from a third provider each
 * time get() runs. The class holds no other state and caches nothing.
 */
package com.google.android.libraries.notifications.internal.rpc.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChimeRpcHelperModule_Companion_ProvidesFetchUserPreferencesRequestBuilderInstanceFactory implements Factory<FetchUserPreferencesRequestBuilder> {
  private final Provider<FetchUserPreferencesRequestBuilder> singletonImplProvider;

  private final Provider<FetchUserPreferencesRequestBuilder> nonSingletonImplProvider;

  private final Provider<Boolean> injectNonSingletonsProvider;

  public ChimeRpcHelperModule_Companion_ProvidesFetchUserPreferencesRequestBuilderInstanceFactory(
      Provider<FetchUserPreferencesRequestBuilder> singletonImplProvider,
      Provider<FetchUserPreferencesRequestBuilder> nonSingletonImplProvider,
      Provider<Boolean> injectNonSingletonsProvider) {
    this.singletonImplProvider = singletonImplProvider;
    this.nonSingletonImplProvider = nonSingletonImplProvider;
    this.injectNonSingletonsProvider = injectNonSingletonsProvider;
  }

  @Override
  public final FetchUserPreferencesRequestBuilder get() {
    // Unboxing the Boolean means a null flag throws NullPointerException. A true flag
    // short-circuits to the non-singleton provider without any null check on its result.
    if (injectNonSingletonsProvider.get()) {
      return nonSingletonImplProvider.get();
    }
    FetchUserPreferencesRequestBuilder instance = singletonImplProvider.get();
    if (instance == null) {
      throw new NullPointerException();
    }
    return instance;
  }
}
