package googledata.experiments.mobile.gnp_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class Infrastructure implements Supplier<InfrastructureFlags> {
  public static final Infrastructure INSTANCE = new Infrastructure();
  private final Supplier<InfrastructureFlags> supplier;

  public Infrastructure() {
    InfrastructureFlags instance = new InfrastructureFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public InfrastructureFlags get() {
    return supplier.get();
  }
}
