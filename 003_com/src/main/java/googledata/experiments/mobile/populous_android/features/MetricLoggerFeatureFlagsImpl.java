/*
 * Reads one boolean flag registered with a default of false. Each call fetches the flag, casts the
 * raw value to Boolean and unboxes it.
 */
package googledata.experiments.mobile.populous_android.features;

import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class MetricLoggerFeatureFlagsImpl implements MetricLoggerFeatureFlags {
    private static final PhenotypeFlag$Factory FACTORY = new PhenotypeFlag$Factory("phenotype__com.google.android.libraries.social.populous");
    public static final PhenotypeFlag logCancelledApiResults = FACTORY.createFlagRestricted("MetricLoggerFeature__log_cancelled_api_results", false);

    @Override
    public final boolean logCancelledApiResults() {
        return (Boolean) logCancelledApiResults.get();
    }
}
