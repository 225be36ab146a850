/*
 * Exposes one shared DeepCropFlags object through Guava's Supplier, so callers use INSTANCE.get().
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class DeepCrop implements Supplier<DeepCropFlags> {
  public static final DeepCrop INSTANCE = new DeepCrop();

  private final Supplier<DeepCropFlags> supplier;

  public DeepCrop() {
    // Eagerly builds the implementation, and memoize returns that object on each get().
    this.supplier = Suppliers.<DeepCropFlags>memoize(Suppliers.<DeepCropFlags>ofInstance(new DeepCropFlagsImpl()));
  }

  @Override
  public final DeepCropFlags get() { return supplier.get(); }
}
