package com.google.android.libraries.notifications.registration.impl;

import android.content.Context;
import com.google.android.libraries.notifications.internal.accountutil.ChimeAccountUtil;
import com.google.android.libraries.notifications.internal.scheduled.ChimeScheduledRpcHelper;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorageFutureAdapterImpl;
import com.google.android.libraries.notifications.platform.internal.util.deviceaccounts.DeviceAccountsUtil;
import com.google.android.libraries.notifications.platform.phenotype.impl.GnpPhenotypeContextInitImpl;
import com.google.common.base.Optional;
import com.google.common.flogger.android.AndroidFluentLogger;
import com.google.notifications.frontend.data.common.RegistrationReason;

/**
 * Stand-in for the notifications library's RegistrationHandler, which this program does not hold: it keeps what its
 * Dagger factory (RegistrationHandler_Factory) hands it, so the app component can be built; the library's own work
 * (a server or the system's notification services behind it) is not rebuilt here.
 */
public final class RegistrationHandler {
  /** The notifications library's log, under its tag. */
  public static final AndroidFluentLogger logger = AndroidFluentLogger.create("GnpSdk");

  final ChimeAccountUtil chimeAccountUtil;
  final GnpConfig gnpConfig;
  final ChimeScheduledRpcHelper chimeScheduledRpcHelper;
  final GnpAccountStorageFutureAdapterImpl gnpAccountStorageFutureAdapterImpl;
  final DeviceAccountsUtil deviceAccountsUtil;
  final Optional optional;
  final Context context;
  final GnpPhenotypeContextInitImpl gnpPhenotypeContextInitImpl;

  public RegistrationHandler(ChimeAccountUtil chimeAccountUtil, GnpConfig gnpConfig, ChimeScheduledRpcHelper chimeScheduledRpcHelper, GnpAccountStorageFutureAdapterImpl gnpAccountStorageFutureAdapterImpl, DeviceAccountsUtil deviceAccountsUtil, Optional optional, Context context, GnpPhenotypeContextInitImpl gnpPhenotypeContextInitImpl) {
    this.chimeAccountUtil = chimeAccountUtil;
    this.gnpConfig = gnpConfig;
    this.chimeScheduledRpcHelper = chimeScheduledRpcHelper;
    this.gnpAccountStorageFutureAdapterImpl = gnpAccountStorageFutureAdapterImpl;
    this.deviceAccountsUtil = deviceAccountsUtil;
    this.optional = optional;
    this.context = context;
    this.gnpPhenotypeContextInitImpl = gnpPhenotypeContextInitImpl;
  }

  /**
   * Registers the account with the notifications server for the given reason. The registration itself (the server
   * call) is the library's work this stand-in does not hold, so nothing is sent.
   */
  public final void register$ar$ds$9a193326_0(String accountSpecificId, RegistrationReason reason) {
  }
}
