/*
 * Supplies the restart intent handler. Each get() call is handed to the
 * RestartIntentHandler_Factory stored in nonSingletonImplProvider, and that factory's result is
 * passed back without change.
 */
package com.google.android.libraries.notifications.platform.entrypoints.restart;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GnpRestartIntentHandlerModule_Companion_ProvidesGnpIntentHandlerInstanceFactory implements Factory {
  private final Provider singletonImplProvider;

  private final Provider nonSingletonImplProvider;

  private final Provider injectNonSingletonsProvider;

  public GnpRestartIntentHandlerModule_Companion_ProvidesGnpIntentHandlerInstanceFactory(
      Provider singletonImplProvider,
      Provider nonSingletonImplProvider,
      Provider injectNonSingletonsProvider) {
    this.singletonImplProvider = singletonImplProvider;
    this.nonSingletonImplProvider = nonSingletonImplProvider;
    this.injectNonSingletonsProvider = injectNonSingletonsProvider;
  }

  @Override
  public final Object get() {
    // This line depends on nonSingletonImplProvider being a RestartIntentHandler_Factory, since
    // the cast throws ClassCastException for any other Provider.
    return ((RestartIntentHandler_Factory) nonSingletonImplProvider).get();
  }
}
