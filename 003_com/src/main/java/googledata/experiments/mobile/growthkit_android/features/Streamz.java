/*
 * Wraps one StreamzFlagsImpl that is created in the constructor, and get() always returns it.
 * There are no static shortcuts, so callers use INSTANCE.get().
 */
package googledata.experiments.mobile.growthkit_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class Streamz implements Supplier<StreamzFlags> {
  public static final Streamz INSTANCE = new Streamz();

  private final Supplier<StreamzFlags> supplier;

  public Streamz() {
    Supplier<StreamzFlags> supplier = Suppliers.ofInstance(new StreamzFlagsImpl());
    this.supplier = Suppliers.memoize(supplier);
  }

  @Override
  public StreamzFlags get() {
    return supplier.get();
  }
}
