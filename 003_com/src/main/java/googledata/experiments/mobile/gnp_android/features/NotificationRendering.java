/*
 * Holds a NotificationRenderingFlags object built from a new NotificationRenderingFlagsImpl and
 * returns that same object from get(); enableReply is the only flag given a static shortcut here.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class NotificationRendering implements Supplier<NotificationRenderingFlags> {
  public static final NotificationRendering INSTANCE = new NotificationRendering();
  private final Supplier<NotificationRenderingFlags> supplier;

  public NotificationRendering() {
    NotificationRenderingFlags instance = new NotificationRenderingFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  public static boolean enableReply() {
    // Reads through INSTANCE; the other flags need get() on a holder.
    return INSTANCE.get().enableReply();
  }

  @Override
  public NotificationRenderingFlags get() {
    return supplier.get();
  }
}
