package com.google.android.libraries.notifications.platform.http.impl.cronet;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the notifications library's GnpHttpClientImpl (a stand-in: the library is not in this program) for the app
 * component; the dependencies the component hands it are kept, not asked.
 */
public final class GnpHttpClientImpl_Factory implements Factory<GnpHttpClientImpl> {
  private final Provider provideContextProvider;
  private final Provider optionalOfLazyOfCronetEngineProvider;
  private final Provider provideGnpInternalBlockingExecutorProvider;

  public GnpHttpClientImpl_Factory(Provider provideContextProvider, Provider optionalOfLazyOfCronetEngineProvider, Provider provideGnpInternalBlockingExecutorProvider) {
    this.provideContextProvider = provideContextProvider;
    this.optionalOfLazyOfCronetEngineProvider = optionalOfLazyOfCronetEngineProvider;
    this.provideGnpInternalBlockingExecutorProvider = provideGnpInternalBlockingExecutorProvider;
  }

  @Override
  public GnpHttpClientImpl get() {
    return new GnpHttpClientImpl();
  }
}
