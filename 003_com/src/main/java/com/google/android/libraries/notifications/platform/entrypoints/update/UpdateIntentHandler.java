/*
 * Runs on MY_PACKAGE_REPLACED, the broadcast an app gets after its own update: notifications are
 * refreshed through RestartIntentHandler's shared helper, then the registration is synced.
 */
package com.google.android.libraries.notifications.platform.entrypoints.update;

import android.content.Intent;
import com.google.android.libraries.notifications.platform.Timeout;
import com.google.android.libraries.notifications.platform.entrypoints.GnpIntentHandler;
import com.google.android.libraries.notifications.platform.entrypoints.restart.RestartIntentHandler;
import com.google.common.flogger.android.AndroidFluentLogger;
import com.google.notifications.frontend.data.common.RegistrationReason;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.google.android.libraries.notifications.internal.registration.impl.GnpChimeRegistrationFacadeImpl;
import com.google.common.base.Optional;

/**
 * Handles an update of the app: the notifications are refreshed (when the app has a notifications
 * refresher) and the registration is synced again.
 */
public final class UpdateIntentHandler implements GnpIntentHandler {
  private static final AndroidFluentLogger logger = AndroidFluentLogger.create("GnpSdk");

  final GnpChimeRegistrationFacadeImpl gnpChimeRegistrationFacadeImpl;
  /**
   * The optional notifications refresher; when empty only the sync runs.
   */
  final Optional optional;

  public UpdateIntentHandler(GnpChimeRegistrationFacadeImpl gnpChimeRegistrationFacadeImpl, Optional optional) {
    this.gnpChimeRegistrationFacadeImpl = gnpChimeRegistrationFacadeImpl;
    this.optional = optional;
  }

  @Override
  public boolean validate(Intent intent) {
    return Intent.ACTION_MY_PACKAGE_REPLACED.equals(intent.getAction());
  }

  @Override
  public Object runInBackgroundAsync(Intent intent, Timeout timeout, long fireTimestamp, Continuation<? super Unit> continuation) {
    logger.atVerbose().log("App updated.");
    // Blocks until the refresh finishes, or logs an interruption and carries on, so the sync below
    // runs even when the refresh was cut short.
    RestartIntentHandler.refreshNotifications(optional);
    // Returned as is so the calling coroutine suspends until the facade's sync ends.
    return gnpChimeRegistrationFacadeImpl.syncRegistrationStatus(RegistrationReason.COLLABORATOR_API_CALL, continuation);
  }
}
