/*
 * Assembles a StoreTargetCallback from seven dependencies each time get() runs: account storage,
 * auth manager, clock, optional registration event listener, sync helper, registration preferences
 * helper and clearcut logger. The fields are declared alphabetically, but get() reads the
 * providers in the callback's constructor order, and that order is what must stay matched. No
 * instance is kept between calls, so every get() yields a new callback built from whatever the
 * providers return at that moment.
 */
package com.google.android.libraries.notifications.registration.impl;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.sync.ChimeSyncHelper;
import com.google.android.libraries.notifications.platform.internal.gms.auth.GnpAuthManager;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationModule_Companion_ProvideFcmGnpRegistrationPreferencesHelperFactory;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationPreferencesHelperImpl;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoreTargetCallback_Factory implements Factory {
  private final Provider chimeClearcutLoggerProvider;
  private final Provider chimeSyncHelperProvider;
  private final Provider clockProvider;
  private final Provider gnpAccountStorageProvider;
  private final Provider gnpAuthManagerProvider;
  private final Provider gnpRegistrationPreferencesHelperProvider;
  private final Provider registrationEventListenerProvider;

  /**
   * Callers must pass providers in exactly this sequence; all seven share the raw Provider type,
   * so a swap compiles and only fails when get() casts the values.
   */
  public StoreTargetCallback_Factory(Provider gnpAccountStorageProvider, Provider gnpAuthManagerProvider, Provider clockProvider, Provider registrationEventListenerProvider, Provider chimeSyncHelperProvider, Provider gnpRegistrationPreferencesHelperProvider, Provider chimeClearcutLoggerProvider) {
    this.gnpAccountStorageProvider = gnpAccountStorageProvider;
    this.gnpAuthManagerProvider = gnpAuthManagerProvider;
    this.clockProvider = clockProvider;
    this.registrationEventListenerProvider = registrationEventListenerProvider;
    this.chimeSyncHelperProvider = chimeSyncHelperProvider;
    this.gnpRegistrationPreferencesHelperProvider = gnpRegistrationPreferencesHelperProvider;
    this.chimeClearcutLoggerProvider = chimeClearcutLoggerProvider;
  }

  @Override
  public final Object get() {
    // Three providers are cast to concrete provider classes before get(), so only those exact
    // classes are accepted; the other four are cast on the value they return instead.
    GnpAccountStorage accountStorage = ((GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory) this.gnpAccountStorageProvider).get();
    GnpAuthManager authManager = (GnpAuthManager) this.gnpAuthManagerProvider.get();
    // The clock must be a SystemClockImpl; a provider returning any other clock implementation
    // fails this cast.
    SystemClockImpl clock = (SystemClockImpl) this.clockProvider.get();
    Optional registrationEventListener = ((DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider) this.registrationEventListenerProvider).get();
    ChimeSyncHelper syncHelper = (ChimeSyncHelper) this.chimeSyncHelperProvider.get();
    GnpRegistrationPreferencesHelperImpl preferencesHelper = ((GnpRegistrationModule_Companion_ProvideFcmGnpRegistrationPreferencesHelperFactory) this.gnpRegistrationPreferencesHelperProvider).get();
    ChimeClearcutLogger clearcutLogger = (ChimeClearcutLogger) this.chimeClearcutLoggerProvider.get();
    return new StoreTargetCallback(accountStorage, authManager, clock, registrationEventListener, syncHelper, preferencesHelper, clearcutLogger);
  }
}
