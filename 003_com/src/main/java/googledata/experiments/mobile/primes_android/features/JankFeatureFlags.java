/*
 * Declares one boolean read, answered from a Context by JankFeatureFlagsImpl.
 */
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;

public interface JankFeatureFlags {
  boolean computeMaxAcceptedFrameTimeFromWindow(Context context);
}
