package googledata.experiments.mobile.primes_android.features;

import android.content.Context;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;

public final class CrashFeatureFlagsImpl implements CrashFeatureFlags {
    private static final ProcessStablePhenotypeFlagFactory FACTORY = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.performance.primes").autoSubpackage();
    public static final ProcessStablePhenotypeFlag enableActiveTraceCollectionForCrashes = FACTORY.createFlagRestricted("CrashFeature__enable_active_trace_collection_for_crashes", false);

    @Override
    public final boolean enableActiveTraceCollectionForCrashes(Context context) {
        return (Boolean) enableActiveTraceCollectionForCrashes.get(context);
    }
}
