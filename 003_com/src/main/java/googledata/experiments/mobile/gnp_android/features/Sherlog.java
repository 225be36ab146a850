package googledata.experiments.mobile.gnp_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class Sherlog implements Supplier<SherlogFlags> {
  public static final Sherlog INSTANCE = new Sherlog();
  private final Supplier<SherlogFlags> supplier;

  public Sherlog() {
    SherlogFlags instance = new SherlogFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  public static String androidIdentitySignature() {
    return INSTANCE.get().androidIdentitySignature();
  }

  @Override
  public SherlogFlags get() {
    return supplier.get();
  }
}
