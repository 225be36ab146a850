/*
 * Declares four crash-related reads: three return raw flag bytes, and one is a boolean switch.
 */
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;

public interface CrashFeatureFlags {
  byte[] crashLoopMonitorFlags(Context context);
  byte[] crashedTiktokTraceConfigs(Context context);
  boolean enableActiveTraceCollectionForCrashes(Context context);
  byte[] recordingTimeouts(Context context);
}
