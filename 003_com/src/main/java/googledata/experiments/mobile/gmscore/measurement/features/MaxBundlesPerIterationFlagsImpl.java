/*
 * Backs MaxBundlesPerIterationFlags with Phenotype long flags from the measurement content
 * provider, created once in the static initializer. Only the flag assigned to times is kept, and
 * times() reads its value on each call.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class MaxBundlesPerIterationFlagsImpl implements MaxBundlesPerIterationFlags {
    public static final PhenotypeFlag<Long> times;

    static {
        final PhenotypeFlag$Factory factory = new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.gms.measurement"));
        factory.createFlagRestricted("measurement.id.max_bundles_per_iteration", 0L);
        // The fallback value is 2 when no other value is available to the flag.
        times = factory.createFlagRestricted("measurement.max_bundles_per_iteration", 2L);
    }

    @Override
    public final long times() {
        return MaxBundlesPerIterationFlagsImpl.times.get();
    }
}
