/*
 * Dagger factory that, on each get call, resolves all six injected providers in field order and
 * then returns a new ChimeRegistrationApiImpl built without arguments. Two providers are cast to
 * concrete generated factory classes, so wiring in any other provider type fails with
 * ClassCastException at get time. Nothing is cached, so repeated calls repeat every resolution.
 */
package com.google.android.libraries.notifications.registration.impl;

import com.google.android.libraries.notifications.internal.accountutil.impl.AccountCleanupUtil;
import com.google.android.libraries.notifications.platform.internal.pushtoken.RegistrationTokenManager;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationModule_Companion_ProvideFcmGnpRegistrationPreferencesHelperFactory;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpStorageModule_Companion_ProvideGnpFcmTargetAccountStorageFutureAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChimeRegistrationApiImpl_Factory implements Factory {
  private final Provider gnpAccountStorageProvider;
  private final Provider registrationTokenManagerProvider;
  private final Provider registrationHandlerProvider;
  private final Provider unregistrationHandlerProvider;
  private final Provider accountCleanupUtilProvider;
  private final Provider gnpRegistrationPreferencesHelperProvider;

  /**
   * Only stores the providers; none is resolved until get, so construction cannot fail on a
   * dependency.
   */
  public ChimeRegistrationApiImpl_Factory(Provider gnpAccountStorageProvider,
      Provider registrationTokenManagerProvider, Provider registrationHandlerProvider,
      Provider unregistrationHandlerProvider, Provider accountCleanupUtilProvider,
      Provider gnpRegistrationPreferencesHelperProvider) {
    this.gnpAccountStorageProvider = gnpAccountStorageProvider;
    this.registrationTokenManagerProvider = registrationTokenManagerProvider;
    this.registrationHandlerProvider = registrationHandlerProvider;
    this.unregistrationHandlerProvider = unregistrationHandlerProvider;
    this.accountCleanupUtilProvider = accountCleanupUtilProvider;
    this.gnpRegistrationPreferencesHelperProvider = gnpRegistrationPreferencesHelperProvider;
  }

  /**
   * Any provider that throws aborts the call before the instance is made, since resolution
   * precedes construction.
   */
  @Override
  public final Object get() {
    // Dependencies are resolved for their side effects; the instance takes none of them.
    ((GnpStorageModule_Companion_ProvideGnpFcmTargetAccountStorageFutureAdapterFactory) gnpAccountStorageProvider).get();
    // Each cast checks the provided object's type, so a provider returning another type throws
    // ClassCastException here.
    RegistrationTokenManager registrationTokenManager = (RegistrationTokenManager) registrationTokenManagerProvider.get();
    RegistrationHandler registrationHandler = (RegistrationHandler) registrationHandlerProvider.get();
    UnregistrationHandler unregistrationHandler = (UnregistrationHandler) unregistrationHandlerProvider.get();
    AccountCleanupUtil accountCleanupUtil = (AccountCleanupUtil) accountCleanupUtilProvider.get();
    ((GnpRegistrationModule_Companion_ProvideFcmGnpRegistrationPreferencesHelperFactory) gnpRegistrationPreferencesHelperProvider).get();
    return new ChimeRegistrationApiImpl();
  }
}
