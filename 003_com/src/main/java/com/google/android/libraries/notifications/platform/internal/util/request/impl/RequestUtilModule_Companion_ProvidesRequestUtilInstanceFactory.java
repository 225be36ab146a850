/*
 * Dagger factory that supplies a RequestUtilImpl by delegating to the factory passed as
 * nonSingletonImplProvider. The singleton and inject providers are checked for null on each get
 * and not otherwise read.
 */
package com.google.android.libraries.notifications.platform.internal.util.request.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestUtilModule_Companion_ProvidesRequestUtilInstanceFactory
    implements Factory {
  private final Provider singletonImplProvider;

  private final Provider nonSingletonImplProvider;

  private final Provider injectNonSingletonsProvider;

  public RequestUtilModule_Companion_ProvidesRequestUtilInstanceFactory(
      Provider singletonImplProvider,
      Provider nonSingletonImplProvider,
      Provider injectNonSingletonsProvider) {
    this.singletonImplProvider = singletonImplProvider;
    this.nonSingletonImplProvider = nonSingletonImplProvider;
    this.injectNonSingletonsProvider = injectNonSingletonsProvider;
  }

  @Override
  public final RequestUtilImpl get() {
    // Each getClass call throws NullPointerException if its provider is null, before any instance
    // is built.
    singletonImplProvider.getClass();
    Provider provider = nonSingletonImplProvider;
    provider.getClass();
    injectNonSingletonsProvider.getClass();
    // Throws ClassCastException unless the provider is a RequestUtilImpl_Factory.
    return ((RequestUtilImpl_Factory) provider)
            .get();
  }
}
