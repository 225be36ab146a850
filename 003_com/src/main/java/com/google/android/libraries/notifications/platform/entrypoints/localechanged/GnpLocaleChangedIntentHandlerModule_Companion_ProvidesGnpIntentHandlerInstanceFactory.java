/*
 * Supplies the locale-changed intent handler through the Dagger Factory interface. Each get() call
 * is delegated to the LocaleChangedIntentHandler_Factory held in nonSingletonImplProvider, and
 * whatever that factory returns is passed back.
 */
package com.google.android.libraries.notifications.platform.entrypoints.localechanged;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GnpLocaleChangedIntentHandlerModule_Companion_ProvidesGnpIntentHandlerInstanceFactory implements Factory
  {
    private final Provider singletonImplProvider;

    private final Provider nonSingletonImplProvider;

    private final Provider injectNonSingletonsProvider;

    public GnpLocaleChangedIntentHandlerModule_Companion_ProvidesGnpIntentHandlerInstanceFactory(
        Provider singletonImplProvider,
        Provider nonSingletonImplProvider,
        Provider injectNonSingletonsProvider)

    {
      this.singletonImplProvider = singletonImplProvider;
      this.nonSingletonImplProvider = nonSingletonImplProvider;
      this.injectNonSingletonsProvider = injectNonSingletonsProvider;
    }

    @Override
    public final Object get()

    {
      // nonSingletonImplProvider must be a LocaleChangedIntentHandler_Factory, because a Provider
      // of any other class makes this cast throw ClassCastException.
      return ((LocaleChangedIntentHandler_Factory) nonSingletonImplProvider).get();
    }
  }
