package googledata.experiments.mobile.gnp_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class Logcat implements Supplier<LogcatFlags> {
  public static final Logcat INSTANCE = new Logcat();
  private final Supplier<LogcatFlags> supplier;

  public Logcat() {
    LogcatFlags instance = new LogcatFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public LogcatFlags get() {
    return supplier.get();
  }
}
