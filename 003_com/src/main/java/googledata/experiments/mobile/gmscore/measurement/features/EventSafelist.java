/*
 * Provides the event safelist flags through one shared holder whose `get` returns the same
 * implementation object each time. The static helper only calls `get` to make sure the holder and
 * its flags are initialized.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class EventSafelist implements Supplier<EventSafelistFlags> {
  public static final EventSafelist INSTANCE = new EventSafelist();
  private final Supplier<EventSafelistFlags> supplier;

  public EventSafelist() {
    EventSafelistFlags instance = new EventSafelistFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public EventSafelistFlags get() {
    return supplier.get();
  }

  public static void compiled() {
    INSTANCE.get();
  }
}
