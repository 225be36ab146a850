/*
 * Exposes the Dsid reporting flags through a shared INSTANCE. The constructor creates one
 * DsidReportingFlagsImpl, and the memoizing supplier hands back that object on every get().
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class DsidReporting implements Supplier<DsidReportingFlags> {
  public static final DsidReporting INSTANCE = new DsidReporting();
  private final Supplier<DsidReportingFlags> supplier;

  public DsidReporting() {
    Supplier<DsidReportingFlags> supplier = Suppliers.ofInstance(new DsidReportingFlagsImpl());
    this.supplier = Suppliers.memoize(supplier);
  }

  @Override
  public final DsidReportingFlags get() {
    return this.supplier.get();
  }
}
