/*
 * Dagger factory that assembles a new GnpRegistrationApiImpl on each get() from a token manager
 * and a scheduler. All four providers are called in field order, but only the token manager and
 * the scheduler reach the constructor.
 */
package com.google.android.libraries.notifications.platform.registration.impl;

import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBackgroundContextFactory;
import com.google.android.libraries.notifications.platform.internal.pushtoken.RegistrationTokenManager;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpAccountStorageProviderImpl_Factory;

import dagger.internal.Factory;

public final class GnpRegistrationApiImpl_Factory implements Factory<GnpRegistrationApiImpl> {
  /**
   * Must be a GnpAccountStorageProviderImpl_Factory, and the scheduler and background providers
   * must be the factory types named in get(); other types fail the casts with ClassCastException.
   */
  private final dagger.internal.Provider gnpAccountStorageProvider;
  private final dagger.internal.Provider registrationTokenManagerProvider;
  private final dagger.internal.Provider gnpRegistrationSchedulerProvider;
  private final dagger.internal.Provider backgroundContextProvider;

  public GnpRegistrationApiImpl_Factory(dagger.internal.Provider gnpAccountStorageProvider,
      dagger.internal.Provider registrationTokenManagerProvider,
      dagger.internal.Provider gnpRegistrationSchedulerProvider,
      dagger.internal.Provider backgroundContextProvider) {
    this.gnpAccountStorageProvider = gnpAccountStorageProvider;
    this.registrationTokenManagerProvider = registrationTokenManagerProvider;
    this.gnpRegistrationSchedulerProvider = gnpRegistrationSchedulerProvider;
    this.backgroundContextProvider = backgroundContextProvider;
  }

  @Override
  public final GnpRegistrationApiImpl get() {
    // The account storage and background context are resolved but not passed on.
    ((GnpAccountStorageProviderImpl_Factory) gnpAccountStorageProvider).get();
    // Only this provider is called through the generic interface, so any Provider type bound here
    // works.
    RegistrationTokenManager registrationTokenManager =
        (RegistrationTokenManager) registrationTokenManagerProvider.get();
    // Because the scheduler provider is its factory type, each call here builds a fresh
    // GnpRegistrationSchedulerImpl rather than sharing one.
    GnpRegistrationSchedulerImpl gnpRegistrationScheduler =
        ((GnpRegistrationSchedulerImpl_Factory) gnpRegistrationSchedulerProvider).get();
    ((GnpNonTikTokConcurrentModule_ProvideBackgroundContextFactory) backgroundContextProvider).get();
    return new GnpRegistrationApiImpl(registrationTokenManager, gnpRegistrationScheduler);
  }
}
