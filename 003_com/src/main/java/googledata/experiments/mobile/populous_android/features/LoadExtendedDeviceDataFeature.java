/*
 * Wraps a single LoadExtendedDeviceDataFeatureFlagsImpl in a static INSTANCE with no static
 * shortcut. Its one flag is therefore read as
 * LoadExtendedDeviceDataFeature.INSTANCE.get().bypassLoaderWhenDisabled().
 */
package googledata.experiments.mobile.populous_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class LoadExtendedDeviceDataFeature implements Supplier<LoadExtendedDeviceDataFeatureFlags> {
  public static final LoadExtendedDeviceDataFeature INSTANCE = new LoadExtendedDeviceDataFeature();
  private final Supplier<LoadExtendedDeviceDataFeatureFlags> supplier;

  public LoadExtendedDeviceDataFeature() {
    LoadExtendedDeviceDataFeatureFlags instance = new LoadExtendedDeviceDataFeatureFlagsImpl();
    // Suppliers.ofInstance keeps this Impl and returns it from every get() call on this holder.
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public LoadExtendedDeviceDataFeatureFlags get() {
    return supplier.get();
  }
}
