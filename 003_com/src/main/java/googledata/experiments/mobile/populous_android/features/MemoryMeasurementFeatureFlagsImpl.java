/*
 * Answers MemoryMeasurementFeatureFlags from five typed, private flags made by one factory. The
 * fields carry generic types, unlike those in the other Impl classes, so each method returns get()
 * directly through auto-unboxing with no cast. Because the fields are private, no code outside
 * this class can reach the flag objects.
 */
package googledata.experiments.mobile.populous_android.features;

import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

/**
 * Read from the populous flags file, like PhenotypeFeatureFlagsImpl; nothing is measured unless a
 * value is stored.
 */
public final class MemoryMeasurementFeatureFlagsImpl implements MemoryMeasurementFeatureFlags {
    private static final PhenotypeFlag$Factory FACTORY = new PhenotypeFlag$Factory("phenotype__com.google.android.libraries.social.populous");
    /**
     * The two switches are built with createFlag, while the three numeric values use
     * createFlagRestricted. Keep each flag's factory method as it is when editing, since nothing
     * shown makes the two methods interchangeable.
     */
    private static final PhenotypeFlag<Boolean> measureAndLogSetQuery = FACTORY.createFlag("MemoryMeasurementFeature__measure_and_log_set_query", false);
    private static final PhenotypeFlag<Boolean> measureAndLogTopNCacheRefresh = FACTORY.createFlag("MemoryMeasurementFeature__measure_and_log_top_n_cache_refresh", false);
    private static final PhenotypeFlag<Long> topNCacheRefreshPollingIntervalMs = FACTORY.createFlagRestricted("MemoryMeasurementFeature__top_n_cache_refresh_polling_interval_ms", 0L);
    /**
     * Defaults to 0.0. This class returns whatever double is stored, without any range check.
     */
    private static final PhenotypeFlag<Double> topNCacheRefreshSampleRate = FACTORY.createFlagRestricted("MemoryMeasurementFeature__top_n_cache_refresh_sample_rate", 0.0d);
    private static final PhenotypeFlag<Long> topNCacheRefreshTimeoutMs = FACTORY.createFlagRestricted("MemoryMeasurementFeature__top_n_cache_refresh_timeout_ms", 0L);

    @Override
    public final boolean measureAndLogSetQuery() {
        return measureAndLogSetQuery.get();
    }

    @Override
    public final boolean measureAndLogTopNCacheRefresh() {
        return measureAndLogTopNCacheRefresh.get();
    }

    @Override
    public final long topNCacheRefreshPollingIntervalMs() {
        return topNCacheRefreshPollingIntervalMs.get();
    }

    @Override
    public final double topNCacheRefreshSampleRate() {
        return topNCacheRefreshSampleRate.get();
    }

    @Override
    public final long topNCacheRefreshTimeoutMs() {
        return topNCacheRefreshTimeoutMs.get();
    }
}
