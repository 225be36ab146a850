/*
 * Contract for two MutationStoreV2 switches: the store itself and crashing on blacklisted
 * mutations.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface MutationStoreV2Flags {
  boolean crashOnBlacklistedMutation();

  boolean enabled();
}
