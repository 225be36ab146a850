/*
 * Backs UserFeedbackFlags with one static boolean flag, default false, made by a private factory
 * built the same way as the other gnp_android impls' factories.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;

public final class UserFeedbackFlagsImpl implements UserFeedbackFlags {
    private static final ProcessStablePhenotypeFlagFactory FACTORY = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.notifications.platform").autoSubpackage();
    public static final ProcessStablePhenotypeFlag enableIhnrYtM1Capabilities = FACTORY.createFlagRestricted("UserFeedback__enable_ihnr_yt_m1_capabilities", false);

    @Override
    public final boolean enableIhnrYtM1Capabilities() {
        // Cast from the raw Object and then unboxed, so the flag must yield a non-null Boolean.
        return (Boolean) enableIhnrYtM1Capabilities.get();
    }
}
