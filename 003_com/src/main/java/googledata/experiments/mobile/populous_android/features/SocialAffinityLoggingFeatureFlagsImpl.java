/*
 * Reads five boolean logging flags, all registered with a default of false. Each method fetches
 * its flag on every call, casts the raw value to Boolean and unboxes it. A null value would
 * therefore throw NullPointerException.
 */
package googledata.experiments.mobile.populous_android.features;

import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class SocialAffinityLoggingFeatureFlagsImpl implements SocialAffinityLoggingFeatureFlags {
    private static final PhenotypeFlag$Factory FACTORY = new PhenotypeFlag$Factory("phenotype__com.google.android.libraries.social.populous");
    public static final PhenotypeFlag disableGroupDoubleLog = FACTORY.createFlagRestricted("SocialAffinityLoggingFeature__disable_group_double_log", false);
    /**
     * Each flag is found by its key string, not by its field name. Renaming a field leaves the key
     * unchanged, and so leaves unchanged the stored value it reads.
     */
    public static final PhenotypeFlag logQueryForClicks = FACTORY.createFlagRestricted("SocialAffinityLoggingFeature__log_query_for_clicks", false);
    public static final PhenotypeFlag logIsBoosted = FACTORY.createFlagRestricted("SocialAffinityLoggingFeature__log_is_boosted", false);
    public static final PhenotypeFlag logExternalEventSource = FACTORY.createFlagRestricted("SocialAffinityLoggingFeature__log_external_event_source", false);
    /**
     * AvatarFeatureFlagsImpl defines a separate has-avatar flag under its own AvatarFeature__ key.
     * The two flags are independent and can hold different values.
     */
    public static final PhenotypeFlag populateAndLogHasAvatar = FACTORY.createFlagRestricted("SocialAffinityLoggingFeature__populate_and_log_has_avatar", false);

    @Override
    public final boolean disableGroupDoubleLog() {
        return (Boolean) disableGroupDoubleLog.get();
    }

    @Override
    public final boolean logQueryForClicks() {
        return (Boolean) logQueryForClicks.get();
    }

    @Override
    public final boolean logIsBoosted() {
        return (Boolean) logIsBoosted.get();
    }

    @Override
    public final boolean logExternalEventSource() {
        return (Boolean) logExternalEventSource.get();
    }

    @Override
    public final boolean populateAndLogHasAvatar() {
        return (Boolean) populateAndLogHasAvatar.get();
    }
}
