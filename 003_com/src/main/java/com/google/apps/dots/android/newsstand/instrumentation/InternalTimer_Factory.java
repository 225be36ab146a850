/*
 * Builds a new InternalTimer on every get call. The application context is fetched from its
 * provider and discarded, and that provider must be an
 * ApplicationContextModule_ProvideContextFactory or the cast fails.
 */
package com.google.apps.dots.android.newsstand.instrumentation;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InternalTimer_Factory implements Factory {
  private final Provider appContextProvider;

  public InternalTimer_Factory(
      Provider appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public InternalTimer get() {
    ((ApplicationContextModule_ProvideContextFactory) appContextProvider).get();
    return new InternalTimer();
  }
}
