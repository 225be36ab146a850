/*
 * Answers the single flight-recorder switch from one static boolean flag that defaults to false
 * and is created by the primes-scoped factory at class load.
 */
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;

public final class FlightRecorderFeatureFlagsImpl implements FlightRecorderFeatureFlags {
    private static final ProcessStablePhenotypeFlagFactory FACTORY = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.performance.primes").autoSubpackage();
    public static final ProcessStablePhenotypeFlag setPidAndTimestampFromFlightRecorderDirectly = FACTORY.createFlagRestricted("FlightRecorderFeature__set_pid_and_timestamp_from_flight_recorder_directly", false);

    @Override
    public final boolean setPidAndTimestampFromFlightRecorderDirectly(Context context) {
        // The Context goes straight to get, and the cast unboxes the Boolean the flag holds,
        // matching its false default.
        return (Boolean) setPidAndTimestampFromFlightRecorderDirectly.get(context);
    }
}
