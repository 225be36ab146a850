/*
 * Hands out one shared FixDynamicAudienceIndexFlags implementation through a Guava Supplier, so
 * callers read the flag values via INSTANCE.get().
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class FixDynamicAudienceIndex implements Supplier {
  public static final FixDynamicAudienceIndex INSTANCE = new FixDynamicAudienceIndex();
  private final Supplier supplier;

  public FixDynamicAudienceIndex() {
    Supplier supplier = Suppliers.ofInstance(new FixDynamicAudienceIndexFlagsImpl());
    // memoize keeps the first result, and ofInstance already wraps a single object, so every get()
    // returns that same flags instance.
    this.supplier = Suppliers.memoize(supplier);
  }

  @Override
  public final FixDynamicAudienceIndexFlags get() {
    return (FixDynamicAudienceIndexFlags) this.supplier.get();
  }
}
