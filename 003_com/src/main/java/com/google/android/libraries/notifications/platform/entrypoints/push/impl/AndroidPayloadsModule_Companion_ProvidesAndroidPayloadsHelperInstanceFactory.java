/*
 * Supplies the Android payloads helper. Each get() call is forwarded to the
 * AndroidPayloadsHelperImpl_Factory held in nonSingletonImplProvider, so the instance comes from
 * that factory and is returned unchanged as an Object.
 */
package com.google.android.libraries.notifications.platform.entrypoints.push.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidPayloadsModule_Companion_ProvidesAndroidPayloadsHelperInstanceFactory implements Factory {
  private final Provider singletonImplProvider;

  private final Provider nonSingletonImplProvider;

  private final Provider injectNonSingletonsProvider;

  public AndroidPayloadsModule_Companion_ProvidesAndroidPayloadsHelperInstanceFactory(
      Provider singletonImplProvider,
      Provider nonSingletonImplProvider,
      Provider injectNonSingletonsProvider) {
    this.singletonImplProvider = singletonImplProvider;
    this.nonSingletonImplProvider = nonSingletonImplProvider;
    this.injectNonSingletonsProvider = injectNonSingletonsProvider;
  }

  @Override
  public final Object get() {
    // nonSingletonImplProvider has to be an AndroidPayloadsHelperImpl_Factory; if it is not, this
    // cast throws ClassCastException.
    return ((AndroidPayloadsHelperImpl_Factory) nonSingletonImplProvider).get();
  }
}
