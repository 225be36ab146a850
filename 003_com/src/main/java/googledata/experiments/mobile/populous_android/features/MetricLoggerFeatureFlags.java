/*
 * Declares one boolean logging switch, which MetricLoggerFeatureFlagsImpl answers with a default
 * of false.
 */
package googledata.experiments.mobile.populous_android.features;

public interface MetricLoggerFeatureFlags {
  boolean logCancelledApiResults();
}
