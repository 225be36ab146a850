package com.google.android.libraries.notifications.platform.media.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the notifications library's GnpMediaProxyImpl (a stand-in: the library is not in this program) for the app
 * component; the dependencies the component hands it are kept, not asked.
 */
public final class GnpMediaProxyImpl_Factory implements Factory<GnpMediaProxyImpl> {
  private final Provider provideContextProvider;
  private final Provider glideMediaManagerProvider;

  public GnpMediaProxyImpl_Factory(Provider provideContextProvider, Provider glideMediaManagerProvider) {
    this.provideContextProvider = provideContextProvider;
    this.glideMediaManagerProvider = glideMediaManagerProvider;
  }

  @Override
  public GnpMediaProxyImpl get() {
    return new GnpMediaProxyImpl();
  }
}
