/*
 * Contract for one switch choosing set runtime properties with fallback.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface SetRuntimePropertiesFlags {
  boolean useSetRuntimePropertiesWithFallback();
}
