// Stand-in for the ad shield logger: its events (latencies, exceptions, signals) go to the platform
// log under the tag "AdShield" (there is no Clearcut back end here).
package com.google.android.gms.gass;

import android.content.Context;
import android.util.Log;
import java.util.concurrent.Executor;

public class AdShield2Logger {
  /** Whether the Play services program feature is on: 1 unknown, 2 off, 3 on (an $ar$edu enum). */
  public static volatile int gassProgramFeatureEnableStatus$ar$edu = 1;

  private final boolean enabled;

  AdShield2Logger(boolean enabled) {
    this.enabled = enabled;
  }

  public static AdShield2Logger createAdShield2Logger(Context context, Executor executor, boolean enabled) {
    return new AdShield2Logger(enabled);
  }

  public void logLatency$ar$ds(int eventCode, long latencyMs) {
    log(eventCode, latencyMs, null, null);
  }

  public void logLatencyDebugInfo$ar$ds(int eventCode, long latencyMs, String debugInfo) {
    log(eventCode, latencyMs, debugInfo, null);
  }

  public void logSignals$ar$ds(int eventCode, long latencyMs, String signals) {
    log(eventCode, latencyMs, null, null);
  }

  public void logException$ar$ds(int eventCode, long latencyMs, Exception exception) {
    log(eventCode, latencyMs, null, exception);
  }

  private void log(int eventCode, long latencyMs, String debugInfo, Exception exception) {
    if (enabled && Log.isLoggable("AdShield", Log.DEBUG)) {
      Log.d("AdShield", "event " + eventCode + " " + latencyMs + " ms" + (debugInfo == null ? "" : " " + debugInfo), exception);
    }
  }
}
