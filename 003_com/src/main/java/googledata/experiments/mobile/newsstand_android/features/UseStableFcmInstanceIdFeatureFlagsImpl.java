/*
 * Backs useStableFcmInstanceId() with one file Phenotype flag, false by default, from the factory
 * held in NewsstandAndroid; the getter unboxes it.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.DeviceFlagFactory;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.newsstand_android.NewsstandAndroid;

public final class UseStableFcmInstanceIdFeatureFlagsImpl implements UseStableFcmInstanceIdFeatureFlags {
    private static final DeviceFlagFactory FACTORY = NewsstandAndroid.flagFactory$ar$class_merging;
    public static final FilePhenotypeFlag useStableFcmInstanceId = FACTORY.createFlagRestricted("UseStableFcmInstanceIdFeature__use_stable_fcm_instance_id", false);

    @Override
    public final boolean useStableFcmInstanceId() {
        // The cast matches the false default; the flag's stored type must stay Boolean or this
        // throws at runtime.
        return (Boolean) useStableFcmInstanceId.get();
    }
}
