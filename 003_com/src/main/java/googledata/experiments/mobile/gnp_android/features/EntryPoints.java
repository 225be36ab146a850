package googledata.experiments.mobile.gnp_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class EntryPoints implements Supplier<EntryPointsFlags> {
  public static final EntryPoints INSTANCE = new EntryPoints();
  private final Supplier<EntryPointsFlags> supplier;

  public EntryPoints() {
    EntryPointsFlags instance = new EntryPointsFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public EntryPointsFlags get() {
    return supplier.get();
  }
}
