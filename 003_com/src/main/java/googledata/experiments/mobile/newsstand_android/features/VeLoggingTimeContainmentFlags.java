/*
 * Contract for three switches: collection dwelling time, containment and dwelling time.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface VeLoggingTimeContainmentFlags {
  boolean enabledCollectionDwellingTime();
  boolean enabledContainment();
  boolean enabledDwellingTime();
}
