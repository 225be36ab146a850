/*
 * Wraps a LocationFlagsFlags object in a Guava supplier; only useAsyncLocationForHeaders has a
 * static shortcut, while the arm name and maximum wait are read through INSTANCE.get().
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class LocationFlags implements Supplier {
  public static final LocationFlags INSTANCE = new LocationFlags();
  private final Supplier supplier;

  public LocationFlags() {
    LocationFlagsFlagsImpl flags = new LocationFlagsFlagsImpl();
    this.supplier = new Suppliers$SupplierOfInstance(flags);
  }

  /**
   * Reads the flag through INSTANCE on every call; default false.
   */
  public static boolean useAsyncLocationForHeaders() {
    return INSTANCE.get().useAsyncLocationForHeaders();
  }

  @Override
  public final LocationFlagsFlags get() {
    return (LocationFlagsFlags) this.supplier.get();
  }
}
