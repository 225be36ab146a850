/*
 * Declares one boolean switch, enabled(), which QueryResultCacheFeatureFlagsImpl answers with a
 * default of false.
 */
package googledata.experiments.mobile.populous_android.features;

public interface QueryResultCacheFeatureFlags {
  boolean enabled();
}
