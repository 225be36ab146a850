/*
 * Declares two boolean flag reads for an implementing class to supply.
 */
package googledata.experiments.mobile.growthkit_android.features;

public interface DeviceStateFeatureFlags {
  boolean hasDasherOnDevice();
  boolean hasGooglerOnDevice();
}
