/*
 * Answers each AvatarFeatureFlags query by reading one named flag. The flags come from a factory
 * built on the populous package name, and both are registered with a default of false.
 */
package googledata.experiments.mobile.populous_android.features;

import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class AvatarFeatureFlagsImpl implements AvatarFeatureFlags {
    private static final PhenotypeFlag$Factory FACTORY = new PhenotypeFlag$Factory("phenotype__com.google.android.libraries.social.populous");
    /**
     * This field is public and static, so other code can reach the flag object itself without
     * creating an instance of this class.
     */
    public static final PhenotypeFlag enableHasAvatarLoggingInLookups = FACTORY.createFlagRestricted("AvatarFeature__enable_has_avatar_logging_in_lookups", false);
    public static final PhenotypeFlag useGoogleOwnerAvatarForSelf = FACTORY.createFlagRestricted("AvatarFeature__use_google_owner_avatar_for_self", false);

    @Override
    public final boolean enableHasAvatarLoggingInLookups() {
        return (Boolean) enableHasAvatarLoggingInLookups.get();
    }

    @Override
    public final boolean useGoogleOwnerAvatarForSelf() {
        return (Boolean) useGoogleOwnerAvatarForSelf.get();
    }
}
