/*
 * Turns a registration outcome into Clearcut failure events. Both overloads do nothing for a
 * success. For a Failure they log one FAILED_TO_REGISTER event per GnpAccount, whether the
 * accounts come as a set or as a map's values. logFailure builds each event through the factory,
 * tags it with the account and hands it to the logger.
 */
package com.google.android.libraries.notifications.platform.internal.registration.impl;

import com.google.android.libraries.notifications.platform.Failure;
import com.google.android.libraries.notifications.platform.GnpResult;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.clearcut.GnpClearcutLogger;
import com.google.android.libraries.notifications.platform.internal.clearcut.GnpLogEvent;
import com.google.android.libraries.notifications.platform.internal.clearcut.impl.GnpLogEventFactoryImpl;
import com.google.android.libraries.notifications.platform.internal.registration.GnpRegistrationLogger;
import com.google.notifications.backend.logging.NotificationFailure$FailureType;
import java.util.Map;
import java.util.Set;

/**
 * Logs a failed registration to Clearcut, one FAILED_TO_REGISTER event for each account it was
 * for (the log has no event for a success).
 */
public final class GnpRegistrationLoggerImpl implements GnpRegistrationLogger {
  private final GnpClearcutLogger clearcutLogger;
  private final GnpLogEventFactoryImpl gnpLogEventFactory;

  public GnpRegistrationLoggerImpl(
      GnpClearcutLogger clearcutLogger, GnpLogEventFactoryImpl gnpLogEventFactory) {
    this.clearcutLogger = clearcutLogger;
    this.gnpLogEventFactory = gnpLogEventFactory;
  }

  /** The accounts are GnpAccounts. */
  @Override
  public void logRegistrationResult(GnpResult gnpResult, Set set) {
    // A non-Failure result logs nothing, and so does an empty set.
    if (gnpResult instanceof Failure) {
      for (Object account : set) {
        // An element that is not a GnpAccount throws ClassCastException.
        logFailure((GnpAccount) account);
      }
    }
  }

  /** The map's values are the GnpAccounts, keyed by their representation. */
  @Override
  public void logRegistrationResult(Map map, GnpResult gnpResult) {
    if (gnpResult instanceof Failure) {
      // Only the values are read; the representation keys are not logged.
      for (Object account : map.values()) {
        logFailure((GnpAccount) account);
      }
    }
  }

  private void logFailure(GnpAccount account) {
    GnpLogEvent event = gnpLogEventFactory.newFailureEvent(NotificationFailure$FailureType.FAILED_TO_REGISTER);
    // Tagging the event names the account whose registration failed.
    event.withLoggingAccount$ar$ds$1b713d12_0(account);
    clearcutLogger.log(event);
  }
}
