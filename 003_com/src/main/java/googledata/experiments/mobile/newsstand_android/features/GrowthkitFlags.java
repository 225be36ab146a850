/*
 * Contract for the single enabled switch of the Growthkit feature.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface GrowthkitFlags {
  boolean enabled();
}
