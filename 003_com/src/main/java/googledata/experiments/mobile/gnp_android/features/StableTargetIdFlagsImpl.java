/*
 * Backs StableTargetIdFlags with one static boolean flag, default false, made by a private factory
 * on the same package string as the other gnp_android impls.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;

public final class StableTargetIdFlagsImpl implements StableTargetIdFlags {
    private static final ProcessStablePhenotypeFlagFactory FACTORY = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.notifications.platform").autoSubpackage();
    public static final ProcessStablePhenotypeFlag useFcmTokenLogging = FACTORY.createFlagRestricted("StableTargetId__use_fcm_token_logging", false);

    @Override
    public final boolean useFcmTokenLogging() {
        // Cast to Boolean and then unboxed, so the flag must yield a non-null Boolean.
        return (Boolean) useFcmTokenLogging.get();
    }
}
