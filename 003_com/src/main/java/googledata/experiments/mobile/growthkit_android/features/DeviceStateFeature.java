/*
 * Holds one shared DeviceStateFeatureFlagsImpl behind a Guava Supplier. Building any instance,
 * including the static INSTANCE, creates the impl and so runs that class's static flag setup.
 */
package googledata.experiments.mobile.growthkit_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class DeviceStateFeature implements Supplier<DeviceStateFeatureFlags> {
  public static final DeviceStateFeature INSTANCE = new DeviceStateFeature();

  private final Supplier<DeviceStateFeatureFlags> supplier;

  public DeviceStateFeature() {
    Supplier<DeviceStateFeatureFlags> supplier = Suppliers.ofInstance(new DeviceStateFeatureFlagsImpl());
    this.supplier = Suppliers.memoize(supplier);
  }

  @Override
  public DeviceStateFeatureFlags get() {
    return supplier.get();
  }
}
