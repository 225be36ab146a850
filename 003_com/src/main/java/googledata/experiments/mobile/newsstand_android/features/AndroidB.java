package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class AndroidB implements Supplier<AndroidBFlags> {
  public static final AndroidB INSTANCE = new AndroidB();
  private final Supplier<AndroidBFlags> supplier;

  public AndroidB() {
    AndroidBFlags instance = new AndroidBFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public AndroidBFlags get() {
    return supplier.get();
  }
}
