/*
 * Backs FreerideEngagementFixFlags with one Phenotype boolean flag from the measurement content
 * provider. The flag is created once in the static initializer with a default of true, and
 * enable() reads its value on each call.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class FreerideEngagementFixFlagsImpl implements FreerideEngagementFixFlags {
    public static final PhenotypeFlag<Boolean> enable;

    static {
        final PhenotypeFlag$Factory factory = new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.gms.measurement"));
        enable = factory.createFlagRestricted("measurement.client.freeride_engagement_fix", true);
    }

    @Override
    public final boolean enable() {
        return FreerideEngagementFixFlagsImpl.enable.get();
    }

    @Override
    public final boolean compiled() {
        // compiled() returns a constant true rather than reading any flag.
        return true;
    }
}
