/*
 * Contract for one enable switch for personalization restricted by client config.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface PersonalizationRestrictedByClientConfigFlags {
  boolean enable();
}
