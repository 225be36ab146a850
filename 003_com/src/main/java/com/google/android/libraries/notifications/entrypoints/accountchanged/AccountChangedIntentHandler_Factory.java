/*
 * Dagger factory that builds an AccountChangedIntentHandler from five injected providers. The
 * constructor only stores the providers, so no dependency is resolved until get() is called. Each
 * get() call asks every provider again and returns a new handler, so this class caches nothing.
 * The values are passed to the handler constructor in a fixed order: storage, cleanup util, device
 * accounts util, registration facade, then logger.
 */
package com.google.android.libraries.notifications.entrypoints.accountchanged;

import com.google.android.libraries.notifications.internal.accountutil.impl.AccountCleanupUtil;
import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.registration.GnpChimeRegistrationFacadeFutureAdapterImpl;
import com.google.android.libraries.notifications.internal.storage.storagemigration.impl.ChimeAccountStorageFacade;
import com.google.android.libraries.notifications.internal.storage.storagemigration.impl.ChimeAccountStorageFacade_Factory;
import com.google.android.libraries.notifications.platform.internal.util.deviceaccounts.DeviceAccountsUtil;
import com.google.android.libraries.notifications.platform.registration.impl.push.RegistrationPushModule_Companion_ProvideGnpChimeRegistrationFacadeFutureAdapterFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountChangedIntentHandler_Factory implements Factory {
  private final Provider chimeAccountStorageProvider;
  private final Provider accountCleanupUtilProvider;
  private final Provider deviceAccountsUtilProvider;
  private final Provider gnpChimeRegistrationFacadeProvider;
  private final Provider chimeClearcutLoggerProvider;

  @Override
  public Object get() {
    // The storage provider must itself be a ChimeAccountStorageFacade_Factory. Any other Provider
    // type throws ClassCastException here.
    ChimeAccountStorageFacade chimeAccountStorage =
        ((ChimeAccountStorageFacade_Factory) chimeAccountStorageProvider).get();
    AccountCleanupUtil accountCleanupUtil = (AccountCleanupUtil) accountCleanupUtilProvider.get();
    DeviceAccountsUtil deviceAccountsUtil = (DeviceAccountsUtil) deviceAccountsUtilProvider.get();
    // The same rule applies here: this provider must be the registration module's factory class,
    // or the cast fails.
    GnpChimeRegistrationFacadeFutureAdapterImpl gnpChimeRegistrationFacade =
        ((RegistrationPushModule_Companion_ProvideGnpChimeRegistrationFacadeFutureAdapterFactory) gnpChimeRegistrationFacadeProvider)
            .get();
    ChimeClearcutLogger chimeClearcutLogger = (ChimeClearcutLogger) chimeClearcutLoggerProvider.get();
    // The argument order must match the handler constructor's parameter order.
    return new AccountChangedIntentHandler(chimeAccountStorage, accountCleanupUtil,
        deviceAccountsUtil, gnpChimeRegistrationFacade, chimeClearcutLogger);
  }

  public AccountChangedIntentHandler_Factory(
      Provider chimeAccountStorageProvider,
      Provider accountCleanupUtilProvider,
      Provider deviceAccountsUtilProvider,
      Provider gnpChimeRegistrationFacadeProvider,
      Provider chimeClearcutLoggerProvider) {
    this.chimeAccountStorageProvider = chimeAccountStorageProvider;
    this.accountCleanupUtilProvider = accountCleanupUtilProvider;
    this.deviceAccountsUtilProvider = deviceAccountsUtilProvider;
    this.gnpChimeRegistrationFacadeProvider = gnpChimeRegistrationFacadeProvider;
    this.chimeClearcutLoggerProvider = chimeClearcutLoggerProvider;
  }
}
