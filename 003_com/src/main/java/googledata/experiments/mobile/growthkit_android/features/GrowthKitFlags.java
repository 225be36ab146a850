/*
 * Declares a single boolean flag read, enableFlag, for implementers to supply.
 */
package googledata.experiments.mobile.growthkit_android.features;

public interface GrowthKitFlags {
  boolean enableFlag();
}
