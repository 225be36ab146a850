/*
 * Provides the audience fix flags through a fixed-instance supplier built in the constructor. The
 * static helper calls `get` on the shared instance and ignores the result, so loading happens
 * before any real use.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class FixAudienceBugs implements Supplier<FixAudienceBugsFlags> {
  public static final FixAudienceBugs INSTANCE = new FixAudienceBugs();
  private final Supplier<FixAudienceBugsFlags> supplier;

  public FixAudienceBugs() {
    FixAudienceBugsFlags instance = new FixAudienceBugsFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public FixAudienceBugsFlags get() {
    return supplier.get();
  }

  public static void compiled() {
    INSTANCE.get();
  }
}
