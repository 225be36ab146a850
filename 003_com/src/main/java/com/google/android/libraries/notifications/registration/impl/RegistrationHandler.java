/*
 * Registers one stored account by scheduling its store-target job. register first sets up the flag
 * context, then blocks on the account store's future for all accounts, and schedules a job for
 * each account whose id equals the one given. The job's callback records the outcome; this class
 * does not. A failed read of the store or a failed scheduling is only logged, so the caller sees
 * no error either way.
 */
package com.google.android.libraries.notifications.registration.impl;

import android.content.Context;
import com.google.android.libraries.notifications.internal.accountutil.ChimeAccountUtil;
import com.google.android.libraries.notifications.internal.scheduled.ChimeScheduledRpcHelper;
import com.google.android.libraries.notifications.platform.GnpResult;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorageFutureAdapterImpl;
import com.google.android.libraries.notifications.platform.internal.util.deviceaccounts.DeviceAccountsUtil;
import com.google.android.libraries.notifications.platform.phenotype.impl.GnpPhenotypeContextInitImpl;
import com.google.common.base.Optional;
import com.google.common.flogger.android.AndroidFluentLogger;
import com.google.notifications.frontend.data.common.RegistrationReason;

import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Registers stored accounts with the notifications server: each registration is scheduled as the
 * store-target job of the account (ChimeScheduledRpcHelper), whose callback stores the outcome.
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
   * Registers the stored account of the id with the notifications server for the given reason: its
   * store-target job is scheduled. An id no stored account has registers nothing.
   */
  public final void register$ar$ds$9a193326_0(String accountSpecificId, RegistrationReason reason) {
    // Runs on every call, before any storage read or scheduling.
    gnpPhenotypeContextInitImpl.initPhenotypeContext(context);
    List accounts;
    try {
      // get() blocks the calling thread until the store answers, and getOrThrow turns a failed
      // GnpResult into an exception that the catch below handles.
      accounts = (List) ((GnpResult) gnpAccountStorageFutureAdapterImpl.getAllAccountsAsyncFuture().get()).getOrThrow();
    } catch (ExecutionException | InterruptedException | RuntimeException e) {
      logger.atWarning().withCause(e).log("Failed fetching accounts from storage, not registering.");
      return;
    }
    // Every match is scheduled, not just the first, so duplicate ids in storage each get their own
    // job; an empty store or an unknown id schedules nothing.
    for (GnpAccount account : (List<GnpAccount>) accounts) {
      if (account.getAccountSpecificId().equals(accountSpecificId)) {
        // Only schedules the job; the stored registration status is written later by the job's
        // callback.
        GnpResult<?> scheduled = chimeScheduledRpcHelper.storeTarget(account, reason);
        // A failed schedule is logged and the loop goes on with the remaining accounts.
        if (scheduled.isFailure()) {
          logger.atWarning().log("Failed scheduling the registration of account %s.", account.getId());
        }
      }
    }
  }
}
