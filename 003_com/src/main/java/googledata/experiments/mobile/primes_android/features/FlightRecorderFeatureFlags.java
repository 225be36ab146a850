/*
 * Declares one boolean read, answered from a Context by FlightRecorderFeatureFlagsImpl.
 */
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;

public interface FlightRecorderFeatureFlags {
  boolean setPidAndTimestampFromFlightRecorderDirectly(Context context);
}
