/*
 * Wraps one GrowthKitFlagsImpl that is created in the constructor. Memoize over ofInstance adds no
 * laziness, so get() always returns that same object.
 */
package googledata.experiments.mobile.growthkit_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class GrowthKit implements Supplier<GrowthKitFlags> {
  public static final GrowthKit INSTANCE = new GrowthKit();

  private final Supplier<GrowthKitFlags> supplier;

  public GrowthKit() {
    Supplier<GrowthKitFlags> supplier = Suppliers.ofInstance(new GrowthKitFlagsImpl());
    this.supplier = Suppliers.memoize(supplier);
  }

  @Override
  public GrowthKitFlags get() {
    return supplier.get();
  }
}
