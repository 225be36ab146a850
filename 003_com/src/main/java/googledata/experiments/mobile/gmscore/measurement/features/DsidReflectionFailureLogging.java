/*
 * Exposes the Dsid reflection failure logging flags through a shared INSTANCE. The constructor
 * creates one flags implementation up front, and the memoizing supplier returns that same object
 * on every get().
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class DsidReflectionFailureLogging implements Supplier<DsidReflectionFailureLoggingFlags> {
  public static final DsidReflectionFailureLogging INSTANCE = new DsidReflectionFailureLogging();
  private final Supplier<DsidReflectionFailureLoggingFlags> supplier;

  public DsidReflectionFailureLogging() {
    Supplier<DsidReflectionFailureLoggingFlags> supplier = Suppliers.ofInstance(new DsidReflectionFailureLoggingFlagsImpl());
    this.supplier = Suppliers.memoize(supplier);
  }

  @Override
  public final DsidReflectionFailureLoggingFlags get() {
    return this.supplier.get();
  }
}
