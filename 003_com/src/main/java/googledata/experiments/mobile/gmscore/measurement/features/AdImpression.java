/*
 * Wraps a single ad impression flags implementation in a fixed-instance supplier, so the shared
 * INSTANCE returns the object built in its constructor on every call to `get`.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class AdImpression implements Supplier<AdImpressionFlags> {
  public static final AdImpression INSTANCE = new AdImpression();
  private final Supplier<AdImpressionFlags> supplier;

  public AdImpression() {
    AdImpressionFlags instance = new AdImpressionFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public AdImpressionFlags get() {
    return supplier.get();
  }
}
