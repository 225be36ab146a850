/*
 * Answers the single jank switch from one static boolean flag that defaults to false and is built
 * once by the primes-scoped factory.
 */
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;

public final class JankFeatureFlagsImpl implements JankFeatureFlags {
    private static final ProcessStablePhenotypeFlagFactory FACTORY = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.performance.primes").autoSubpackage();
    public static final ProcessStablePhenotypeFlag computeMaxAcceptedFrameTimeFromWindow = FACTORY.createFlagRestricted("JankFeature__compute_max_accepted_frame_time_from_window", false);

    @Override
    public final boolean computeMaxAcceptedFrameTimeFromWindow(Context context) {
        // Passes the Context to get and unboxes the result; the Boolean cast matches the flag's
        // false default.
        return (Boolean) computeMaxAcceptedFrameTimeFromWindow.get(context);
    }
}
