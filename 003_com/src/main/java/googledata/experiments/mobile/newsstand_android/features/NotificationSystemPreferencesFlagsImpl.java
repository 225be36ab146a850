/*
 * Exposes one boolean flag. The flag object is created once, during class initialization, with
 * false supplied beside its name, and each accessor call reads that object again.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.newsstand_android.NewsstandAndroid;

public final class NotificationSystemPreferencesFlagsImpl implements NotificationSystemPreferencesFlags {
  @Deprecated public static final FilePhenotypeFlag enableNotificationSystemPreferences;
  static {
    // Runs once per class load; every later read goes through the same static flag object.
    enableNotificationSystemPreferences = NewsstandAndroid.flagFactory$ar$class_merging.createFlagRestricted("NotificationSystemPreferences__enable_notification_system_preferences", false);
  }
  @Override
  public boolean enableNotificationSystemPreferences() {
    // A null value would fail on unboxing with NullPointerException.
    return (Boolean) enableNotificationSystemPreferences.get();
  }
}
