/*
 * Dagger factory that supplies a TargetCreatorHelperImpl by delegating to the factory passed as
 * nonSingletonImplProvider. The second provider is checked for null on each get and not otherwise
 * read.
 */
package com.google.android.libraries.notifications.platform.internal.rpc.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GnpPushRpcModule_Companion_ProvidesTargetCreatorHelperInstanceFactory
    implements Factory {
  private final Provider nonSingletonImplProvider;

  private final Provider injectNonSingletonsProvider;

  public GnpPushRpcModule_Companion_ProvidesTargetCreatorHelperInstanceFactory(
      Provider nonSingletonImplProvider,
      Provider injectNonSingletonsProvider) {
    this.nonSingletonImplProvider = nonSingletonImplProvider;
    this.injectNonSingletonsProvider = injectNonSingletonsProvider;
  }

  @Override
  public final TargetCreatorHelperImpl get() {
    injectNonSingletonsProvider.getClass();
    // Throws ClassCastException unless the provider is a TargetCreatorHelperImpl_Factory; each
    // call returns whatever that factory's get yields.
    return ((TargetCreatorHelperImpl_Factory) nonSingletonImplProvider)
            .get();
  }
}
