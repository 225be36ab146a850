/*
 * Wraps one consent state flags implementation in a supplier that returns that same object every
 * time. The public INSTANCE is the shared entry point, and each new holder builds its own.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class ConsentStateV1 implements Supplier<ConsentStateV1Flags> {
  public static final ConsentStateV1 INSTANCE = new ConsentStateV1();
  private final Supplier<ConsentStateV1Flags> supplier;

  public ConsentStateV1() {
    ConsentStateV1Flags instance = new ConsentStateV1FlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public ConsentStateV1Flags get() {
    return supplier.get();
  }
}
