package googledata.experiments.mobile.onegoogle_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one owners flags object for the whole process; get() returns that same object.
 */
public final class Owners implements Supplier<OwnersFlags> {
  public static final Owners INSTANCE = new Owners();
  private final Supplier<OwnersFlags> supplier;

  public Owners() {
    OwnersFlags instance = new OwnersFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public OwnersFlags get() {
    return supplier.get();
  }
}
