/*
 * Reads eleven top-N settings from flags built by one factory. Six are booleans defaulting to
 * false, and five are longs: two times at 0, request sizes of 500 and 50, and a file lifetime of
 * 24. Each method fetches its flag on every call, casts the raw value to Boolean or Long, and
 * unboxes it, keeping no state of its own.
 */
package googledata.experiments.mobile.populous_android.features;

import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class TopnFeatureFlagsImpl implements TopnFeatureFlags {
    private static final PhenotypeFlag$Factory FACTORY = new PhenotypeFlag$Factory("phenotype__com.google.android.libraries.social.populous");
    /**
     * The keys carry the TopnFeature__ prefix, so these flags differ from the
     * CombinedCacheFeature__ ones even where the field names look alike.
     */
    public static final PhenotypeFlag useCacheExpiryOverrides = FACTORY.createFlagRestricted("TopnFeature__use_cache_expiry_overrides", false);
    public static final PhenotypeFlag cacheRefreshTimeMs = FACTORY.createFlagRestricted("TopnFeature__cache_refresh_time_ms", 0L);
    public static final PhenotypeFlag cacheInvalidateTimeMs = FACTORY.createFlagRestricted("TopnFeature__cache_invalidate_time_ms", 0L);
    public static final PhenotypeFlag usePrimaryProfileEmailLookup = FACTORY.createFlagRestricted("TopnFeature__use_primary_profile_email_lookup", false);
    public static final PhenotypeFlag useCommonCacheManager = FACTORY.createFlagRestricted("TopnFeature__use_common_cache_manager", false);
    public static final PhenotypeFlag useNoopRequestWhenDisabled = FACTORY.createFlagRestricted("TopnFeature__use_noop_request_when_disabled", false);
    /**
     * The big and small sizes are independent flags. At their defaults the big size is ten times
     * the small one, 500 against 50, but no code here keeps that ratio or order.
     */
    public static final PhenotypeFlag bigRequestSize = FACTORY.createFlagRestricted("TopnFeature__big_request_size", 500L);
    public static final PhenotypeFlag smallRequestSize = FACTORY.createFlagRestricted("TopnFeature__small_request_size", 50L);
    public static final PhenotypeFlag saveResponseAsync = FACTORY.createFlagRestricted("TopnFeature__save_response_async", false);
    public static final PhenotypeFlag enableNewFileNamingScheme = FACTORY.createFlagRestricted("TopnFeature__enable_new_file_naming_scheme", false);
    /**
     * Defaults to 24. A caller that converts it with TimeUnit.HOURS.toMillis would get 86,400,000
     * ms.
     */
    public static final PhenotypeFlag fileDeletionTtlHours = FACTORY.createFlagRestricted("TopnFeature__file_deletion_ttl_hours", 24L);

    @Override
    public final boolean useCacheExpiryOverrides() {
        return (Boolean) useCacheExpiryOverrides.get();
    }

    @Override
    public final long cacheRefreshTimeMs() {
        return (Long) cacheRefreshTimeMs.get();
    }

    @Override
    public final long cacheInvalidateTimeMs() {
        return (Long) cacheInvalidateTimeMs.get();
    }

    @Override
    public final boolean usePrimaryProfileEmailLookup() {
        return (Boolean) usePrimaryProfileEmailLookup.get();
    }

    @Override
    public final boolean useCommonCacheManager() {
        return (Boolean) useCommonCacheManager.get();
    }

    @Override
    public final boolean useNoopRequestWhenDisabled() {
        return (Boolean) useNoopRequestWhenDisabled.get();
    }

    @Override
    public final long bigRequestSize() {
        return (Long) bigRequestSize.get();
    }

    @Override
    public final long smallRequestSize() {
        return (Long) smallRequestSize.get();
    }

    @Override
    public final boolean saveResponseAsync() {
        return (Boolean) saveResponseAsync.get();
    }

    @Override
    public final boolean enableNewFileNamingScheme() {
        return (Boolean) enableNewFileNamingScheme.get();
    }

    @Override
    public final long fileDeletionTtlHours() {
        // The cast to Long matches the 24L default, and unboxing gives the primitive long returned
        // to callers.
        return (Long) fileDeletionTtlHours.get();
    }
}
