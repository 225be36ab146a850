/*
 * Callback run when a scheduled unregistration call ends. On success it rebuilds the account with
 * status 4 and no registration id, then writes it back, blocking this thread until the store
 * update finishes. On failure it only logs, so the stored account keeps its status.
 */
package com.google.android.libraries.notifications.registration.impl;

import com.google.android.libraries.notifications.internal.scheduled.ScheduledRpcCallback;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;
import com.google.common.base.Optional;
import com.google.common.flogger.android.AndroidFluentLogger;
import com.google.protobuf.MessageLite;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The end of a scheduled unregistration: the account is stored as unregistered (status 4, without
 * its registration id); a failure is logged, and the account keeps its status.
 */
public final class RemoveTargetCallback implements ScheduledRpcCallback {
  private static final AndroidFluentLogger logger = AndroidFluentLogger.create("GnpSdk");

  final GnpAccountStorage gnpAccountStorage;
  final Optional optional;

  public RemoveTargetCallback(GnpAccountStorage gnpAccountStorage, Optional optional) {
    this.gnpAccountStorage = gnpAccountStorage;
    this.optional = optional;
  }

  @Override
  public void onSuccess(GnpAccount account, MessageLite request, MessageLite response) {
    // Built from the account passed in, so its other fields keep the values that account carries.
    GnpAccount unregistered = account.toBuilder().setRegistrationStatus(4).setRegistrationId(null).build();
    try {
      // runBlocking bridges the suspend storage call into this synchronous callback, and the
      // update takes a one-element list.
      BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> gnpAccountStorage.updateAccountsAsync(List.of(unregistered), c));
    } catch (InterruptedException e) {
      // Restores the interrupt flag that catching the exception cleared, so code further up the
      // stack still sees the interrupt.
      Thread.currentThread().interrupt();
      logger.atWarning().withCause(e).log("Interrupted while storing the unregistration.");
    }
  }

  @Override
  public void onFailure(GnpAccount account, MessageLite request, Throwable error) {
    logger.atWarning().withCause(error).log("Failed to unregister the account.");
  }
}
