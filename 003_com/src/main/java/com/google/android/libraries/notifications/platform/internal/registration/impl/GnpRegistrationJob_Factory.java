/*
 * Builds a new GnpRegistrationJob on every get() call from 16 stored providers. Unlike
 * GnpRegistrationHandlerImpl_Factory, it resolves every dependency inside get() and wraps nothing
 * in a Lazy or passes it on as a Provider, so each job starts with concrete instances. Several
 * providers are cast to a specific factory class before get() is called, so the wiring must pass
 * exactly those factories or the cast throws ClassCastException.
 */
package com.google.android.libraries.notifications.platform.internal.registration.impl;

import android.content.Context;

import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBackgroundContextFactory;
import com.google.android.libraries.notifications.platform.internal.job.GnpJobSchedulingApi;
import com.google.android.libraries.notifications.platform.internal.pushtoken.RegistrationTokenManager;
import com.google.android.libraries.notifications.platform.internal.registration.DeliveryAddressHelper;
import com.google.android.libraries.notifications.platform.internal.registration.GnpChimeRegistrator;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider;
import com.google.common.base.Optional;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * Holds no built job, so each get() returns a distinct GnpRegistrationJob. Because the
 * preferences-helper and logger factories construct new objects on each call, each job also gets
 * its own helper and logger.
 */
public final class GnpRegistrationJob_Factory implements Factory {
  private final Provider gnpChimeRegistratorProvider;

  /**
   * Must be GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory, so the job works
   * against the FCM account storage, typed only as the GnpAccountStorage interface.
   */
  private final Provider gnpAccountStorageProvider;

  private final Provider backgroundContextProvider;

  private final Provider gnpRegistrationStatusUpdaterProvider;

  private final Provider gnpRegistrationPreferencesHelperProvider;

  private final Provider multiLoginUpdateRegistrationRequestBuilderProvider;

  private final Provider gnpRegistrationEventsListenerProvider;

  private final Provider clientStreamzProvider;

  private final Provider contextProvider;

  private final Provider pseudonymousCookieHelperProvider;

  private final Provider registrationTokenManagerProvider;

  private final Provider deliveryAddressHelperProvider;

  private final Provider gnpJobSchedulingApiProvider;

  /**
   * Supplies the periodic job, which is handed to the registration job as a constructor argument.
   * It must be a GnpPeriodicRegistrationJob_Factory because get() casts it to that type.
   */
  private final Provider periodicRegistrationJobProvider;

  private final Provider gnpConfigProvider;

  private final Provider gnpRegistrationLoggerProvider;

  /**
   * Stores the 16 providers without calling any of them, so creating dependencies is left to
   * get().
   */
  public GnpRegistrationJob_Factory(
      Provider gnpChimeRegistratorProvider,
      Provider gnpAccountStorageProvider,
      Provider backgroundContextProvider,
      Provider gnpRegistrationStatusUpdaterProvider,
      Provider gnpRegistrationPreferencesHelperProvider,
      Provider multiLoginUpdateRegistrationRequestBuilderProvider,
      Provider gnpRegistrationEventsListenerProvider,
      Provider clientStreamzProvider, Provider contextProvider,
      Provider pseudonymousCookieHelperProvider,
      Provider registrationTokenManagerProvider,
      Provider deliveryAddressHelperProvider,
      Provider gnpJobSchedulingApiProvider,
      Provider periodicRegistrationJobProvider,
      Provider gnpConfigProvider,
      Provider gnpRegistrationLoggerProvider) {
    this.gnpChimeRegistratorProvider = gnpChimeRegistratorProvider;
    this.gnpAccountStorageProvider = gnpAccountStorageProvider;
    this.backgroundContextProvider = backgroundContextProvider;
    this.gnpRegistrationStatusUpdaterProvider = gnpRegistrationStatusUpdaterProvider;
    this.gnpRegistrationPreferencesHelperProvider = gnpRegistrationPreferencesHelperProvider;
    this.multiLoginUpdateRegistrationRequestBuilderProvider = multiLoginUpdateRegistrationRequestBuilderProvider;
    this.gnpRegistrationEventsListenerProvider = gnpRegistrationEventsListenerProvider;
    this.clientStreamzProvider = clientStreamzProvider;
    this.contextProvider = contextProvider;
    this.pseudonymousCookieHelperProvider = pseudonymousCookieHelperProvider;
    this.registrationTokenManagerProvider = registrationTokenManagerProvider;
    this.deliveryAddressHelperProvider = deliveryAddressHelperProvider;
    this.gnpJobSchedulingApiProvider = gnpJobSchedulingApiProvider;
    this.periodicRegistrationJobProvider = periodicRegistrationJobProvider;
    this.gnpConfigProvider = gnpConfigProvider;
    this.gnpRegistrationLoggerProvider = gnpRegistrationLoggerProvider;
  }

  /**
   * Each provider is called exactly once per get(), so a provider whose get() creates objects
   * gives fresh ones to every job built here.
   */
  @Override
  public final Object get() {
    GnpChimeRegistrator gnpChimeRegistrator = (GnpChimeRegistrator) gnpChimeRegistratorProvider.get();
    GnpAccountStorage gnpAccountStorage = ((GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory) gnpAccountStorageProvider).get();
    CoroutineContext backgroundContext = ((GnpNonTikTokConcurrentModule_ProvideBackgroundContextFactory) backgroundContextProvider).get();
    GnpRegistrationStatusUpdaterImpl gnpRegistrationStatusUpdater = (GnpRegistrationStatusUpdaterImpl) gnpRegistrationStatusUpdaterProvider.get();
    // This is the same helper factory the handler uses for its FCM helper, but the result is a
    // separate instance. Its get() builds a new GnpRegistrationPreferencesHelperImpl whose Lazy
    // resolves the preferences on first use.
    GnpRegistrationPreferencesHelperImpl gnpRegistrationPreferencesHelper = ((GnpRegistrationModule_Companion_ProvideFcmGnpRegistrationPreferencesHelperFactory) gnpRegistrationPreferencesHelperProvider).get();
    MultiLoginUpdateRegistrationRequestBuilder multiLoginUpdateRegistrationRequestBuilder = ((MultiLoginUpdateRegistrationRequestBuilder_Factory) multiLoginUpdateRegistrationRequestBuilderProvider).get();
    // Obtained through a PresentGuavaOptionalInstanceProvider cast, the same way the handler
    // factory gets its copy of this listener Optional.
    Optional gnpRegistrationEventsListener = ((DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider) gnpRegistrationEventsListenerProvider).get();
    ClientStreamz clientStreamz = (ClientStreamz) clientStreamzProvider.get();
    Context context = ((ApplicationContextModule_ProvideContextFactory) contextProvider).get();
    PseudonymousCookieHelper pseudonymousCookieHelper = ((PseudonymousCookieHelper_Factory) pseudonymousCookieHelperProvider).get();
    RegistrationTokenManager registrationTokenManager = (RegistrationTokenManager) registrationTokenManagerProvider.get();
    DeliveryAddressHelper deliveryAddressHelper = (DeliveryAddressHelper) deliveryAddressHelperProvider.get();
    GnpJobSchedulingApi gnpJobSchedulingApi = (GnpJobSchedulingApi) gnpJobSchedulingApiProvider.get();
    GnpPeriodicRegistrationJob periodicRegistrationJob = ((GnpPeriodicRegistrationJob_Factory) periodicRegistrationJobProvider).get();
    GnpConfig gnpConfig = (GnpConfig) gnpConfigProvider.get();
    GnpRegistrationLoggerImpl gnpRegistrationLogger = ((GnpRegistrationLoggerImpl_Factory) gnpRegistrationLoggerProvider).get();
    // Arguments are positional and follow the GnpRegistrationJob constructor's parameter order.
    // The periodic job and the scheduling API are both passed in next to each other.
    return new GnpRegistrationJob(gnpChimeRegistrator, gnpAccountStorage, backgroundContext, gnpRegistrationStatusUpdater, gnpRegistrationPreferencesHelper, multiLoginUpdateRegistrationRequestBuilder, gnpRegistrationEventsListener, clientStreamz, context, pseudonymousCookieHelper, registrationTokenManager, deliveryAddressHelper, gnpJobSchedulingApi, periodicRegistrationJob, gnpConfig, gnpRegistrationLogger);
  }
}
