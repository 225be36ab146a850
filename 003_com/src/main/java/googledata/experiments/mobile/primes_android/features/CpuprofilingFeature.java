/*
 * Wraps a single CpuprofilingFeatureFlagsImpl in Guava's Suppliers.ofInstance, so every get()
 * returns the object made in the constructor. INSTANCE is built during class initialization, and
 * any other construction makes a separate Impl that reads the same static flags.
 */
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SamplingParameters;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class CpuprofilingFeature implements Supplier<CpuprofilingFeatureFlags> {
  public static final CpuprofilingFeature INSTANCE = new CpuprofilingFeature();
  private final Supplier<CpuprofilingFeatureFlags> supplier;

  public CpuprofilingFeature() {
    CpuprofilingFeatureFlags instance = new CpuprofilingFeatureFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public CpuprofilingFeatureFlags get() {
    return supplier.get();
  }
}
