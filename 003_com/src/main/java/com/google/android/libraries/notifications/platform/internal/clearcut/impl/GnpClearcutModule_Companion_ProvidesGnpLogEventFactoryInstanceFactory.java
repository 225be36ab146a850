/*
 * Supplies the log event factory. Each get() call is forwarded to the
 * GnpLogEventFactoryImpl_Factory stored in nonSingletonImplProvider, and the result is returned
 * typed as GnpLogEventFactoryImpl.
 */
package com.google.android.libraries.notifications.platform.internal.clearcut.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GnpClearcutModule_Companion_ProvidesGnpLogEventFactoryInstanceFactory implements Factory {
  private final Provider singletonImplProvider;

  private final Provider nonSingletonImplProvider;

  private final Provider injectNonSingletonsProvider;

  public GnpClearcutModule_Companion_ProvidesGnpLogEventFactoryInstanceFactory(
      Provider singletonImplProvider,
      Provider nonSingletonImplProvider,
      Provider injectNonSingletonsProvider) {
    this.singletonImplProvider = singletonImplProvider;
    this.nonSingletonImplProvider = nonSingletonImplProvider;
    this.injectNonSingletonsProvider = injectNonSingletonsProvider;
  }

  @Override
  public final GnpLogEventFactoryImpl get() {
    // This line depends on nonSingletonImplProvider being a GnpLogEventFactoryImpl_Factory, since
    // the cast throws ClassCastException otherwise. The concrete return type means callers need no
    // cast of their own.
    return ((GnpLogEventFactoryImpl_Factory) nonSingletonImplProvider).get();
  }
}
