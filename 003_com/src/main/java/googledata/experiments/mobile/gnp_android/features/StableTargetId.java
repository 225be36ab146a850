package googledata.experiments.mobile.gnp_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class StableTargetId implements Supplier<StableTargetIdFlags> {
  public static final StableTargetId INSTANCE = new StableTargetId();
  private final Supplier<StableTargetIdFlags> supplier;

  public StableTargetId() {
    StableTargetIdFlags instance = new StableTargetIdFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public StableTargetIdFlags get() {
    return supplier.get();
  }
}
