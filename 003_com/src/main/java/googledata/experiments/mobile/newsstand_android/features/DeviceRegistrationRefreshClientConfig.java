/*
 * Wraps one DeviceRegistrationRefreshClientConfigFlagsImpl in a fixed Guava supplier, so callers
 * reach its enabled() switch through INSTANCE.get().
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class DeviceRegistrationRefreshClientConfig implements Supplier<DeviceRegistrationRefreshClientConfigFlags> {
  public static final DeviceRegistrationRefreshClientConfig INSTANCE = new DeviceRegistrationRefreshClientConfig();
  private final Supplier<DeviceRegistrationRefreshClientConfigFlags> supplier;

  /**
   * Other instances can be made because this is public, but each Impl keeps its flags in static
   * fields, so every holder reads the same values.
   */
  public DeviceRegistrationRefreshClientConfig() {
    DeviceRegistrationRefreshClientConfigFlags instance = new DeviceRegistrationRefreshClientConfigFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public DeviceRegistrationRefreshClientConfigFlags get() {
    return supplier.get();
  }
}
