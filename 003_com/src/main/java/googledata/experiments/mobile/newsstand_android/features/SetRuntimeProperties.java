/*
 * Holds a SetRuntimePropertiesFlagsImpl for the process, reached through INSTANCE.get() to read
 * its one fallback switch.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class SetRuntimeProperties implements Supplier<SetRuntimePropertiesFlags> {
  public static final SetRuntimeProperties INSTANCE = new SetRuntimeProperties();
  private final Supplier<SetRuntimePropertiesFlags> supplier;

  /**
   * The Impl's flags are static, so a holder built here rather than through INSTANCE still reads
   * the same values.
   */
  public SetRuntimeProperties() {
    SetRuntimePropertiesFlags instance = new SetRuntimePropertiesFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public SetRuntimePropertiesFlags get() {
    return supplier.get();
  }
}
