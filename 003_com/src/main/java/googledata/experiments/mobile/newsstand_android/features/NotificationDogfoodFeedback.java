/*
 * Wraps a NotificationDogfoodFeedbackFlags object in a Guava supplier that returns the same object
 * on every get(); INSTANCE is the shared copy, and there are no static shortcuts, so callers go
 * through INSTANCE.get().
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class NotificationDogfoodFeedback implements Supplier {
  public static final NotificationDogfoodFeedback INSTANCE = new NotificationDogfoodFeedback();
  private final Supplier supplier;

  public NotificationDogfoodFeedback() {
    NotificationDogfoodFeedbackFlagsImpl flags = new NotificationDogfoodFeedbackFlagsImpl();
    this.supplier = new Suppliers$SupplierOfInstance(flags);
  }

  @Override
  public final NotificationDogfoodFeedbackFlags get() {
    return (NotificationDogfoodFeedbackFlags) this.supplier.get();
  }
}
