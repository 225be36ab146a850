/*
 * Produces SetUserPreferenceRequestBuilder instances for injection by delegating to one of two
 * providers. Each get() call reads the Boolean provider anew, so the source of the builder follows
 * that flag's value at the moment of the call rather than at construction.
 */
package com.google.android.libraries.notifications.internal.rpc.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChimeRpcHelperModule_Companion_ProvidesSetUserPreferenceRequestBuilderInstanceFactory implements Factory<SetUserPreferenceRequestBuilder> {
  private final Provider<SetUserPreferenceRequestBuilder> singletonImplProvider;

  private final Provider<SetUserPreferenceRequestBuilder> nonSingletonImplProvider;

  private final Provider<Boolean> injectNonSingletonsProvider;

  public ChimeRpcHelperModule_Companion_ProvidesSetUserPreferenceRequestBuilderInstanceFactory(
      Provider<SetUserPreferenceRequestBuilder> singletonImplProvider,
      Provider<SetUserPreferenceRequestBuilder> nonSingletonImplProvider,
      Provider<Boolean> injectNonSingletonsProvider) {
    this.singletonImplProvider = singletonImplProvider;
    this.nonSingletonImplProvider = nonSingletonImplProvider;
    this.injectNonSingletonsProvider = injectNonSingletonsProvider;
  }

  @Override
  public final SetUserPreferenceRequestBuilder get() {
    // If the flag is true, the non-singleton provider's result is returned as is, and the
    // singleton provider is not called at all.
    if (injectNonSingletonsProvider.get()) {
      return nonSingletonImplProvider.get();
    }
    SetUserPreferenceRequestBuilder instance = singletonImplProvider.get();
    if (instance == null) {
      throw new NullPointerException();
    }
    return instance;
  }
}
