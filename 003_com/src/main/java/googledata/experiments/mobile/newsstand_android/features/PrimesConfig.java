/*
 * A public singleton around one PrimesConfigFlagsImpl, with a static method for the latency flag;
 * the other metric flags are read through INSTANCE.get().
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class PrimesConfig implements Supplier<PrimesConfigFlags> {
  public static final PrimesConfig INSTANCE = new PrimesConfig();

  /**
   * Delegates through get(), so it reads the same implementation as instance callers.
   */
  public static boolean enableLatencyMetric() {
    return INSTANCE.get().enableLatencyMetric();
  }

  private final Supplier<PrimesConfigFlags> supplier = Suppliers.ofInstance(new PrimesConfigFlagsImpl());
  @Override
  public PrimesConfigFlags get() {
    return supplier.get();
  }
}
