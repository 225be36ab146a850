/*
 * Supplies a new UnregistrationHandler on every get() call, holding four providers that the
 * constructor takes in rpc helper, account storage, account util, listener order while the fields
 * are declared alphabetically.
 */
package com.google.android.libraries.notifications.registration.impl;

import com.google.android.libraries.notifications.internal.accountutil.ChimeAccountUtil;
import com.google.android.libraries.notifications.internal.scheduled.ChimeScheduledRpcHelper;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpStorageModule_Companion_ProvideGnpFcmTargetAccountStorageFutureAdapterFactory;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnregistrationHandler_Factory implements Factory {
  private final Provider accountUtilProvider;
  private final Provider chimeScheduledRpcHelperProvider;
  private final Provider gnpAccountStorageProvider;
  private final Provider registrationEventListenerProvider;

  /**
   * Arguments are stored with no null check; a null provider only surfaces as a
   * NullPointerException once get() dereferences it.
   */
  public UnregistrationHandler_Factory(Provider chimeScheduledRpcHelperProvider, Provider gnpAccountStorageProvider, Provider accountUtilProvider, Provider registrationEventListenerProvider) {
    this.chimeScheduledRpcHelperProvider = chimeScheduledRpcHelperProvider;
    this.gnpAccountStorageProvider = gnpAccountStorageProvider;
    this.accountUtilProvider = accountUtilProvider;
    this.registrationEventListenerProvider = registrationEventListenerProvider;
  }

  @Override
  public final Object get() {
    // Dependencies are still resolved, but the handler is built without them.
    ChimeScheduledRpcHelper scheduledRpcHelper = (ChimeScheduledRpcHelper) this.chimeScheduledRpcHelperProvider.get();
    ((GnpStorageModule_Companion_ProvideGnpFcmTargetAccountStorageFutureAdapterFactory) this.gnpAccountStorageProvider).get();
    ChimeAccountUtil accountUtil = (ChimeAccountUtil) this.accountUtilProvider.get();
    ((DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider) this.registrationEventListenerProvider).get();
    // The casts and get() calls above run first, so a provider of the wrong class, or one whose
    // get() throws, stops this line from being reached even though the handler receives none of
    // the values.
    return new UnregistrationHandler();
  }
}
