/*
 * Wraps one BatteryFeatureFlagsImpl in a Guava ofInstance supplier, so get() hands back that same
 * object on every call. INSTANCE is the shared copy, while each further construction builds its
 * own Impl over the same static flags.
 */
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SamplingParameters;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class BatteryFeature implements Supplier<BatteryFeatureFlags> {
  public static final BatteryFeature INSTANCE = new BatteryFeature();
  private final Supplier<BatteryFeatureFlags> supplier;

  public BatteryFeature() {
    BatteryFeatureFlags instance = new BatteryFeatureFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public BatteryFeatureFlags get() {
    return supplier.get();
  }
}
