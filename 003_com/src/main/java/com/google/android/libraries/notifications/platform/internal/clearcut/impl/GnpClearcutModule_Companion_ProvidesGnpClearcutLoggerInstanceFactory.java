/*
 * Supplies the Clearcut logger. Each get() call is delegated to the GnpClearcutLoggerImpl_Factory
 * held in nonSingletonImplProvider, and the result is returned as a GnpClearcutLoggerImpl rather
 * than a plain Object.
 */
package com.google.android.libraries.notifications.platform.internal.clearcut.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GnpClearcutModule_Companion_ProvidesGnpClearcutLoggerInstanceFactory implements Factory {
  private final Provider singletonImplProvider;

  private final Provider nonSingletonImplProvider;

  private final Provider injectNonSingletonsProvider;

  public GnpClearcutModule_Companion_ProvidesGnpClearcutLoggerInstanceFactory(
      Provider singletonImplProvider,
      Provider nonSingletonImplProvider,
      Provider injectNonSingletonsProvider) {
    this.singletonImplProvider = singletonImplProvider;
    this.nonSingletonImplProvider = nonSingletonImplProvider;
    this.injectNonSingletonsProvider = injectNonSingletonsProvider;
  }

  @Override
  public final GnpClearcutLoggerImpl get() {
    // nonSingletonImplProvider must be a GnpClearcutLoggerImpl_Factory; any other Provider makes
    // this cast throw ClassCastException. Because the declared return type is concrete, callers
    // get a GnpClearcutLoggerImpl without casting.
    return ((GnpClearcutLoggerImpl_Factory) nonSingletonImplProvider).get();
  }
}
