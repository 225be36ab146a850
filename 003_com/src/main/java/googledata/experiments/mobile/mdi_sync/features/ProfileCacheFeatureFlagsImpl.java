package googledata.experiments.mobile.mdi_sync.features;

import android.content.Context;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;

public final class ProfileCacheFeatureFlagsImpl implements ProfileCacheFeatureFlags {
    private static final ProcessStablePhenotypeFlagFactory FACTORY = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.mdi.sync").autoSubpackage();
    public static final ProcessStablePhenotypeFlag enableXLargeAvatarOpen = FACTORY.createFlagRestricted("ProfileCacheFeature__enable_xlarge_avatar_open", false);

    @Override
    public final boolean enableXLargeAvatarOpen(Context context) {
        return (Boolean) enableXLargeAvatarOpen.get(context);
    }
}
