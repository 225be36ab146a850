/*
 * Implements a Dagger factory for AccountChangedIntentHandler. It holds nine raw providers and, on
 * each get(), takes one value from each and passes them to the handler's constructor in a fixed
 * order. Because the providers are untyped, each value is cast to its parameter type only when
 * get() runs. A provider bound to the wrong type therefore fails with ClassCastException at that
 * point rather than when the graph is wired.
 */
package com.google.android.libraries.notifications.platform.entrypoints.accountchanged;

import android.content.Context;

import com.google.android.libraries.notifications.internal.accountutil.impl.UsernameChangeUpdaterImpl;
import com.google.android.libraries.notifications.platform.cleanup.AccountCleanup;
import com.google.android.libraries.notifications.platform.internal.clearcut.GnpClearcutLogger;
import com.google.android.libraries.notifications.platform.internal.clearcut.impl.GnpLogEventFactoryImpl;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;
import com.google.android.libraries.notifications.platform.internal.util.deviceaccounts.DeviceAccountsUtil;
import com.google.common.base.Optional;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

/** Makes a new AccountChangedIntentHandler on each get(). */
public final class AccountChangedIntentHandler_Factory implements Factory<AccountChangedIntentHandler> {
  private final Provider contextProvider;
  private final Provider gnpAccountStorageProvider;
  private final Provider accountCleanupProvider;
  private final Provider deviceAccountsUtilProvider;
  private final Provider gnpClearcutLoggerProvider;
  private final Provider clientStreamzProvider;
  private final Provider gnpLogEventFactoryProvider;
  /**
   * Supplies a Set of UsernameChangeUpdaterImpl, which get() casts without a check.
   */
  private final Provider usernameChangeUpdatersProvider;
  /**
   * Its value is cast to Guava's Optional, so the Fitbit auth data may be absent.
   */
  private final Provider fitbitAuthDataProviderProvider;

  /**
   * Providers are stored by position and passed on in the same order in get(). A provider given in
   * the wrong slot fails at the matching cast there.
   */
  public AccountChangedIntentHandler_Factory(Provider contextProvider, Provider gnpAccountStorageProvider, Provider accountCleanupProvider, Provider deviceAccountsUtilProvider, Provider gnpClearcutLoggerProvider, Provider clientStreamzProvider, Provider gnpLogEventFactoryProvider, Provider usernameChangeUpdatersProvider, Provider fitbitAuthDataProviderProvider) {
    this.contextProvider = contextProvider;
    this.gnpAccountStorageProvider = gnpAccountStorageProvider;
    this.accountCleanupProvider = accountCleanupProvider;
    this.deviceAccountsUtilProvider = deviceAccountsUtilProvider;
    this.gnpClearcutLoggerProvider = gnpClearcutLoggerProvider;
    this.clientStreamzProvider = clientStreamzProvider;
    this.gnpLogEventFactoryProvider = gnpLogEventFactoryProvider;
    this.usernameChangeUpdatersProvider = usernameChangeUpdatersProvider;
    this.fitbitAuthDataProviderProvider = fitbitAuthDataProviderProvider;
  }

  @Override
  public AccountChangedIntentHandler get() {
    // Every provider is asked again on each call, so whether the storage, logger and other
    // collaborators are shared across handlers depends on how those providers are scoped.
    return new AccountChangedIntentHandler((Context) contextProvider.get(), (GnpAccountStorage) gnpAccountStorageProvider.get(), (AccountCleanup) accountCleanupProvider.get(), (DeviceAccountsUtil) deviceAccountsUtilProvider.get(), (GnpClearcutLogger) gnpClearcutLoggerProvider.get(), (ClientStreamz) clientStreamzProvider.get(), (GnpLogEventFactoryImpl) gnpLogEventFactoryProvider.get(), (Set<UsernameChangeUpdaterImpl>) usernameChangeUpdatersProvider.get(), (Optional) fitbitAuthDataProviderProvider.get());
  }
}
