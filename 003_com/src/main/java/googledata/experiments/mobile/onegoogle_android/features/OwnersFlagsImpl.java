/*
 * Backs the owners settings with process-stable Phenotype flags from this class's own onegoogle
 * factory: a monogram switch defaulting to false and a variant name defaulting to "MDI".
 */
package googledata.experiments.mobile.onegoogle_android.features;

import android.content.Context;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;

public final class OwnersFlagsImpl implements OwnersFlags {
    private static final ProcessStablePhenotypeFlagFactory FACTORY = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.onegoogle").autoSubpackage();
    public static final ProcessStablePhenotypeFlag enableServerSideMonograms = FACTORY.createFlagRestricted("Owners__enable_server_side_monograms", false);
    /**
     * Returned as raw text; any parsing into a variant happens in callers, which must handle
     * values other than the default.
     */
    public static final ProcessStablePhenotypeFlag ownersVariant = FACTORY.createFlagRestricted("Owners__owners_variant", "MDI");

    @Override
    public final boolean enableServerSideMonograms(Context context) {
        return (Boolean) enableServerSideMonograms.get(context);
    }

    @Override
    public final String ownersVariant(Context context) {
        return (String) ownersVariant.get(context);
    }
}
