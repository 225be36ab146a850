/*
 * Backs both switches with file Phenotype flags from the factory held in NewsstandAndroid, each
 * defaulting to false; the getters read the flag and unbox it.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.DeviceFlagFactory;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.newsstand_android.NewsstandAndroid;

public final class ComposeRewriteFlagsImpl implements ComposeRewriteFlags {
    /**
     * Static fields initialize top to bottom, so this must stay above the flags; moved below, the
     * flag fields would call a null factory and class loading would fail.
     */
    private static final DeviceFlagFactory FACTORY = NewsstandAndroid.flagFactory$ar$class_merging;
    public static final FilePhenotypeFlag useComposeForForYou = FACTORY.createFlagRestricted("ComposeRewrite__use_compose_for_for_you", false);
    public static final FilePhenotypeFlag useComposeForFullCoverage = FACTORY.createFlagRestricted("ComposeRewrite__use_compose_for_full_coverage", false);

    @Override
    public final boolean useComposeForForYou() {
        return (Boolean) useComposeForForYou.get();
    }

    @Override
    public final boolean useComposeForFullCoverage() {
        return (Boolean) useComposeForFullCoverage.get();
    }
}
