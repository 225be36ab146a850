/*
 * Supplies the update intent handler. Each get() call is forwarded to the
 * UpdateIntentHandler_Factory stored in nonSingletonImplProvider, and that factory's result is
 * returned unchanged.
 */
package com.google.android.libraries.notifications.platform.entrypoints.update;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GnpUpdateIntentHandlerModule_Companion_ProvidesGnpIntentHandlerInstanceFactory implements Factory {
  private final Provider singletonImplProvider;

  private final Provider nonSingletonImplProvider;

  private final Provider injectNonSingletonsProvider;

  public GnpUpdateIntentHandlerModule_Companion_ProvidesGnpIntentHandlerInstanceFactory(
      Provider singletonImplProvider,
      Provider nonSingletonImplProvider,
      Provider injectNonSingletonsProvider) {
    this.singletonImplProvider = singletonImplProvider;
    this.nonSingletonImplProvider = nonSingletonImplProvider;
    this.injectNonSingletonsProvider = injectNonSingletonsProvider;
  }

  @Override
  public final Object get() {
    // The cast requires nonSingletonImplProvider to be an UpdateIntentHandler_Factory; any other
    // Provider causes ClassCastException here.
    return ((UpdateIntentHandler_Factory) nonSingletonImplProvider).get();
  }
}
