package com.google.android.libraries.notifications.internal.sync.impl;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.internal.clearcut.TraceInfo;
import com.google.android.libraries.notifications.internal.receiver.ChimeReceiver;
import com.google.android.libraries.notifications.platform.Timeout;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;
import com.google.common.flogger.android.AndroidFluentLogger;
import com.google.notifications.backend.logging.LatencyInfo$DeliveryType;
import com.google.notifications.frontend.data.common.FrontendNotificationThread;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** What the fetch callbacks share: fetched threads go to the receiver, and the new sync version is kept. */
final class FetchedThreads {
  static final AndroidFluentLogger logger = AndroidFluentLogger.create("GnpSdk");

  private FetchedThreads() {}

  /**
   * Hands the threads to the receiver as threads the server sent for the account (already the
   * account's, so the recipient check is skipped), then keeps the sync version when it is newer.
   */
  static void receive(ChimeReceiver chimeReceiver, GnpAccountStorage gnpAccountStorage, SystemClockImpl clock, GnpAccount account, List<FrontendNotificationThread> threads, long syncVersion) {
    try {
      if (!threads.isEmpty()) {
        TraceInfo traceInfo = new TraceInfo(clock.currentTimeMillis() * 1000, clock.elapsedRealtime(), LatencyInfo$DeliveryType.DELIVERY_TYPE_UNSPECIFIED);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> chimeReceiver.onNotificationThreadReceived(account, threads, Timeout.infinite(), traceInfo, false, true, c));
      }
      if (syncVersion > account.getSyncVersion()) {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> gnpAccountStorage.updateAccountsAsync(List.of(account.toBuilder().setSyncVersion(syncVersion).build()), c));
      }
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      logger.atWarning().withCause(e).log("Interrupted while receiving fetched threads.");
    }
  }
}
