/*
 * Decides once, on a background thread, whether event logging is on for a GADLogger, and builds
 * the shared logger provider when it is. A flag read or provider creation that throws counts as
 * off. The result is stored before CLEARCUT_LOGGER_INIT is opened under the same lock, so threads
 * blocked in logEvent wake to a settled value.
 */
package com.google.android.ads;

import com.google.android.gms.ads.internal.config.Flags;
import com.google.android.gms.gass.internal.clearcut.GassClearcutLoggerProvider;

final class ClearcutInitializer implements Runnable {
  final GADLogger gadLogger;

  public ClearcutInitializer(GADLogger gadLogger) {
    this.gadLogger = gadLogger;
  }

  @Override
  public final void run() {
    GADLogger logger = gadLogger;
    if (logger.isClearcutLoggingEnabled != null) {
      return;
    }
    synchronized (GADLogger.CLEARCUT_LOGGER_INIT) {
      if (logger.isClearcutLoggingEnabled != null) {
        return;
      }
      boolean enabled = false;
      try {
        enabled = Flags.adShieldInstrumentationEnabled.get();
      } catch (IllegalStateException e) {
      }
      if (enabled) {
        try {
          GADLogger.clearcutLogger =
              GassClearcutLoggerProvider.createDynamiteProvider$ar$ds(
                  gadLogger.taskContext.context, "ADSHIELD");
        } catch (Throwable t) {
          enabled = false;
        }
      } else {
        enabled = false;
      }
      logger.isClearcutLoggingEnabled = enabled;
      GADLogger.CLEARCUT_LOGGER_INIT.open();
    }
  }
}
