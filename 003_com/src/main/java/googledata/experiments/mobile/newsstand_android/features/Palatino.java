/*
 * Exposes one shared PalatinoFlags object through Guava's Supplier, so callers read through
 * INSTANCE.get().
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class Palatino implements Supplier<PalatinoFlags> {
  public static final Palatino INSTANCE = new Palatino();

  private final Supplier<PalatinoFlags> supplier;

  public Palatino() {
    // Eagerly builds the implementation, and memoize returns that same object on each get().
    this.supplier = Suppliers.<PalatinoFlags>memoize(Suppliers.<PalatinoFlags>ofInstance(new PalatinoFlagsImpl()));
  }

  @Override
  public final PalatinoFlags get() { return supplier.get(); }
}
