/*
 * Re-syncs the registration when the system reports a locale change. validate accepts only that
 * broadcast, and runInBackgroundAsync logs it and asks the registration facade to sync with the
 * LOCALE_CHANGED reason.
 */
package com.google.android.libraries.notifications.platform.entrypoints.localechanged;

import android.content.Intent;
import com.google.android.libraries.notifications.internal.registration.impl.GnpChimeRegistrationFacadeImpl;
import com.google.android.libraries.notifications.platform.Timeout;
import com.google.android.libraries.notifications.platform.entrypoints.GnpIntentHandler;
import com.google.common.flogger.android.AndroidFluentLogger;
import com.google.notifications.frontend.data.common.RegistrationReason;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Handles a change of the device's locale, which the registration carries: it is synced again. */
public final class LocaleChangedIntentHandler implements GnpIntentHandler {
  private static final AndroidFluentLogger logger = AndroidFluentLogger.create("GnpSdk");

  /**
   * The facade that does the sync; the handler keeps no other state.
   */
  final GnpChimeRegistrationFacadeImpl gnpChimeRegistrationFacadeImpl;

  public LocaleChangedIntentHandler(GnpChimeRegistrationFacadeImpl gnpChimeRegistrationFacadeImpl) {
    this.gnpChimeRegistrationFacadeImpl = gnpChimeRegistrationFacadeImpl;
  }

  @Override
  public boolean validate(Intent intent) {
    return Intent.ACTION_LOCALE_CHANGED.equals(intent.getAction());
  }

  @Override
  public Object runInBackgroundAsync(Intent intent, Timeout timeout, long fireTimestamp, Continuation<? super Unit> continuation) {
    logger.atVerbose().log("Locale changed.");
    // Java form of a suspend call: the facade's result, including the coroutine suspended marker,
    // goes straight back, so the caller resumes when the sync ends.
    return gnpChimeRegistrationFacadeImpl.syncRegistrationStatus(RegistrationReason.LOCALE_CHANGED, continuation);
  }
}
