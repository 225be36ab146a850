/*
 * Accepts the three block-state broadcasts of NotificationManager. For each one, it asks
 * GnpChimeRegistrationFacadeImpl to sync the registration status with the collaborator API call
 * reason. It implements GnpIntentHandler's suspend method in its Java form, taking the
 * Continuation as an explicit argument.
 */
package com.google.android.libraries.notifications.entrypoints.blockstatechanged;

import android.app.NotificationManager;
import android.content.Intent;
import com.google.android.libraries.notifications.platform.Timeout;
import com.google.android.libraries.notifications.platform.entrypoints.GnpIntentHandler;
import com.google.common.flogger.android.AndroidFluentLogger;
import com.google.notifications.frontend.data.common.RegistrationReason;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.google.android.libraries.notifications.internal.registration.impl.GnpChimeRegistrationFacadeImpl;
import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;

/**
 * Handles the user blocking or unblocking the app's notifications, a channel or a channel group
 * (BlockStateChangedReceiver's broadcasts): the registration, which carries those states, is synced
 * again.
 */
public final class BlockStateChangedIntentHandler implements GnpIntentHandler {
  private static final AndroidFluentLogger logger = AndroidFluentLogger.create("GnpSdk");

  final ChimeClearcutLogger chimeClearcutLogger;
  final GnpChimeRegistrationFacadeImpl gnpChimeRegistrationFacadeImpl;

  public BlockStateChangedIntentHandler(ChimeClearcutLogger chimeClearcutLogger, GnpChimeRegistrationFacadeImpl gnpChimeRegistrationFacadeImpl) {
    this.chimeClearcutLogger = chimeClearcutLogger;
    this.gnpChimeRegistrationFacadeImpl = gnpChimeRegistrationFacadeImpl;
  }

  @Override
  public boolean validate(Intent intent) {
    String action = intent.getAction();
    // equals is called on the constants, so a null or any other action fails validation instead of
    // throwing.
    return NotificationManager.ACTION_APP_BLOCK_STATE_CHANGED.equals(action)
        || NotificationManager.ACTION_NOTIFICATION_CHANNEL_BLOCK_STATE_CHANGED.equals(action)
        || NotificationManager.ACTION_NOTIFICATION_CHANNEL_GROUP_BLOCK_STATE_CHANGED.equals(action);
  }

  @Override
  public Object runInBackgroundAsync(Intent intent, Timeout timeout, long fireTimestamp, Continuation<? super Unit> continuation) {
    logger.atVerbose().log("Block state changed: %s.", intent.getAction());
    // Passes the caller's continuation straight on, so the value returned is either the sync's
    // result or the coroutine suspension marker, as Kotlin's suspend calling convention requires.
    return gnpChimeRegistrationFacadeImpl.syncRegistrationStatus(RegistrationReason.COLLABORATOR_API_CALL, continuation);
  }
}
