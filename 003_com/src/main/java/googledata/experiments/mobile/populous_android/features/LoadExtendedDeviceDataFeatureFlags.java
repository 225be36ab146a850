/*
 * Declares one boolean switch, which LoadExtendedDeviceDataFeatureFlagsImpl answers with a default
 * of false.
 */
package googledata.experiments.mobile.populous_android.features;

public interface LoadExtendedDeviceDataFeatureFlags {
  boolean bypassLoaderWhenDisabled();
}
