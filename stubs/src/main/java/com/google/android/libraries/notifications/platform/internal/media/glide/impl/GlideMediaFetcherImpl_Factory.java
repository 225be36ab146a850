package com.google.android.libraries.notifications.platform.internal.media.glide.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the notifications library's GlideMediaFetcherImpl (a stand-in: the library is not in this program) for the app
 * component; the dependencies the component hands it are kept, not asked.
 */
public final class GlideMediaFetcherImpl_Factory implements Factory<GlideMediaFetcherImpl> {
  private final Provider bindGnpGoogleAuthUtilAdapterProvider;
  private final Provider glideFuturesWrapperProvider;
  private final Provider provideGnpInternalBlockingExecutorProvider;

  public GlideMediaFetcherImpl_Factory(Provider bindGnpGoogleAuthUtilAdapterProvider, Provider glideFuturesWrapperProvider, Provider provideGnpInternalBlockingExecutorProvider) {
    this.bindGnpGoogleAuthUtilAdapterProvider = bindGnpGoogleAuthUtilAdapterProvider;
    this.glideFuturesWrapperProvider = glideFuturesWrapperProvider;
    this.provideGnpInternalBlockingExecutorProvider = provideGnpInternalBlockingExecutorProvider;
  }

  @Override
  public GlideMediaFetcherImpl get() {
    return new GlideMediaFetcherImpl();
  }
}
