/*
 * Adapts EventLogger to AdShield2Logger by turning a start timestamp into elapsed milliseconds at
 * call time; for example, a start of 1000 read at 1250 logs 250. GADDGSignals hands one to
 * ProgramStore.
 */
package com.google.android.ads;

import com.google.android.gms.gass.AdShield2Logger;
import com.google.android.gms.gass.internal.EventLogger;

final class LatencyEventLogger implements EventLogger {
  final AdShield2Logger logger;

  public LatencyEventLogger(AdShield2Logger logger) {
    this.logger = logger;
  }

  @Override
  public final void logLatency(int logEventCode, long startTimeMillis) {
    long deltaMillis = System.currentTimeMillis() - startTimeMillis;
    logger.logLatency$ar$ds(logEventCode, deltaMillis);
  }

  @Override
  public final void logLatencyDebugInfo(
      int logEventCode, long startTimeMillis, String debugInfo) {
    long deltaMillis = System.currentTimeMillis() - startTimeMillis;
    logger.logLatencyDebugInfo$ar$ds(logEventCode, deltaMillis, debugInfo);
  }
}
