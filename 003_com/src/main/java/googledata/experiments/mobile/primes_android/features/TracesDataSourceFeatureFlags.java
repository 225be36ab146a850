/*
 * Declares the single flag read: whether traces are collected as trace records.
 */
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;

public interface TracesDataSourceFeatureFlags {
  boolean collectTracesAsTraceRecords(Context context);
}
