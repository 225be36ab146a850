/*
 * Wraps a GrowthkitFlags object in a Guava supplier; because INSTANCE is private, code elsewhere
 * reads the flag through the static enabled() shortcut or builds its own instance.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class Growthkit implements Supplier {
  private static final Growthkit INSTANCE = new Growthkit();
  private final Supplier supplier;

  public Growthkit() {
    GrowthkitFlagsImpl flags = new GrowthkitFlagsImpl();
    this.supplier = new Suppliers$SupplierOfInstance(flags);
  }

  public static boolean enabled() {
    return INSTANCE.get().enabled();
  }

  @Override
  public final GrowthkitFlags get() {
    return (GrowthkitFlags) this.supplier.get();
  }
}
