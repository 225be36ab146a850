/*
 * Dagger factory that wraps a new GnpRegistrationApiImpl in a GnpRegistrationApiFutureAdapterImpl
 * together with a lightweight coroutine scope, building fresh objects on every get().
 */
package com.google.android.libraries.notifications.platform.registration.impl;

import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideLightweightScopeFactory;
import com.google.android.libraries.notifications.platform.registration.GnpRegistrationApiFutureAdapterImpl;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class GnpRegistrationApiModule_Companion_ProvideGnpRegistrationApiFutureAdapterFactory implements Factory {
  private final dagger.internal.Provider delegateProvider;
  private final dagger.internal.Provider lightweightScopeProvider;

  public GnpRegistrationApiModule_Companion_ProvideGnpRegistrationApiFutureAdapterFactory(dagger.internal.Provider delegateProvider, dagger.internal.Provider lightweightScopeProvider) {
    this.delegateProvider = delegateProvider;
    this.lightweightScopeProvider = lightweightScopeProvider;
  }

  @Override
  public final Object get() {
    // Both providers are cast to concrete factory types, so each must be exactly that factory or
    // the cast throws ClassCastException.
    GnpRegistrationApiImpl delegate = ((GnpRegistrationApiImpl_Factory) delegateProvider).get();
    CoroutineScope lightweightScope = ((GnpNonTikTokConcurrentModule_ProvideLightweightScopeFactory) lightweightScopeProvider).get();
    // Each call yields a separate adapter and delegate; nothing is cached by this factory.
    return new GnpRegistrationApiFutureAdapterImpl(delegate, lightweightScope);
  }
}
