package com.google.android.libraries.notifications.entrypoints.localechanged;

import android.content.Intent;
import com.google.android.libraries.notifications.Timeout;
import com.google.android.libraries.notifications.entrypoints.ChimeIntentHandler;
import com.google.android.libraries.notifications.internal.clearcut.impl.ChimeClearcutLoggerImpl;
import com.google.android.libraries.notifications.registration.impl.ChimeRegistrationSyncerImpl;

/**
 * Stand-in for the notifications library's LocaleChangedIntentHandler, which this program does not hold: it keeps what its
 * Dagger factory (LocaleChangedIntentHandler_Factory) hands it; the library's own work (a server or the system's
 * notification services behind it) is not rebuilt here. As the receivers' intent handler it takes no intent: the
 * library's handling of it is not here.
 */
public final class LocaleChangedIntentHandler implements ChimeIntentHandler {
  final ChimeRegistrationSyncerImpl chimeRegistrationSyncer;
  final ChimeClearcutLoggerImpl chimeClearcutLogger;

  public LocaleChangedIntentHandler(ChimeRegistrationSyncerImpl chimeRegistrationSyncer, ChimeClearcutLoggerImpl chimeClearcutLogger) {
    this.chimeRegistrationSyncer = chimeRegistrationSyncer;
    this.chimeClearcutLogger = chimeClearcutLogger;
  }

  @Override
  public boolean validate(Intent intent) {
    return false;
  }

  @Override
  public void runInBackground(Intent intent, Timeout timeout) {}
}
