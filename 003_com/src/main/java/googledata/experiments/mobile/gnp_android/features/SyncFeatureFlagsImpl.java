/*
 * Backs SyncFeatureFlags with four static flags from a private factory: two booleans and two long
 * periods. Each accessor casts the raw flag value and unboxes it, so each flag must yield a
 * non-null value of its type.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;

public final class SyncFeatureFlagsImpl implements SyncFeatureFlags {
    private static final ProcessStablePhenotypeFlagFactory FACTORY = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.notifications.platform").autoSubpackage();
    public static final ProcessStablePhenotypeFlag syncZwieback = FACTORY.createFlagRestricted("SyncFeature__sync_zwieback", false);
    public static final ProcessStablePhenotypeFlag syncGaia = FACTORY.createFlagRestricted("SyncFeature__sync_gaia", true);
    /**
     * Default 86400000L ms: 86,400,000 / 1,000 = 86,400 s, and 86,400 / 3,600 = 24 hours.
     */
    public static final ProcessStablePhenotypeFlag syncPeriodMs = FACTORY.createFlagRestricted("SyncFeature__sync_period_ms", 86400000L);
    /**
     * Same 24-hour default as syncPeriodMs, kept under its own key so the two periods can differ.
     */
    public static final ProcessStablePhenotypeFlag syncPeriodMsForNonInAppPush = FACTORY.createFlagRestricted("SyncFeature__sync_period_ms_for_non_in_app_push", 86400000L);

    @Override
    public final boolean syncZwieback() {
        return (Boolean) syncZwieback.get();
    }

    @Override
    public final boolean syncGaia() {
        return (Boolean) syncGaia.get();
    }

    @Override
    public final long syncPeriodMs() {
        return (Long) syncPeriodMs.get();
    }

    @Override
    public final long syncPeriodMsForNonInAppPush() {
        return (Long) syncPeriodMsForNonInAppPush.get();
    }
}
