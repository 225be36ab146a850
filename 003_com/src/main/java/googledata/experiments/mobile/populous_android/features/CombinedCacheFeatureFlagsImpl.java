/*
 * Reads eight combined-cache settings from flags made by one factory: four booleans defaulting to
 * false, two millisecond values defaulting to 0 and two limit multipliers defaulting to 1. Each
 * method fetches its flag on every call, casts the raw value to Boolean or Long, and unboxes it.
 */
package googledata.experiments.mobile.populous_android.features;

import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class CombinedCacheFeatureFlagsImpl implements CombinedCacheFeatureFlags {
    private static final PhenotypeFlag$Factory FACTORY = new PhenotypeFlag$Factory("phenotype__com.google.android.libraries.social.populous");
    public static final PhenotypeFlag cacDataExpirationThresholdMs = FACTORY.createFlagRestricted("CombinedCacheFeature__cac_data_expiration_threshold_ms", 0L);
    public static final PhenotypeFlag alwaysFinishLruUpdate = FACTORY.createFlagRestricted("CombinedCacheFeature__always_finish_lru_update", false);
    /**
     * TopnFeatureFlagsImpl has flags with similar names under its own TopnFeature__ keys. Those
     * are separate flags and can hold different values from these CombinedCacheFeature__ ones.
     */
    public static final PhenotypeFlag useTopnCacheExpiryOverrides = FACTORY.createFlagRestricted("CombinedCacheFeature__use_topn_cache_expiry_overrides", false);
    public static final PhenotypeFlag topnCacheInvalidateTimeMs = FACTORY.createFlagRestricted("CombinedCacheFeature__topn_cache_invalidate_time_ms", 0L);
    public static final PhenotypeFlag skipUnnecessaryFutureTransforms = FACTORY.createFlagRestricted("CombinedCacheFeature__skip_unnecessary_future_transforms", false);
    /**
     * Both multipliers default to 1L. The empty-query and non-empty-query variants are independent
     * flags, so each can be set on its own.
     */
    public static final PhenotypeFlag emptyQueryLimitMultiplier = FACTORY.createFlagRestricted("CombinedCacheFeature__empty_query_limit_multiplier", 1L);
    public static final PhenotypeFlag nonEmptyQueryLimitMultiplier = FACTORY.createFlagRestricted("CombinedCacheFeature__non_empty_query_limit_multiplier", 1L);
    public static final PhenotypeFlag enableExpiredContextualCandidateDeletion = FACTORY.createFlagRestricted("CombinedCacheFeature__enable_expired_contextual_candidate_deletion", false);

    @Override
    public final long cacDataExpirationThresholdMs() {
        // The cast to Long matches the 0L default registered above, and unboxing turns it into the
        // primitive long that is returned.
        return (Long) cacDataExpirationThresholdMs.get();
    }

    @Override
    public final boolean alwaysFinishLruUpdate() {
        return (Boolean) alwaysFinishLruUpdate.get();
    }

    @Override
    public final boolean useTopnCacheExpiryOverrides() {
        return (Boolean) useTopnCacheExpiryOverrides.get();
    }

    @Override
    public final long topnCacheInvalidateTimeMs() {
        return (Long) topnCacheInvalidateTimeMs.get();
    }

    @Override
    public final boolean skipUnnecessaryFutureTransforms() {
        return (Boolean) skipUnnecessaryFutureTransforms.get();
    }

    @Override
    public final long emptyQueryLimitMultiplier() {
        return (Long) emptyQueryLimitMultiplier.get();
    }

    @Override
    public final long nonEmptyQueryLimitMultiplier() {
        return (Long) nonEmptyQueryLimitMultiplier.get();
    }

    @Override
    public final boolean enableExpiredContextualCandidateDeletion() {
        return (Boolean) enableExpiredContextualCandidateDeletion.get();
    }
}
