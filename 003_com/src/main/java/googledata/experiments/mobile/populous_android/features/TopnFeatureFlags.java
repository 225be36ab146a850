/*
 * Declares top-N cache settings: refresh and invalidate times, request sizes, a file deletion
 * lifetime and boolean switches. TopnFeatureFlagsImpl supplies all of them.
 */
package googledata.experiments.mobile.populous_android.features;

public interface TopnFeatureFlags {
  boolean useCacheExpiryOverrides();
  long cacheRefreshTimeMs();
  long cacheInvalidateTimeMs();
  boolean usePrimaryProfileEmailLookup();
  boolean useCommonCacheManager();
  boolean useNoopRequestWhenDisabled();
  long bigRequestSize();
  long smallRequestSize();
  boolean saveResponseAsync();
  boolean enableNewFileNamingScheme();
  long fileDeletionTtlHours();
}
