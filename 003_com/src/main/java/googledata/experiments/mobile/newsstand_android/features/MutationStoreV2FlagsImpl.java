/*
 * Backs both MutationStoreV2 switches with file Phenotype flags from the factory held in
 * NewsstandAndroid, both false by default; each getter reads its flag and unboxes it.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.DeviceFlagFactory;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.newsstand_android.NewsstandAndroid;

public final class MutationStoreV2FlagsImpl implements MutationStoreV2Flags {
    /**
     * Kept above the flags because static initializers run in source order and the flags need it
     * set.
     */
    private static final DeviceFlagFactory FACTORY = NewsstandAndroid.flagFactory$ar$class_merging;
    public static final FilePhenotypeFlag crashOnBlacklistedMutation = FACTORY.createFlagRestricted("MutationStoreV2__crash_on_blacklisted_mutation", false);
    public static final FilePhenotypeFlag enabled = FACTORY.createFlagRestricted("MutationStoreV2__enabled", false);

    @Override
    public final boolean crashOnBlacklistedMutation() {
        return (Boolean) crashOnBlacklistedMutation.get();
    }

    @Override
    public final boolean enabled() {
        return (Boolean) enabled.get();
    }
}
