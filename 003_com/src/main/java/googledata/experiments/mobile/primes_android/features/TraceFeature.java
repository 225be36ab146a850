/*
 * Wraps one TraceFeatureFlagsImpl in a Guava ofInstance supplier, so get() always yields that
 * object. INSTANCE is built during class initialization, and each extra construction makes a
 * separate Impl.
 */
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SamplingParameters;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class TraceFeature implements Supplier<TraceFeatureFlags> {
  public static final TraceFeature INSTANCE = new TraceFeature();
  private final Supplier<TraceFeatureFlags> supplier;

  public TraceFeature() {
    TraceFeatureFlags instance = new TraceFeatureFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public TraceFeatureFlags get() {
    return supplier.get();
  }
}
