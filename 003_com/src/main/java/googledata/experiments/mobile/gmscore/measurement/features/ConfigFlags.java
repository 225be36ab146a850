/*
 * Supplies the config flags object through a fixed-instance supplier; the flags interface declares
 * no methods, so callers receive an object with nothing to read beyond its type.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class ConfigFlags implements Supplier<ConfigFlagsFlags> {
  public static final ConfigFlags INSTANCE = new ConfigFlags();
  private final Supplier<ConfigFlagsFlags> supplier;

  public ConfigFlags() {
    ConfigFlagsFlags instance = new ConfigFlagsFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public ConfigFlagsFlags get() {
    return supplier.get();
  }
}
