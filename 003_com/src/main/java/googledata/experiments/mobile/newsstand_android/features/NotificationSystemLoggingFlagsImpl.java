/*
 * Exposes one boolean flag, created once during class initialization from the shared factory with
 * true supplied beside its name; the accessor reads the flag object on every call.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.newsstand_android.NewsstandAndroid;

public final class NotificationSystemLoggingFlagsImpl implements NotificationSystemLoggingFlags {
  @Deprecated public static final FilePhenotypeFlag enableNotificationSystemLogging;
  static {
    // Runs when the class is first initialized, which happens at the latest when
    // NotificationSystemLogging constructs an instance.
    enableNotificationSystemLogging = NewsstandAndroid.flagFactory$ar$class_merging.createFlagRestricted("NotificationSystemLogging__enable_notification_system_logging", true);
  }
  @Override
  public boolean enableNotificationSystemLogging() {
    // Unboxing the Boolean means a null value would throw NullPointerException; this class keeps
    // no copy of the value.
    return (Boolean) enableNotificationSystemLogging.get();
  }
}
