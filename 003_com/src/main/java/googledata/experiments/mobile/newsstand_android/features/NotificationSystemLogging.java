/*
 * A singleton holding one NotificationSystemLoggingFlagsImpl, created eagerly when INSTANCE is
 * built; every get call returns that same object.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class NotificationSystemLogging implements Supplier<NotificationSystemLoggingFlags> {
  public static final NotificationSystemLogging INSTANCE = new NotificationSystemLogging();

  /**
   * Suppliers.ofInstance returns the one object it was given, so the flag implementation is never
   * rebuilt.
   */
  private final Supplier<NotificationSystemLoggingFlags> supplier = Suppliers.ofInstance(new NotificationSystemLoggingFlagsImpl());
  @Override
  public NotificationSystemLoggingFlags get() {
    return supplier.get();
  }
}
