/*
 * Lists the client API switches and three millisecond timeouts. ClientApiFeatureFlagsImpl backs
 * each one with a stored flag, and the three timeouts default to 500.
 */
package googledata.experiments.mobile.populous_android.features;

public interface ClientApiFeatureFlags {
  boolean enableCustomDataSources();
  boolean enableLeanAutocompleteBoosting();
  boolean enableSendTargetTypeConversion();
  boolean enableLeanAutocompleteFiltering();
  boolean enableNonLeanAutocompleteBoosting();
  boolean disableEmptyQueryAutocompleteCallback();
  long prependedCustomDataSourceTimeoutMs$ar$ds();
  long appendedCustomDataSourceTimeoutMs$ar$ds();
  long lowPriorityLookupCustomDataSourceTimeoutMs$ar$ds();
}
