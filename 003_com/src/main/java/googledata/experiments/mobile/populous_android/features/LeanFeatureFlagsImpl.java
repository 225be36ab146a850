/*
 * Reads eleven lean-path settings from flags made by one factory. Six are booleans defaulting to
 * false, and five are longs with defaults of 1000, 100, 0, 1 and 1. Each method fetches its flag
 * on every call and casts the raw value to Boolean or Long before unboxing, so nothing is cached
 * in this class.
 */
package googledata.experiments.mobile.populous_android.features;

import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class LeanFeatureFlagsImpl implements LeanFeatureFlags {
    private static final PhenotypeFlag$Factory FACTORY = new PhenotypeFlag$Factory("phenotype__com.google.android.libraries.social.populous");
    public static final PhenotypeFlag useProvenanceFromMetadata = FACTORY.createFlagRestricted("LeanFeature__use_provenance_from_metadata", false);
    public static final PhenotypeFlag enableTypeLabels = FACTORY.createFlagRestricted("LeanFeature__enable_type_labels", false);
    /**
     * The threshold (default 1000) and the amount (default 100) are separate flags. No code in
     * this class relates the two values, so each can be changed independently.
     */
    public static final PhenotypeFlag lookupRpcCacheTrimThreshold = FACTORY.createFlagRestricted("LeanFeature__lookup_rpc_cache_trim_threshold", 1000L);
    public static final PhenotypeFlag lookupRpcCacheTrimAmount = FACTORY.createFlagRestricted("LeanFeature__lookup_rpc_cache_trim_amount", 100L);
    public static final PhenotypeFlag checkAccountStatusBeforeRpc = FACTORY.createFlagRestricted("LeanFeature__check_account_status_before_rpc", false);
    public static final PhenotypeFlag useAsyncCacheInfoProvider = FACTORY.createFlagRestricted("LeanFeature__use_async_cache_info_provider", false);
    /**
     * Defaults to 0, and the value is returned as a raw long with no unit conversion in this
     * class.
     */
    public static final PhenotypeFlag warmupRpcThrottleMillis = FACTORY.createFlagRestricted("LeanFeature__warmup_rpc_throttle_millis", 0L);
    /**
     * The key spells the provider as top_nprovider, so a stored value must use exactly that key to
     * reach this flag.
     */
    public static final PhenotypeFlag topNProviderEmptyQueryLimitMultiplier = FACTORY.createFlagRestricted("LeanFeature__top_nprovider_empty_query_limit_multiplier", 1L);
    public static final PhenotypeFlag topNProviderNonEmptyQueryLimitMultiplier = FACTORY.createFlagRestricted("LeanFeature__top_nprovider_non_empty_query_limit_multiplier", 1L);
    /**
     * LeanFeature has no static shortcut for these two provider switches, so callers read them
     * through LeanFeature.INSTANCE.get().
     */
    public static final PhenotypeFlag enableMixedResultProvider = FACTORY.createFlagRestricted("LeanFeature__enable_mixed_result_provider", false);
    public static final PhenotypeFlag enableExchangeDirectoryProvider = FACTORY.createFlagRestricted("LeanFeature__enable_exchange_directory_provider", false);

    @Override
    public final boolean useProvenanceFromMetadata() {
        return (Boolean) useProvenanceFromMetadata.get();
    }

    @Override
    public final boolean enableTypeLabels() {
        return (Boolean) enableTypeLabels.get();
    }

    @Override
    public final long lookupRpcCacheTrimThreshold() {
        // The cast to Long matches the 1000L default. Unboxing gives the primitive long, and a
        // null value would throw NullPointerException.
        return (Long) lookupRpcCacheTrimThreshold.get();
    }

    @Override
    public final long lookupRpcCacheTrimAmount() {
        return (Long) lookupRpcCacheTrimAmount.get();
    }

    @Override
    public final boolean checkAccountStatusBeforeRpc() {
        return (Boolean) checkAccountStatusBeforeRpc.get();
    }

    @Override
    public final boolean useAsyncCacheInfoProvider() {
        return (Boolean) useAsyncCacheInfoProvider.get();
    }

    @Override
    public final long warmupRpcThrottleMillis() {
        return (Long) warmupRpcThrottleMillis.get();
    }

    @Override
    public final long topNProviderEmptyQueryLimitMultiplier() {
        return (Long) topNProviderEmptyQueryLimitMultiplier.get();
    }

    @Override
    public final long topNProviderNonEmptyQueryLimitMultiplier() {
        return (Long) topNProviderNonEmptyQueryLimitMultiplier.get();
    }

    @Override
    public final boolean enableMixedResultProvider() {
        return (Boolean) enableMixedResultProvider.get();
    }

    @Override
    public final boolean enableExchangeDirectoryProvider() {
        return (Boolean) enableExchangeDirectoryProvider.get();
    }
}
