/*
 * Supplies the account-changed intent handler when the graph asks for it. Each get() call is
 * passed straight to the AccountChangedIntentHandler_Factory held in nonSingletonImplProvider, and
 * its result is returned unchanged.
 */
package com.google.android.libraries.notifications.platform.entrypoints.accountchanged;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GnpAccountChangedIntentHandlersModule_Companion_ProvidesGnpIntentHandlerInstanceFactory implements Factory {
  private final Provider singletonImplProvider;

  private final Provider nonSingletonImplProvider;

  private final Provider injectNonSingletonsProvider;

  public GnpAccountChangedIntentHandlersModule_Companion_ProvidesGnpIntentHandlerInstanceFactory(
      Provider singletonImplProvider,
      Provider nonSingletonImplProvider,
      Provider injectNonSingletonsProvider) {
    this.singletonImplProvider = singletonImplProvider;
    this.nonSingletonImplProvider = nonSingletonImplProvider;
    this.injectNonSingletonsProvider = injectNonSingletonsProvider;
  }

  @Override
  public final Object get() {
    // The cast sets a precondition: the provider passed as nonSingletonImplProvider must be an
    // AccountChangedIntentHandler_Factory, or get() throws ClassCastException.
    return ((AccountChangedIntentHandler_Factory) nonSingletonImplProvider).get();
  }
}
