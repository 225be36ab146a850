/*
 * Holds a TrayManagementFlags object built from a new TrayManagementFlagsImpl; get() returns it,
 * and the static shortcut reads through INSTANCE.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class TrayManagement implements Supplier<TrayManagementFlags> {
  public static final TrayManagement INSTANCE = new TrayManagement();
  private final Supplier<TrayManagementFlags> supplier;

  public TrayManagement() {
    // Each new holder builds its own impl, but the impl's flag field is static, so every holder
    // reads the same flag.
    TrayManagementFlags instance = new TrayManagementFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  public static boolean enableRefreshListenerAndDataProvider() {
    return INSTANCE.get().enableRefreshListenerAndDataProvider();
  }

  @Override
  public TrayManagementFlags get() {
    return supplier.get();
  }
}
