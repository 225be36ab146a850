/*
 * Supplies the propagate-clear flags. The shared instance's `get` always hands back the single
 * implementation object created in the constructor.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class DefaultEventParametersPropagateClear implements Supplier<DefaultEventParametersPropagateClearFlags> {
  public static final DefaultEventParametersPropagateClear INSTANCE = new DefaultEventParametersPropagateClear();
  private final Supplier<DefaultEventParametersPropagateClearFlags> supplier;

  public DefaultEventParametersPropagateClear() {
    DefaultEventParametersPropagateClearFlags instance = new DefaultEventParametersPropagateClearFlagsImpl();
    // The object is built eagerly, when INSTANCE is initialized as the class loads, not on the
    // first `get`.
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public DefaultEventParametersPropagateClearFlags get() {
    return supplier.get();
  }
}
