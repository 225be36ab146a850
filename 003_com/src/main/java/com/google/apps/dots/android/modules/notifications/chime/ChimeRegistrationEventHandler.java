/*
 * Handles Chime registration failures by logging the account's id with the error as the cause,
 * then recording one failed registration in the client streamz counter.
 */
package com.google.apps.dots.android.modules.notifications.chime;

import com.google.android.libraries.notifications.platform.data.entities.AutoValue_GnpAccount;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger$Api;

public final class ChimeRegistrationEventHandler {
  /**
   * Shared by all instances.
   */
  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/notifications/chime/ChimeRegistrationEventHandler");
  public final ClientStreamz clientStreamz;

  public ChimeRegistrationEventHandler(ClientStreamz clientStreamz) {
    this.clientStreamz = clientStreamz;
  }

  /**
   * The cast assumes the account is the AutoValue implementation, which is where accountSpecificId
   * is read from. Passing false counts this attempt as a failure.
   */
  public final void onRegistrationError(GnpAccount gnpAccount, Throwable th) {
    logger.atInfo().withCause(th).withInjectedLogSite("com/google/apps/dots/android/modules/notifications/chime/ChimeRegistrationEventHandler", "onRegistrationError", 31, "ChimeRegistrationEventHandler.java").log("Chime registration error for account %s", ((AutoValue_GnpAccount) gnpAccount).accountSpecificId);
    this.clientStreamz.incrementChimeRegistrationCount(false);
  }
}
