/*
 * Wraps an InAppUpdatesFlags object in a Guava supplier; the private INSTANCE is reached only
 * through the static inAppUpdatesConfig() shortcut, which returns the parsed update config proto.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.apps.dots.proto.InAppUpdates$InAppUpdateConfig;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class InAppUpdates implements Supplier {
  private static final InAppUpdates INSTANCE = new InAppUpdates();
  private final Supplier supplier;

  public InAppUpdates() {
    InAppUpdatesFlagsImpl flags = new InAppUpdatesFlagsImpl();
    this.supplier = new Suppliers$SupplierOfInstance(flags);
  }

  /**
   * Each call goes back to the flag rather than keeping a copy here.
   */
  public static InAppUpdates$InAppUpdateConfig inAppUpdatesConfig() {
    return INSTANCE.get().inAppUpdatesConfig();
  }

  @Override
  public final InAppUpdatesFlags get() {
    return (InAppUpdatesFlags) this.supplier.get();
  }
}
