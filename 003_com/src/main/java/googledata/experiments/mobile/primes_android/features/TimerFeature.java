/*
 * Keeps a single TimerFeatureFlagsImpl behind Guava's Suppliers.ofInstance, so every get() yields
 * the same object. INSTANCE is built at class initialization; each extra construction makes its
 * own Impl.
 */
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SamplingParameters;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class TimerFeature implements Supplier<TimerFeatureFlags> {
  public static final TimerFeature INSTANCE = new TimerFeature();
  private final Supplier<TimerFeatureFlags> supplier;

  public TimerFeature() {
    TimerFeatureFlags instance = new TimerFeatureFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public TimerFeatureFlags get() {
    return supplier.get();
  }
}
