package com.google.android.libraries.notifications.platform.internal.clearcut.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the notifications library's GnpClearcutLoggerImpl (a stand-in: the library is not in this program) for the app
 * component; the dependencies the component hands it are kept, not asked.
 */
public final class GnpClearcutLoggerImpl_Factory implements Factory<GnpClearcutLoggerImpl> {
  private final Provider provideContextProvider;
  private final Provider gnpClearcutLoggerFactoryImplProvider;

  public GnpClearcutLoggerImpl_Factory(Provider provideContextProvider, Provider gnpClearcutLoggerFactoryImplProvider) {
    this.provideContextProvider = provideContextProvider;
    this.gnpClearcutLoggerFactoryImplProvider = gnpClearcutLoggerFactoryImplProvider;
  }

  @Override
  public GnpClearcutLoggerImpl get() {
    return new GnpClearcutLoggerImpl();
  }
}
