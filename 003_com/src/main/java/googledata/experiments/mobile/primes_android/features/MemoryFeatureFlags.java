/*
 * Declares two boolean reads and one long read, each taking a Context for lookup.
 */
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;

public interface MemoryFeatureFlags {
  boolean enabledByDefault(Context context);
  long periodicMemoryCollectionDelayMs(Context context);
  boolean readCorrectProcStatus(Context context);
}
