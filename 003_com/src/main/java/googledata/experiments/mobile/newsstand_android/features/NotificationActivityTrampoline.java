/*
 * Wraps a NotificationActivityTrampolineFlags object in a Guava supplier that returns the same
 * object each time; with no static shortcuts, callers read both switches through INSTANCE.get() or
 * their own instance.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class NotificationActivityTrampoline implements Supplier {
  public static final NotificationActivityTrampoline INSTANCE = new NotificationActivityTrampoline();
  private final Supplier supplier;

  public NotificationActivityTrampoline() {
    NotificationActivityTrampolineFlagsImpl flags = new NotificationActivityTrampolineFlagsImpl();
    this.supplier = new Suppliers$SupplierOfInstance(flags);
  }

  @Override
  public final NotificationActivityTrampolineFlags get() {
    return (NotificationActivityTrampolineFlags) this.supplier.get();
  }
}
