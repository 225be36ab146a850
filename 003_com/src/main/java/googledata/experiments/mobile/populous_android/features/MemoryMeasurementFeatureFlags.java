/*
 * Declares two measurement logging switches, plus the polling interval, sample rate and timeout
 * used for cache-refresh measuring.
 */
package googledata.experiments.mobile.populous_android.features;

public interface MemoryMeasurementFeatureFlags {
  boolean measureAndLogSetQuery();
  boolean measureAndLogTopNCacheRefresh();
  long topNCacheRefreshPollingIntervalMs();
  double topNCacheRefreshSampleRate();
  long topNCacheRefreshTimeoutMs();
}
