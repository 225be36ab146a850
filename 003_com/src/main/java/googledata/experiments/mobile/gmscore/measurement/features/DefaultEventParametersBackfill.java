/*
 * Exposes the backfill flags, which are two boolean switches. They are reached through a shared
 * instance whose `get` returns the one implementation object made when the holder was built.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class DefaultEventParametersBackfill implements Supplier<DefaultEventParametersBackfillFlags> {
  public static final DefaultEventParametersBackfill INSTANCE = new DefaultEventParametersBackfill();
  private final Supplier<DefaultEventParametersBackfillFlags> supplier;

  /**
   * The implementation is created once here; `get` never creates another.
   */
  public DefaultEventParametersBackfill() {
    DefaultEventParametersBackfillFlags instance = new DefaultEventParametersBackfillFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public DefaultEventParametersBackfillFlags get() {
    return supplier.get();
  }
}
