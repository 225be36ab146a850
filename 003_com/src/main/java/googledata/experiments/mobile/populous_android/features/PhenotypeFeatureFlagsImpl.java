/*
 * Answers the flag query by reading a boolean flag, with a default of false, from a named flag
 * package.
 */
package googledata.experiments.mobile.populous_android.features;

import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class PhenotypeFeatureFlagsImpl implements PhenotypeFeatureFlags {
    private static final PhenotypeFlag<Boolean> registerMetricEnabled = new PhenotypeFlag$Factory("phenotype__com.google.android.libraries.social.populous").createFlag("PhenotypeFeature__register_metric_enabled", false);

    @Override
    public final boolean registerMetricEnabled() {
        // Unboxes the flag's Boolean value into a primitive boolean for the caller.
        return registerMetricEnabled.get().booleanValue();
    }
}
