package googledata.experiments.mobile.populous_android.features;

/**
 * Declares lean-path settings: boolean switches for providers, labels and RPC checks, plus numeric
 * cache-trim, throttle and limit-multiplier values. LeanFeatureFlagsImpl supplies all of them.
 */
public interface LeanFeatureFlags {
  boolean useProvenanceFromMetadata();
  boolean enableTypeLabels();
  long lookupRpcCacheTrimThreshold();
  long lookupRpcCacheTrimAmount();
  boolean checkAccountStatusBeforeRpc();
  boolean useAsyncCacheInfoProvider();
  long warmupRpcThrottleMillis();
  long topNProviderEmptyQueryLimitMultiplier();
  long topNProviderNonEmptyQueryLimitMultiplier();
  boolean enableMixedResultProvider();
  boolean enableExchangeDirectoryProvider();
}
