/*
 * Backs ProfileCacheFeatureFlags with two static boolean flags, both default false, from a factory
 * built on its own package string, separate from the one the notification flags use. Each accessor
 * passes the caller's Context to the flag's get(context) and unboxes the Boolean.
 */
package googledata.experiments.mobile.mdi_sync.features;

import android.content.Context;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;

public final class ProfileCacheFeatureFlagsImpl implements ProfileCacheFeatureFlags {
    private static final ProcessStablePhenotypeFlagFactory FACTORY = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.mdi.sync").autoSubpackage();
    public static final ProcessStablePhenotypeFlag enableXLargeAvatarOpen = FACTORY.createFlagRestricted("ProfileCacheFeature__enable_xlarge_avatar_open", false);
    /** Off unless the server turns it on (no file gives another default). */
    public static final ProcessStablePhenotypeFlag selfInvalidateProfileCache = FACTORY.createFlagRestricted("ProfileCacheFeature__self_invalidate_profile_cache", false);

    @Override
    public final boolean enableXLargeAvatarOpen(Context context) {
        // Unlike the gnp_android impls, this read goes through get(context), so callers must
        // supply a Context.
        return (Boolean) enableXLargeAvatarOpen.get(context);
    }

    @Override
    public final boolean selfInvalidateProfileCache(Context context) {
        return (Boolean) selfInvalidateProfileCache.get(context);
    }
}
