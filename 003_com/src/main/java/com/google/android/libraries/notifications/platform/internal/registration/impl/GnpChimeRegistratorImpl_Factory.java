/*
 * Assembles a GnpChimeRegistratorImpl for Dagger from twelve providers. Most dependencies are
 * resolved eagerly inside get(), several through casts to concrete factory classes, so the
 * component must wire exactly those factory types or get() throws ClassCastException. Two inputs
 * are not resolved here: the fetch preferences helper is wrapped as a memoizing Lazy, and the
 * server-hostname Provider is passed through unchanged for the registrator to read itself. Each
 * call builds a new registrator; whether its dependencies are shared depends on the providers' own
 * scoping.
 */
package com.google.android.libraries.notifications.platform.internal.registration.impl;

import android.content.Context;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBackgroundContextFactory;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideLightweightContextFactory;
import com.google.android.libraries.notifications.platform.internal.rpc.GnpChimeApiClient;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpAccountStorageProviderImpl;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpAccountStorageProviderImpl_Factory;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider;
import com.google.common.base.Optional;

import dagger.Lazy;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class GnpChimeRegistratorImpl_Factory implements Factory {
  private final Provider gnpChimeApiClientProvider;
  private final Provider gnpAccountStorageProvider;
  /**
   * Supplies the Fcm preferences helper, which get() resolves at once through the companion
   * module's factory, unlike the fetch helper in the next field, which stays lazy.
   */
  private final Provider gnpFcmRegistrationPreferencesHelperProvider;
  private final Provider gnpFetchRegistrationPreferencesHelperProvider;
  private final Provider lightweightContextProvider;
  private final Provider backgroundContextProvider;
  private final Provider gnpRegistrationEventsListenerProvider;
  private final Provider clientStreamzProvider;
  private final Provider contextProvider;
  private final Provider clockProvider;
  private final Provider gnpInternalRegistrationEventsListenerProvider;
  private final Provider gnpServerHostnameProvider;

  public GnpChimeRegistratorImpl_Factory(Provider gnpChimeApiClientProvider, Provider gnpAccountStorageProvider, Provider gnpFcmRegistrationPreferencesHelperProvider, Provider gnpFetchRegistrationPreferencesHelperProvider, Provider lightweightContextProvider, Provider backgroundContextProvider, Provider gnpRegistrationEventsListenerProvider, Provider clientStreamzProvider, Provider contextProvider, Provider clockProvider, Provider gnpInternalRegistrationEventsListenerProvider, Provider gnpServerHostnameProvider) {
    this.gnpChimeApiClientProvider = gnpChimeApiClientProvider;
    this.gnpAccountStorageProvider = gnpAccountStorageProvider;
    this.gnpFcmRegistrationPreferencesHelperProvider = gnpFcmRegistrationPreferencesHelperProvider;
    this.gnpFetchRegistrationPreferencesHelperProvider = gnpFetchRegistrationPreferencesHelperProvider;
    this.lightweightContextProvider = lightweightContextProvider;
    this.backgroundContextProvider = backgroundContextProvider;
    this.gnpRegistrationEventsListenerProvider = gnpRegistrationEventsListenerProvider;
    this.clientStreamzProvider = clientStreamzProvider;
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.gnpInternalRegistrationEventsListenerProvider = gnpInternalRegistrationEventsListenerProvider;
    this.gnpServerHostnameProvider = gnpServerHostnameProvider;
  }

  @Override
  public final Object get() {
    GnpChimeApiClient gnpChimeApiClient = (GnpChimeApiClient) gnpChimeApiClientProvider.get();
    // Casting to GnpAccountStorageProviderImpl_Factory makes get() yield the concrete
    // GnpAccountStorageProviderImpl rather than an interface type.
    GnpAccountStorageProviderImpl gnpAccountStorage = ((GnpAccountStorageProviderImpl_Factory) gnpAccountStorageProvider).get();
    GnpRegistrationPreferencesHelperImpl gnpRegistrationPreferencesHelper = ((GnpRegistrationModule_Companion_ProvideFcmGnpRegistrationPreferencesHelperFactory) gnpFcmRegistrationPreferencesHelperProvider).get();
    // DoubleCheck.lazy defers building the fetch preferences helper until the registrator first
    // uses it, then caches that one instance for later calls.
    Lazy fetchRegistrationPreferencesHelper = DoubleCheck.lazy(gnpFetchRegistrationPreferencesHelperProvider);
    // The lightweight and background contexts have the same CoroutineContext type, so the compiler
    // cannot catch them being swapped; their order in the constructor call below must match.
    CoroutineContext lightweightContext = ((GnpNonTikTokConcurrentModule_ProvideLightweightContextFactory) lightweightContextProvider).get();
    CoroutineContext backgroundContext = ((GnpNonTikTokConcurrentModule_ProvideBackgroundContextFactory) backgroundContextProvider).get();
    // Both event listeners come from the present-Optional instance provider, so each arrives
    // wrapped in a Guava Optional rather than as a bare listener.
    Optional gnpRegistrationEventsListener = ((DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider) gnpRegistrationEventsListenerProvider).get();
    ClientStreamz clientStreamz = (ClientStreamz) clientStreamzProvider.get();
    Context application = ((ApplicationContextModule_ProvideContextFactory) contextProvider).get();
    SystemClockImpl clock = (SystemClockImpl) clockProvider.get();
    Optional gnpInternalRegistrationEventsListener = ((DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider) gnpInternalRegistrationEventsListenerProvider).get();
    // The hostname Provider is passed on unresolved, so this factory never reads the value, and
    // the registrator calls get() itself each time it needs it.
    Provider gnpServerHostname = gnpServerHostnameProvider;
    return new GnpChimeRegistratorImpl(gnpChimeApiClient, gnpAccountStorage, gnpRegistrationPreferencesHelper, fetchRegistrationPreferencesHelper, lightweightContext, backgroundContext, gnpRegistrationEventsListener, clientStreamz, application, clock, gnpInternalRegistrationEventsListener, gnpServerHostname);
  }
}
