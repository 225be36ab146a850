/*
 * Backs MemoryFeatureFlags with three static flags from one factory scoped to the primes package:
 * two booleans defaulting to false and a long defaulting to 0L. Each getter forwards its Context
 * to the flag's get and unboxes the result.
 */
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;

public final class MemoryFeatureFlagsImpl implements MemoryFeatureFlags {
    private static final ProcessStablePhenotypeFlagFactory FACTORY = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.performance.primes").autoSubpackage();
    public static final ProcessStablePhenotypeFlag enabledByDefault = FACTORY.createFlagRestricted("MemoryFeature__enabled_by_default", false);
    /**
     * The 0L literal selects a long-typed flag, matching the Long cast in
     * periodicMemoryCollectionDelayMs below.
     */
    public static final ProcessStablePhenotypeFlag periodicMemoryCollectionDelayMs = FACTORY.createFlagRestricted("MemoryFeature__periodic_memory_collection_delay_ms", 0L);
    public static final ProcessStablePhenotypeFlag readCorrectProcStatus = FACTORY.createFlagRestricted("MemoryFeature__read_correct_proc_status", false);

    @Override
    public final boolean enabledByDefault(Context context) {
        return (Boolean) enabledByDefault.get(context);
    }

    @Override
    public final long periodicMemoryCollectionDelayMs(Context context) {
        // Unboxing to long keeps the flag's full range; a result of 0 is what the default
        // supplies.
        return (Long) periodicMemoryCollectionDelayMs.get(context);
    }

    @Override
    public final boolean readCorrectProcStatus(Context context) {
        return (Boolean) readCorrectProcStatus.get(context);
    }
}
