/*
 * Re-registers stored accounts through a shared RegistrationHandler, reading every account from
 * the handler's storage adapter first. The blocking method waits for that read and registers
 * matching accounts one by one with a fixed reason; the async method chains the same read into a
 * handler-built transform using the caller's reason.
 */
package com.google.android.libraries.notifications.registration.impl;

import _COROUTINE._BOUNDARY;

import com.google.android.libraries.notifications.platform.GnpResult;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.registration.ChimeRegistrationSyncer;
import com.google.android.libraries.stitch.util.ThreadUtil;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.notifications.frontend.data.common.RegistrationReason;

import java.util.List;
import java.util.concurrent.ExecutionException;

public final class ChimeRegistrationSyncerImpl implements ChimeRegistrationSyncer {
  /**
   * Set by the factory after construction; null before then, so either method would throw
   * NullPointerException.
   */
  RegistrationHandler registrationHandler;

  @Override
  public final void syncRegistrationStatus() {
    RegistrationReason reason = RegistrationReason.COLLABORATOR_API_CALL;
    ThreadUtil.ensureBackgroundThread();
    RegistrationHandler registrationHandler = this.registrationHandler;
    List accounts;
    try {
      // Waits on the storage future, so the calling thread blocks until the read completes.
      accounts = (List) ((GnpResult) registrationHandler.gnpAccountStorageFutureAdapterImpl.getAllAccountsAsyncFuture().get()).getOrThrow();
    } catch (ExecutionException | InterruptedException | RuntimeException e) {
      // Any read failure, including a RuntimeException, ends the sync after a warning, registering
      // no account.
      _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_20(RegistrationHandler.logger.atWarning(), "Failed fetching accounts from storage, not storing accounts", "com/google/android/libraries/notifications/registration/impl/RegistrationHandler", "storeAllAccounts", '\u0095', "RegistrationHandler.java", e);
      return;
    }
    for (GnpAccount gnpAccount : (List<GnpAccount>) accounts) {
      String accountSpecificId = gnpAccount.getAccountSpecificId();
      int registrationStatus = gnpAccount.getRegistrationStatus();
      // Example: statuses [1, 0, 3] register the first and third accounts; 0 or values above 3 are
      // skipped.
      if (registrationStatus == 1 || registrationStatus == 2 || registrationStatus == 3) {
        registrationHandler.register$ar$ds$9a193326_0(accountSpecificId, reason);
      }
    }
  }

  @Override
  public final ListenableFuture syncRegistrationStatusAsync(RegistrationReason registrationReason) {
    ThreadUtil.ensureBackgroundThread();
    RegistrationHandler registrationHandler = this.registrationHandler;
    // The transform runs directly on the thread that completes the read.
    return AbstractTransformFuture.create(FluentFuture.from(registrationHandler.gnpAccountStorageFutureAdapterImpl.getAllAccountsAsyncFuture()), new RegistrationHandler$$ExternalSyntheticLambda0(registrationHandler, registrationReason), DirectExecutor.INSTANCE);
  }
}
