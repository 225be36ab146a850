/*
 * Refreshes notifications and re-syncs the registration after BOOT_COMPLETED; refreshNotifications
 * is static so UpdateIntentHandler reuses it. The refresh runs to its end before the sync starts.
 */
package com.google.android.libraries.notifications.platform.entrypoints.restart;

import android.content.Intent;
import com.google.android.libraries.notifications.entrypoints.refresh.NotificationsRefresher;
import com.google.android.libraries.notifications.platform.Timeout;
import com.google.android.libraries.notifications.platform.entrypoints.GnpIntentHandler;
import com.google.common.flogger.android.AndroidFluentLogger;
import com.google.notifications.frontend.data.common.RegistrationReason;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.google.android.libraries.notifications.internal.registration.impl.GnpChimeRegistrationFacadeImpl;
import com.google.common.base.Optional;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Handles the device's restart: the notifications the system dropped are refreshed (when the app
 * has a notifications refresher) and the registration is synced again.
 */
public final class RestartIntentHandler implements GnpIntentHandler {
  private static final AndroidFluentLogger logger = AndroidFluentLogger.create("GnpSdk");

  final GnpChimeRegistrationFacadeImpl gnpChimeRegistrationFacadeImpl;
  /**
   * Holds a NotificationsRefresher when the app provides one; when empty only the sync runs.
   */
  final Optional optional;

  public RestartIntentHandler(GnpChimeRegistrationFacadeImpl gnpChimeRegistrationFacadeImpl, Optional optional) {
    this.gnpChimeRegistrationFacadeImpl = gnpChimeRegistrationFacadeImpl;
    this.optional = optional;
  }

  @Override
  public boolean validate(Intent intent) {
    return Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction());
  }

  @Override
  public Object runInBackgroundAsync(Intent intent, Timeout timeout, long fireTimestamp, Continuation<? super Unit> continuation) {
    logger.atVerbose().log("Device restarted.");
    refreshNotifications(optional);
    // Starts only after the refresh has returned or been interrupted, so the registration sync
    // runs either way.
    return gnpChimeRegistrationFacadeImpl.syncRegistrationStatus(RegistrationReason.COLLABORATOR_API_CALL, continuation);
  }

  /** Runs the app's notifications refresher, if it has one, to its end. */
  public static void refreshNotifications(Optional notificationsRefresher) {
    // An absent refresher skips the refresh and its blocking entirely.
    if (!notificationsRefresher.isPresent()) {
      return;
    }
    try {
      // Blocks the current thread on a fresh event loop until refresh completes.
      BuildersKt.runBlocking(
          EmptyCoroutineContext.INSTANCE,
          (scope, c) -> ((NotificationsRefresher) notificationsRefresher.get()).refresh(c));
    } catch (InterruptedException e) {
      // Restores the interrupt flag the exception cleared, so code further up the thread can still
      // see the interruption; the error is only logged.
      Thread.currentThread().interrupt();
      logger.atWarning().withCause(e).log("Interrupted while refreshing notifications.");
    }
  }
}
