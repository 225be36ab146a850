package googledata.experiments.mobile.primes_android.features;

import android.content.Context;

public interface CrashFeatureFlags {
  boolean enableActiveTraceCollectionForCrashes(Context context);
}
