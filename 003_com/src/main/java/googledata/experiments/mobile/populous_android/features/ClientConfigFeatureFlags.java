/*
 * Declares two boolean mix-contacts switches, which ClientConfigFeatureFlagsImpl answers with a
 * default of false.
 */
package googledata.experiments.mobile.populous_android.features;

public interface ClientConfigFeatureFlags {
  boolean overrideMixContacts();
  boolean mixContacts();
}
