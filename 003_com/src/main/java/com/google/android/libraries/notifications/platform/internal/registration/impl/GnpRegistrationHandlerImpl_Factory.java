/*
 * Builds a fresh GnpRegistrationHandlerImpl on each get() call by taking one value from each of 25
 * stored providers and passing them to the handler's constructor. The constructor only stores the
 * providers, so no dependency is created until get() runs. Most providers are resolved at once.
 * The fetch-registration preferences helper is wrapped in a memoizing Lazy, the server hostname
 * and in-app push flag providers are passed on unresolved, and the YouTube listener is read
 * straight from an InstanceFactory field. Many providers are cast to one concrete factory class,
 * so wiring in any other Provider type throws ClassCastException inside get().
 */
package com.google.android.libraries.notifications.platform.internal.registration.impl;

import android.content.Context;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBackgroundContextFactory;
import com.google.android.libraries.notifications.platform.internal.job.GnpJob;
import com.google.android.libraries.notifications.platform.internal.job.GnpJobSchedulingApi;
import com.google.android.libraries.notifications.platform.internal.pushtoken.RegistrationTokenManager;
import com.google.android.libraries.notifications.platform.internal.registration.DeliveryAddressHelper;
import com.google.android.libraries.notifications.platform.internal.registration.GnpChimeRegistrator;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpAccountStorageProviderImpl;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpAccountStorageProviderImpl_Factory;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;
import com.google.android.libraries.notifications.platform.internal.util.gnpaccount.impl.GnpAccountUtilImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider;
import com.google.common.base.Optional;

import dagger.Lazy;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * Keeps no built handler between calls, so two get() calls return two distinct
 * GnpRegistrationHandlerImpl objects.
 */
public final class GnpRegistrationHandlerImpl_Factory implements Factory {
  private final Provider gnpFetchOnlyRegistrationDataProvider;

  private final Provider gnpFcmRegistrationDataProvider;

  private final Provider unifiedGnpFcmRegistrationDataProvider;

  private final Provider gnpAccountUtilProvider;

  private final Provider gnpAccountStorageProvider;

  private final Provider multiLoginUpdateRegistrationRequestBuilderProvider;

  private final Provider deliveryAddressHelperProvider;

  private final Provider backgroundContextProvider;

  private final Provider gnpFcmRegistrationPreferencesHelperProvider;

  /**
   * Never resolved in this factory. get() wraps it in DoubleCheck.lazy, so the helper is built on
   * the handler's first Lazy.get() and that handler reuses it afterwards.
   */
  private final Provider gnpFetchRegistrationPreferencesHelperProvider;

  private final Provider gnpChimeRegistratorProvider;

  private final Provider registrationJobProvider;

  private final Provider gnpJobSchedulingApiProvider;

  private final Provider gnpRegistrationStatusUpdaterProvider;

  private final Provider pseudonymousCookieHelperProvider;

  private final Provider clockProvider;

  private final Provider gnpConfigProvider;

  /**
   * Handed to the handler as the Provider itself rather than its value, so the hostname is read
   * each time the handler calls get() on it, not when the handler is built.
   */
  private final Provider gnpServerHostnameProvider;

  /**
   * Must be an InstanceFactory, because get() reads its instance field directly; the listener
   * Optional is therefore the one fixed value bound into that factory.
   */
  private final Provider youTubeGnpRegistrationEventsListenerProvider;

  private final Provider registrationTokenManagerProvider;

  private final Provider contextProvider;

  private final Provider clientStreamzProvider;

  private final Provider gnpRegistrationEventsListenerProvider;

  private final Provider gnpRegistrationLoggerProvider;

  /**
   * Passed through unresolved like the hostname provider, so the flag is read at each use by the
   * handler rather than fixed at construction.
   */
  private final Provider inappPushEnabledFlagProvider;

  /**
   * Only stores the providers and calls none of them, so creating this factory builds no
   * dependencies; that cost is paid in get().
   */
  public GnpRegistrationHandlerImpl_Factory(
      Provider gnpFetchOnlyRegistrationDataProvider,
      Provider gnpFcmRegistrationDataProvider,
      Provider unifiedGnpFcmRegistrationDataProvider,
      Provider gnpAccountUtilProvider,
      Provider gnpAccountStorageProvider,
      Provider multiLoginUpdateRegistrationRequestBuilderProvider,
      Provider deliveryAddressHelperProvider,
      Provider backgroundContextProvider,
      Provider gnpFcmRegistrationPreferencesHelperProvider,
      Provider gnpFetchRegistrationPreferencesHelperProvider,
      Provider gnpChimeRegistratorProvider,
      Provider registrationJobProvider,
      Provider gnpJobSchedulingApiProvider,
      Provider gnpRegistrationStatusUpdaterProvider,
      Provider pseudonymousCookieHelperProvider,
      Provider clockProvider, Provider gnpConfigProvider,
      Provider gnpServerHostnameProvider,
      Provider youTubeGnpRegistrationEventsListenerProvider,
      Provider registrationTokenManagerProvider,
      Provider contextProvider, Provider clientStreamzProvider,
      Provider gnpRegistrationEventsListenerProvider,
      Provider gnpRegistrationLoggerProvider,
      Provider inappPushEnabledFlagProvider) {
    this.gnpFetchOnlyRegistrationDataProvider = gnpFetchOnlyRegistrationDataProvider;
    this.gnpFcmRegistrationDataProvider = gnpFcmRegistrationDataProvider;
    this.unifiedGnpFcmRegistrationDataProvider = unifiedGnpFcmRegistrationDataProvider;
    this.gnpAccountUtilProvider = gnpAccountUtilProvider;
    this.gnpAccountStorageProvider = gnpAccountStorageProvider;
    this.multiLoginUpdateRegistrationRequestBuilderProvider = multiLoginUpdateRegistrationRequestBuilderProvider;
    this.deliveryAddressHelperProvider = deliveryAddressHelperProvider;
    this.backgroundContextProvider = backgroundContextProvider;
    this.gnpFcmRegistrationPreferencesHelperProvider = gnpFcmRegistrationPreferencesHelperProvider;
    this.gnpFetchRegistrationPreferencesHelperProvider = gnpFetchRegistrationPreferencesHelperProvider;
    this.gnpChimeRegistratorProvider = gnpChimeRegistratorProvider;
    this.registrationJobProvider = registrationJobProvider;
    this.gnpJobSchedulingApiProvider = gnpJobSchedulingApiProvider;
    this.gnpRegistrationStatusUpdaterProvider = gnpRegistrationStatusUpdaterProvider;
    this.pseudonymousCookieHelperProvider = pseudonymousCookieHelperProvider;
    this.clockProvider = clockProvider;
    this.gnpConfigProvider = gnpConfigProvider;
    this.gnpServerHostnameProvider = gnpServerHostnameProvider;
    this.youTubeGnpRegistrationEventsListenerProvider = youTubeGnpRegistrationEventsListenerProvider;
    this.registrationTokenManagerProvider = registrationTokenManagerProvider;
    this.contextProvider = contextProvider;
    this.clientStreamzProvider = clientStreamzProvider;
    this.gnpRegistrationEventsListenerProvider = gnpRegistrationEventsListenerProvider;
    this.gnpRegistrationLoggerProvider = gnpRegistrationLoggerProvider;
    this.inappPushEnabledFlagProvider = inappPushEnabledFlagProvider;
  }

  @Override
  public final Object get() {
    // The three registration-data Optionals (fetch-only, FCM, unified FCM) come from
    // PresentGuavaOptionalInstanceProvider casts and are passed in this order. All three have the
    // type Optional, so swapping them would still compile but would wire the wrong data.
    Optional fetchOnlyRegistrationData = ((DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider) gnpFetchOnlyRegistrationDataProvider).get();
    Optional fcmRegistrationData = ((DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider) gnpFcmRegistrationDataProvider).get();
    Optional unifiedFcmRegistrationData = ((DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider) unifiedGnpFcmRegistrationDataProvider).get();
    GnpAccountUtilImpl gnpAccountUtil = (GnpAccountUtilImpl) gnpAccountUtilProvider.get();
    // Storage comes from GnpAccountStorageProviderImpl_Factory here, while
    // GnpRegistrationJob_Factory takes an FCM account storage from a GnpStorageModule factory, so
    // the two objects differ in type.
    GnpAccountStorageProviderImpl gnpAccountStorage = ((GnpAccountStorageProviderImpl_Factory) gnpAccountStorageProvider).get();
    MultiLoginUpdateRegistrationRequestBuilder multiLoginUpdateRegistrationRequestBuilder = ((MultiLoginUpdateRegistrationRequestBuilder_Factory) multiLoginUpdateRegistrationRequestBuilderProvider).get();
    DeliveryAddressHelper deliveryAddressHelper = (DeliveryAddressHelper) deliveryAddressHelperProvider.get();
    CoroutineContext backgroundContext = ((GnpNonTikTokConcurrentModule_ProvideBackgroundContextFactory) backgroundContextProvider).get();
    // This helper factory builds a new helper with its own Lazy on every call. The handler
    // therefore does not share a helper instance with GnpRegistrationJob, even though both use the
    // same factory.
    GnpRegistrationPreferencesHelperImpl fcmRegistrationPreferencesHelper = ((GnpRegistrationModule_Companion_ProvideFcmGnpRegistrationPreferencesHelperFactory) gnpFcmRegistrationPreferencesHelperProvider).get();
    // DoubleCheck.lazy memoizes: the first get() on this Lazy resolves the provider once, and
    // later calls return the same helper. If the handler never asks for it, the fetch-only helper
    // is never created.
    Lazy fetchRegistrationPreferencesHelperLazy = DoubleCheck.lazy(gnpFetchRegistrationPreferencesHelperProvider);
    GnpChimeRegistrator gnpChimeRegistrator = (GnpChimeRegistrator) gnpChimeRegistratorProvider.get();
    GnpJob registrationJob = (GnpJob) registrationJobProvider.get();
    GnpJobSchedulingApi gnpJobSchedulingApi = (GnpJobSchedulingApi) gnpJobSchedulingApiProvider.get();
    GnpRegistrationStatusUpdaterImpl gnpRegistrationStatusUpdater = (GnpRegistrationStatusUpdaterImpl) gnpRegistrationStatusUpdaterProvider.get();
    PseudonymousCookieHelper pseudonymousCookieHelper = ((PseudonymousCookieHelper_Factory) pseudonymousCookieHelperProvider).get();
    SystemClockImpl clock = (SystemClockImpl) clockProvider.get();
    GnpConfig gnpConfig = (GnpConfig) gnpConfigProvider.get();
    Optional youTubeGnpRegistrationEventsListener = (Optional) ((InstanceFactory) youTubeGnpRegistrationEventsListenerProvider).instance;
    RegistrationTokenManager registrationTokenManager = (RegistrationTokenManager) registrationTokenManagerProvider.get();
    Context context = ((ApplicationContextModule_ProvideContextFactory) contextProvider).get();
    ClientStreamz clientStreamz = (ClientStreamz) clientStreamzProvider.get();
    Optional gnpRegistrationEventsListener = ((DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider) gnpRegistrationEventsListenerProvider).get();
    GnpRegistrationLoggerImpl gnpRegistrationLogger = ((GnpRegistrationLoggerImpl_Factory) gnpRegistrationLoggerProvider).get();
    // Arguments are positional and five of them are Optionals, so the order must match the
    // GnpRegistrationHandlerImpl constructor exactly. gnpServerHostnameProvider and
    // inappPushEnabledFlagProvider go in as Provider objects, not values.
    return new GnpRegistrationHandlerImpl(fetchOnlyRegistrationData, fcmRegistrationData, unifiedFcmRegistrationData, gnpAccountUtil, gnpAccountStorage, multiLoginUpdateRegistrationRequestBuilder, deliveryAddressHelper, backgroundContext, fcmRegistrationPreferencesHelper, fetchRegistrationPreferencesHelperLazy, gnpChimeRegistrator, registrationJob, gnpJobSchedulingApi, gnpRegistrationStatusUpdater, pseudonymousCookieHelper, clock, gnpConfig, gnpServerHostnameProvider, youTubeGnpRegistrationEventsListener, registrationTokenManager, context, clientStreamz, gnpRegistrationEventsListener, gnpRegistrationLogger, inappPushEnabledFlagProvider);
  }
}
