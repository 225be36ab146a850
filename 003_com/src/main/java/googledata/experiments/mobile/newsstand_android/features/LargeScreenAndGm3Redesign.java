/*
 * Wraps a LargeScreenAndGm3RedesignFlags object in a Guava supplier; only the minimum column width
 * has a static shortcut, so the other layout values and the GM3 switch are read through
 * INSTANCE.get().
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class LargeScreenAndGm3Redesign implements Supplier {
  public static final LargeScreenAndGm3Redesign INSTANCE = new LargeScreenAndGm3Redesign();
  private final Supplier supplier;

  public LargeScreenAndGm3Redesign() {
    LargeScreenAndGm3RedesignFlagsImpl flags = new LargeScreenAndGm3RedesignFlagsImpl();
    this.supplier = new Suppliers$SupplierOfInstance(flags);
  }

  public static double lsMinColWidthDp() {
    return INSTANCE.get().lsMinColWidthDp();
  }

  @Override
  public final LargeScreenAndGm3RedesignFlags get() {
    return (LargeScreenAndGm3RedesignFlags) this.supplier.get();
  }
}
