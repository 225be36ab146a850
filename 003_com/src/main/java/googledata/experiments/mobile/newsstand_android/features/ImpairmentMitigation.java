/*
 * Wraps an ImpairmentMitigationFlags object in a Guava supplier that returns the same object on
 * every get(); it offers no static shortcuts, so callers read both thresholds through
 * INSTANCE.get().
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class ImpairmentMitigation implements Supplier {
  public static final ImpairmentMitigation INSTANCE = new ImpairmentMitigation();
  private final Supplier supplier;

  public ImpairmentMitigation() {
    ImpairmentMitigationFlagsImpl flags = new ImpairmentMitigationFlagsImpl();
    this.supplier = new Suppliers$SupplierOfInstance(flags);
  }

  @Override
  public final ImpairmentMitigationFlags get() {
    return (ImpairmentMitigationFlags) this.supplier.get();
  }
}
