/*
 * A private singleton around one NotificationSystemPreferencesFlagsImpl, with a static method so
 * callers can read the flag without reaching the instance; both paths end at the same
 * implementation object.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class NotificationSystemPreferences implements Supplier<NotificationSystemPreferencesFlags> {
  private static final NotificationSystemPreferences INSTANCE = new NotificationSystemPreferences();

  public static boolean enableNotificationSystemPreferences() {
    // Goes through get(), so the static call and an instance caller read the same implementation.
    return INSTANCE.get().enableNotificationSystemPreferences();
  }

  /**
   * Declared after INSTANCE but assigned inside the constructor, so INSTANCE already holds its
   * supplier when the static method first runs.
   */
  private final Supplier<NotificationSystemPreferencesFlags> supplier = Suppliers.ofInstance(new NotificationSystemPreferencesFlagsImpl());
  @Override
  public NotificationSystemPreferencesFlags get() {
    return supplier.get();
  }
}
