/*
 * Dagger factory that builds a new RegistrationHandler on every get call. It resolves all nine
 * providers in field order, then passes eight values to the constructor: seven of the resolved
 * dependencies plus a GnpPhenotypeContextInitImpl created fresh for each handler. Three providers
 * are cast to specific generated classes rather than used through the Provider interface, so only
 * those implementations can be wired in.
 */
package com.google.android.libraries.notifications.registration.impl;

import android.content.Context;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.internal.accountutil.ChimeAccountUtil;
import com.google.android.libraries.notifications.internal.rpc.impl.StoreTargetRequestBuilder;
import com.google.android.libraries.notifications.internal.scheduled.ChimeScheduledRpcHelper;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorageFutureAdapterImpl;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpStorageModule_Companion_ProvideGnpFcmTargetAccountStorageFutureAdapterFactory;
import com.google.android.libraries.notifications.platform.internal.util.deviceaccounts.DeviceAccountsUtil;
import com.google.android.libraries.notifications.platform.phenotype.impl.GnpPhenotypeContextInitImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider;
import com.google.common.base.Optional;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegistrationHandler_Factory implements Factory {
  /**
   * All fields are untyped dagger Providers; their expected types are fixed only by the casts in
   * get.
   */
  private final Provider clockProvider;
  private final Provider accountUtilProvider;
  private final Provider gnpConfigProvider;
  private final Provider chimeScheduledRpcHelperProvider;
  private final Provider gnpAccountStorageProvider;
  private final Provider deviceAccountsUtilProvider;
  private final Provider storeTargetRequestBuilderProvider;
  private final Provider registrationEventListenerProvider;
  private final Provider contextProvider;

  /**
   * Stores the nine providers without resolving them, so dependency failures surface only in get.
   */
  public RegistrationHandler_Factory(Provider clockProvider, Provider accountUtilProvider, Provider gnpConfigProvider, Provider chimeScheduledRpcHelperProvider, Provider gnpAccountStorageProvider, Provider deviceAccountsUtilProvider, Provider storeTargetRequestBuilderProvider, Provider registrationEventListenerProvider, Provider contextProvider) {
    this.clockProvider = clockProvider;
    this.accountUtilProvider = accountUtilProvider;
    this.gnpConfigProvider = gnpConfigProvider;
    this.chimeScheduledRpcHelperProvider = chimeScheduledRpcHelperProvider;
    this.gnpAccountStorageProvider = gnpAccountStorageProvider;
    this.deviceAccountsUtilProvider = deviceAccountsUtilProvider;
    this.storeTargetRequestBuilderProvider = storeTargetRequestBuilderProvider;
    this.registrationEventListenerProvider = registrationEventListenerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolution happens before construction, so a throwing provider means no handler is built; each
   * call resolves anew because nothing is cached.
   */
  @Override
  public final Object get() {
    SystemClockImpl clock = (SystemClockImpl) this.clockProvider.get();
    ChimeAccountUtil accountUtil = (ChimeAccountUtil) this.accountUtilProvider.get();
    GnpConfig gnpConfig = (GnpConfig) this.gnpConfigProvider.get();
    ChimeScheduledRpcHelper chimeScheduledRpcHelper = (ChimeScheduledRpcHelper) this.chimeScheduledRpcHelperProvider.get();
    // Calls the concrete factory's typed get, so a different provider class fails this cast with
    // ClassCastException.
    GnpAccountStorageFutureAdapterImpl gnpAccountStorage = ((GnpStorageModule_Companion_ProvideGnpFcmTargetAccountStorageFutureAdapterFactory) this.gnpAccountStorageProvider).get();
    DeviceAccountsUtil deviceAccountsUtil = (DeviceAccountsUtil) this.deviceAccountsUtilProvider.get();
    StoreTargetRequestBuilder storeTargetRequestBuilder = (StoreTargetRequestBuilder) this.storeTargetRequestBuilderProvider.get();
    // The listener arrives wrapped in Guava's Optional rather than as a bare object.
    Optional registrationEventListener = ((DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider) this.registrationEventListenerProvider).get();
    // The context comes from Hilt's application context module factory, cast like the two above.
    Context context = ((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get();
    // Argument order must match the RegistrationHandler constructor; the phenotype init object is
    // new per handler, not shared.
    return new RegistrationHandler(accountUtil, gnpConfig, chimeScheduledRpcHelper, gnpAccountStorage, deviceAccountsUtil, registrationEventListener, context, new GnpPhenotypeContextInitImpl());
  }
}
