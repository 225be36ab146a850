/*
 * Creates a GnpChimeInternalRegistrationDataProviderImpl on each get() from an optional
 * registration data value and a lightweight coroutine context. Both providers are cast to concrete
 * generated classes before use. The first is cast to a provider of a present Guava Optional, so
 * the value passed on comes from that class, and a provider of any other type fails at the cast.
 */
package com.google.android.libraries.notifications.internal.registration.impl;

import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideLightweightContextFactory;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class GnpChimeInternalRegistrationDataProviderImpl_Factory implements Factory {
  private final Provider gnpChimeRegistrationDataProvider;

  private final Provider lightweightContextProvider;

  public GnpChimeInternalRegistrationDataProviderImpl_Factory(
      Provider gnpChimeRegistrationDataProvider,
      Provider lightweightContextProvider) {
    this.gnpChimeRegistrationDataProvider = gnpChimeRegistrationDataProvider;
    this.lightweightContextProvider = lightweightContextProvider;
  }

  @Override
  public final Object get() {
    Optional gnpRegistrationData =
        ((DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider) gnpChimeRegistrationDataProvider).get();
    // This provider is given the lightweight context, not the background context that the receiver
    // factories use.
    CoroutineContext lightweightContext =
        ((GnpNonTikTokConcurrentModule_ProvideLightweightContextFactory) lightweightContextProvider).get();
    return new GnpChimeInternalRegistrationDataProviderImpl(gnpRegistrationData, lightweightContext);
  }
}
