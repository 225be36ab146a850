/*
 * Callback run when a scheduled registration call ends. On success it reads the internal target id
 * from the server's response and rebuilds the account as status 1 with the current time. A
 * non-empty target id goes into both the account and the registration preferences. The account is
 * then stored and its latest threads fetched, each step blocking this thread. On failure it stores
 * status 3, then passes the account and error to the optional registration event handler, if one
 * is present.
 */
package com.google.android.libraries.notifications.registration.impl;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.scheduled.ScheduledRpcCallback;
import com.google.android.libraries.notifications.internal.sync.ChimeSyncHelper;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount$Builder;
import com.google.android.libraries.notifications.platform.internal.gms.auth.GnpAuthManager;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationPreferencesHelperImpl;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;
import com.google.apps.dots.android.modules.notifications.chime.ChimeRegistrationEventHandler;
import com.google.common.base.Optional;
import com.google.common.flogger.android.AndroidFluentLogger;
import com.google.notifications.frontend.data.NotificationsStoreTargetResponse;
import com.google.notifications.frontend.data.common.FetchReason;
import com.google.protobuf.MessageLite;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The end of a scheduled registration. A registered account is stored as registered (status 1),
 * with the time and the internal target id the server gave, and its latest threads are fetched; a
 * failed one is stored as failed (status 3, registered again on the next sync) and reported to the
 * registration event listener.
 */
public final class StoreTargetCallback implements ScheduledRpcCallback {
  private static final AndroidFluentLogger logger = AndroidFluentLogger.create("GnpSdk");

  final GnpAccountStorage gnpAccountStorage;
  final GnpAuthManager gnpAuthManager;
  final SystemClockImpl systemClockImpl;
  final Optional optional;
  final ChimeSyncHelper chimeSyncHelper;
  final GnpRegistrationPreferencesHelperImpl gnpRegistrationPreferencesHelperImpl;
  final ChimeClearcutLogger chimeClearcutLogger;

  public StoreTargetCallback(GnpAccountStorage gnpAccountStorage, GnpAuthManager gnpAuthManager, SystemClockImpl systemClockImpl, Optional optional, ChimeSyncHelper chimeSyncHelper, GnpRegistrationPreferencesHelperImpl gnpRegistrationPreferencesHelperImpl, ChimeClearcutLogger chimeClearcutLogger) {
    this.gnpAccountStorage = gnpAccountStorage;
    this.gnpAuthManager = gnpAuthManager;
    this.systemClockImpl = systemClockImpl;
    this.optional = optional;
    this.chimeSyncHelper = chimeSyncHelper;
    this.gnpRegistrationPreferencesHelperImpl = gnpRegistrationPreferencesHelperImpl;
    this.chimeClearcutLogger = chimeClearcutLogger;
  }

  @Override
  public void onSuccess(GnpAccount account, MessageLite request, MessageLite response) {
    // The response is cast without a check, so a response of another type throws
    // ClassCastException here.
    String internalTargetId = ((NotificationsStoreTargetResponse) response).internalTargetId_;
    GnpAccount$Builder registered =
        account.toBuilder().setRegistrationStatus(1).setLastRegistrationTimeMs(systemClockImpl.currentTimeMillis());
    // A null or empty id leaves both the target id the account already had and the stored
    // preference as they were.
    if (internalTargetId != null && !internalTargetId.isEmpty()) {
      registered.setInternalTargetId(internalTargetId);
      gnpRegistrationPreferencesHelperImpl.setInternalTargetId(internalTargetId);
    }
    // Built once, so the stored account and the one the fetch uses are the same object.
    GnpAccount updated = registered.build();
    try {
      // Storing comes first, so the status 1 record is saved even if the fetch after it fails;
      // each runBlocking waits for its call to finish.
      BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> gnpAccountStorage.updateAccountsAsync(List.of(updated), c));
      BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> chimeSyncHelper.fetchLatestThreads(updated, FetchReason.FETCH_REASON_UNSPECIFIED, c));
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      logger.atWarning().withCause(e).log("Interrupted while storing the registration.");
    }
  }

  @Override
  public void onFailure(GnpAccount account, MessageLite request, Throwable error) {
    try {
      // Only the status changes; the registration id and other fields keep the values of the
      // account passed in.
      BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> gnpAccountStorage.updateAccountsAsync(List.of(account.toBuilder().setRegistrationStatus(3).build()), c));
    } catch (InterruptedException e) {
      // Restores the interrupt flag; the handler below is still told of the failure.
      Thread.currentThread().interrupt();
    }
    // With no handler bound, the failure is recorded only through the stored status 3.
    if (optional.isPresent()) {
      ((ChimeRegistrationEventHandler) optional.get()).onRegistrationError(account, error);
    }
  }
}
