/*
 * Declares the single storage read: sampling parameters obtained through a Context.
 */
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SamplingParameters;

public interface StorageFeatureFlags {
  SystemHealthProto$SamplingParameters storageSamplingParameters(Context context);
}
