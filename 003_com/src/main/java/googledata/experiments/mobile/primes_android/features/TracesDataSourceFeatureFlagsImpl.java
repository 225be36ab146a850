/*
 * Reads the single collect-as-trace-records flag from a static Phenotype flag, using the caller's
 * Context on each call.
 */
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;

public final class TracesDataSourceFeatureFlagsImpl implements TracesDataSourceFeatureFlags {
    private static final ProcessStablePhenotypeFlagFactory FACTORY = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.performance.primes").autoSubpackage();
    /**
     * The name carries the TracesDataSourceFeature__ prefix, and the factory shares its package
     * string with TraceFeatureFlagsImpl's factory.
     */
    public static final ProcessStablePhenotypeFlag collectTracesAsTraceRecords = FACTORY.createFlagRestricted("TracesDataSourceFeature__collect_traces_as_trace_records", false);

    @Override
    public final boolean collectTracesAsTraceRecords(Context context) {
        return (Boolean) collectTracesAsTraceRecords.get(context);
    }
}
