package googledata.experiments.mobile.populous_android.features;

/**
 * Declares cache tuning settings: millisecond expiry and invalidation values, two query limit
 * multipliers and boolean switches. CombinedCacheFeatureFlagsImpl supplies all of them.
 */
public interface CombinedCacheFeatureFlags {
  long cacDataExpirationThresholdMs();
  boolean alwaysFinishLruUpdate();
  boolean useTopnCacheExpiryOverrides();
  long topnCacheInvalidateTimeMs();
  boolean skipUnnecessaryFutureTransforms();
  long emptyQueryLimitMultiplier();
  long nonEmptyQueryLimitMultiplier();
  boolean enableExpiredContextualCandidateDeletion();
}
