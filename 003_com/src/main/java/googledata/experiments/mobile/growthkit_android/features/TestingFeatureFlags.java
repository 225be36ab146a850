/*
 * Declares a single boolean flag read, enabled, for implementers to supply.
 */
package googledata.experiments.mobile.growthkit_android.features;

public interface TestingFeatureFlags {
  boolean enabled();
}
