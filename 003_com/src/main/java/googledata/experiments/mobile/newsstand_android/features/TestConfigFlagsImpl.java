/*
 * Backs the single test switch with one file Phenotype flag from the factory held in
 * NewsstandAndroid, default false.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.DeviceFlagFactory;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.newsstand_android.NewsstandAndroid;

public final class TestConfigFlagsImpl implements TestConfigFlags {
    /**
     * Must stay above the flag; static fields initialize in source order, so a factory declared
     * later would still be null.
     */
    private static final DeviceFlagFactory FACTORY = NewsstandAndroid.flagFactory$ar$class_merging;
    public static final FilePhenotypeFlag enableSystemHealthForYouFeed = FACTORY.createFlagRestricted("TestConfig__enable_system_health_for_you_feed", false);

    @Override
    public final boolean enableSystemHealthForYouFeed() {
        return (Boolean) enableSystemHealthForYouFeed.get();
    }
}
