/*
 * Backs the fallback switch with one file Phenotype flag from the factory held in
 * NewsstandAndroid, false by default.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.DeviceFlagFactory;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.newsstand_android.NewsstandAndroid;

public final class SetRuntimePropertiesFlagsImpl implements SetRuntimePropertiesFlags {
    /**
     * Declared before the flag so it is already set when the flag initializes; static fields run
     * in source order.
     */
    private static final DeviceFlagFactory FACTORY = NewsstandAndroid.flagFactory$ar$class_merging;
    public static final FilePhenotypeFlag useSetRuntimePropertiesWithFallback = FACTORY.createFlagRestricted("SetRuntimeProperties__use_set_runtime_properties_with_fallback", false);

    @Override
    public final boolean useSetRuntimePropertiesWithFallback() {
        return (Boolean) useSetRuntimePropertiesWithFallback.get();
    }
}
