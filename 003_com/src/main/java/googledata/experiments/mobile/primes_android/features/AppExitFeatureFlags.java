/*
 * Declares the four app-exit flag reads; each takes a Context, and AppExitFeatureFlagsImpl answers
 * it from a static flag.
 */
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;

public interface AppExitFeatureFlags {
  boolean appExitCollectionEnabled(Context context);
  byte[] appExitReasonsToReport(Context context);
  boolean enableAnrDiagnosticsCompression(Context context);
  boolean enableCollectingAnrDiagnostics(Context context);
}
