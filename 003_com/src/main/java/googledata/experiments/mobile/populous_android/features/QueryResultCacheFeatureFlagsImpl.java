/*
 * Reads the single enabled flag, registered with a default of false. Every call fetches the flag,
 * casts the raw value to Boolean and unboxes it to the result.
 */
package googledata.experiments.mobile.populous_android.features;

import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class QueryResultCacheFeatureFlagsImpl implements QueryResultCacheFeatureFlags {
    private static final PhenotypeFlag$Factory FACTORY = new PhenotypeFlag$Factory("phenotype__com.google.android.libraries.social.populous");
    public static final PhenotypeFlag enabled = FACTORY.createFlagRestricted("QueryResultCacheFeature__enabled", false);

    @Override
    public final boolean enabled() {
        return (Boolean) enabled.get();
    }
}
