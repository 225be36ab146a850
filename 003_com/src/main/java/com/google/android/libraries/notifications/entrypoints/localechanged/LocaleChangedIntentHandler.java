/*
 * Accepts only ACTION_LOCALE_CHANGED broadcasts and, for each one, syncs the registration status
 * through ChimeRegistrationSyncerImpl.
 */
package com.google.android.libraries.notifications.entrypoints.localechanged;

import android.content.Intent;
import com.google.android.libraries.notifications.Timeout;
import com.google.android.libraries.notifications.entrypoints.ChimeIntentHandler;
import com.google.android.libraries.notifications.internal.clearcut.impl.ChimeClearcutLoggerImpl;
import com.google.android.libraries.notifications.registration.impl.ChimeRegistrationSyncerImpl;

/**
 * Handles a change of the device's locale (Chime's entry point): the registration, which carries
 * the locale, is synced again.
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
    // equals on the constant makes a null action fail validation rather than throw.
    return Intent.ACTION_LOCALE_CHANGED.equals(intent.getAction());
  }

  @Override
  public void runInBackground(Intent intent, Timeout timeout) {
    // Runs synchronously on the receiver's background thread, which finishes the broadcast only
    // after this call returns.
    chimeRegistrationSyncer.syncRegistrationStatus();
  }
}
