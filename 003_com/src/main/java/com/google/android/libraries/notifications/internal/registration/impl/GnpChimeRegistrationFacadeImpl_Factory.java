/*
 * Builds a GnpChimeRegistrationFacadeImpl on each get() from a registration syncer, a registration
 * handler, a preferences helper, a background coroutine context, an optional flag for fetch-only
 * token registration and the in-app push flag provider. Five of the six inputs are resolved inside
 * get(). The in-app push provider is handed over unresolved, so when and how often its value is
 * read is left to the facade. The helper and the context come from concrete factory casts, so
 * those slots accept only those factory classes.
 */
package com.google.android.libraries.notifications.internal.registration.impl;

import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBackgroundContextFactory;
import com.google.android.libraries.notifications.platform.internal.registration.GnpRegistrationHandler;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationModule_Companion_ProvideFcmGnpRegistrationPreferencesHelperFactory;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationPreferencesHelperImpl;
import com.google.android.libraries.notifications.registration.ChimeRegistrationSyncer;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class GnpChimeRegistrationFacadeImpl_Factory implements Factory {
  private final Provider chimeRegistrationSyncerProvider;

  private final Provider gnpRegistrationHandlerProvider;

  private final Provider gnpRegistrationPreferencesHelperProvider;

  private final Provider backgroundContextProvider;

  private final Provider disableFetchOnlyTokenRegistrationProvider;

  private final Provider inappPushEnabledFlagProvider;

  public GnpChimeRegistrationFacadeImpl_Factory(
      Provider chimeRegistrationSyncerProvider,
      Provider gnpRegistrationHandlerProvider,
      Provider gnpRegistrationPreferencesHelperProvider,
      Provider backgroundContextProvider,
      Provider disableFetchOnlyTokenRegistrationProvider,
      Provider inappPushEnabledFlagProvider) {
    this.chimeRegistrationSyncerProvider = chimeRegistrationSyncerProvider;
    this.gnpRegistrationHandlerProvider = gnpRegistrationHandlerProvider;
    this.gnpRegistrationPreferencesHelperProvider = gnpRegistrationPreferencesHelperProvider;
    this.backgroundContextProvider = backgroundContextProvider;
    this.disableFetchOnlyTokenRegistrationProvider = disableFetchOnlyTokenRegistrationProvider;
    this.inappPushEnabledFlagProvider = inappPushEnabledFlagProvider;
  }

  @Override
  public final GnpChimeRegistrationFacadeImpl get() {
    ChimeRegistrationSyncer chimeRegistrationSyncer = (ChimeRegistrationSyncer) chimeRegistrationSyncerProvider.get();
    GnpRegistrationHandler gnpRegistrationHandler = (GnpRegistrationHandler) gnpRegistrationHandlerProvider.get();
    // The optional is bound as a fixed instance, so it is read straight from the factory.
    Object disableFetchOnlyTokenRegistrationInstance =
        ((InstanceFactory) disableFetchOnlyTokenRegistrationProvider).instance;
    // This slot must hold the FCM preferences helper factory from the registration module, whose
    // typed get() returns the concrete GnpRegistrationPreferencesHelperImpl that the facade
    // constructor receives.
    GnpRegistrationPreferencesHelperImpl gnpRegistrationPreferencesHelper =
        ((GnpRegistrationModule_Companion_ProvideFcmGnpRegistrationPreferencesHelperFactory) gnpRegistrationPreferencesHelperProvider).get();
    CoroutineContext backgroundContext =
        ((GnpNonTikTokConcurrentModule_ProvideBackgroundContextFactory) backgroundContextProvider).get();
    Optional disableFetchOnlyTokenRegistration = (Optional) disableFetchOnlyTokenRegistrationInstance;
    // The last argument is the Provider object itself, not a value taken from it, so this factory
    // never reads the in-app push flag.
    return new GnpChimeRegistrationFacadeImpl(chimeRegistrationSyncer, gnpRegistrationHandler, gnpRegistrationPreferencesHelper, backgroundContext, disableFetchOnlyTokenRegistration, inappPushEnabledFlagProvider);
  }
}
