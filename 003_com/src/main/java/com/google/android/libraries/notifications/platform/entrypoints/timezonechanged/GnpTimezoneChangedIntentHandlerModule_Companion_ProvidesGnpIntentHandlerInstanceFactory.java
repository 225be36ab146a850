/*
 * Supplies the timezone-changed intent handler through the Dagger Factory interface. Each get()
 * call is delegated to the TimezoneChangedIntentHandler_Factory held in nonSingletonImplProvider,
 * and its result is returned as an Object.
 */
package com.google.android.libraries.notifications.platform.entrypoints.timezonechanged;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GnpTimezoneChangedIntentHandlerModule_Companion_ProvidesGnpIntentHandlerInstanceFactory implements Factory
  {
    private final Provider singletonImplProvider;

    private final Provider nonSingletonImplProvider;

    private final Provider injectNonSingletonsProvider;

    public GnpTimezoneChangedIntentHandlerModule_Companion_ProvidesGnpIntentHandlerInstanceFactory(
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
      // nonSingletonImplProvider must be a TimezoneChangedIntentHandler_Factory, because a
      // Provider of any other class makes this cast throw ClassCastException.
      return ((TimezoneChangedIntentHandler_Factory) nonSingletonImplProvider).get();
    }
  }
