/*
 * Contract for the single enabled switch of the autocomplete index.
 */
package googledata.experiments.mobile.populous_android.features;

public interface AutocompleteIndexFeatureFlags {
  boolean enabled();
}
