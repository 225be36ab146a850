/*
 * Supplies the push intent handler when the graph asks for it. Each get() call is delegated to the
 * PushIntentHandler_Factory stored in nonSingletonImplProvider, and its result is returned as a
 * plain Object.
 */
package com.google.android.libraries.notifications.platform.entrypoints.push;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GnpPushIntentHandlerModule_Companion_ProvidesGnpIntentHandlerInstanceFactory implements Factory {
  private final Provider singletonImplProvider;

  private final Provider nonSingletonImplProvider;

  private final Provider injectNonSingletonsProvider;

  public GnpPushIntentHandlerModule_Companion_ProvidesGnpIntentHandlerInstanceFactory(
      Provider singletonImplProvider,
      Provider nonSingletonImplProvider,
      Provider injectNonSingletonsProvider) {
    this.singletonImplProvider = singletonImplProvider;
    this.nonSingletonImplProvider = nonSingletonImplProvider;
    this.injectNonSingletonsProvider = injectNonSingletonsProvider;
  }

  @Override
  public final Object get() {
    // The cast requires nonSingletonImplProvider to be a PushIntentHandler_Factory; any other
    // Provider causes ClassCastException here.
    return ((PushIntentHandler_Factory) nonSingletonImplProvider).get();
  }
}
