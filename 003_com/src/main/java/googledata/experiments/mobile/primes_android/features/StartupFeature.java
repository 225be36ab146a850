/*
 * Holds one StartupFeatureFlagsImpl inside a Guava ofInstance supplier, so get() returns that
 * object every time. INSTANCE is the copy created at class initialization; each further
 * construction creates its own Impl over the same static flags.
 */
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SamplingParameters;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class StartupFeature implements Supplier<StartupFeatureFlags> {
  public static final StartupFeature INSTANCE = new StartupFeature();
  private final Supplier<StartupFeatureFlags> supplier;

  public StartupFeature() {
    StartupFeatureFlags instance = new StartupFeatureFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public StartupFeatureFlags get() {
    return supplier.get();
  }
}
