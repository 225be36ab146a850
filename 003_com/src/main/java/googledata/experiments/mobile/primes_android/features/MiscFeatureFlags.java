/*
 * Declares six boolean switches, each read through a Context; MiscFeatureFlagsImpl answers every
 * one from its own static flag defaulting to false.
 */
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;

public interface MiscFeatureFlags {
  boolean attachActiveCui(Context context);
  boolean attachInstallingPackageNameToAllMetrics(Context context);
  boolean attachInstallingPackageNameToAppExits(Context context);
  boolean attachInstallingPackageNameToCrashes(Context context);
  boolean collectProcessImportanceMetric(Context context);
  boolean useTraceRecordFormatForAssociatedTraceInMetricStamper(Context context);
}
