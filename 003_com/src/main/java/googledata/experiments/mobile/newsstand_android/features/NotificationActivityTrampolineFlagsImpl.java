/*
 * Backs NotificationActivityTrampolineFlags with two static boolean flags, one for the trampoline
 * itself and one for the deeplink intent, both defaulting to false and created once in a static
 * initializer. Getters keep no state; each call reads the shared flag and unboxes the Boolean.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.DeviceFlagFactory;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.newsstand_android.NewsstandAndroid;

public final class NotificationActivityTrampolineFlagsImpl implements NotificationActivityTrampolineFlags {
  @Deprecated
  public static final FilePhenotypeFlag enableNotificationActivityTrampoline;
  @Deprecated
  public static final FilePhenotypeFlag useDeeplinkIntent;
  
  static {
    // Both flags are registered from one read of the shared factory when this class is first
    // initialized.
    DeviceFlagFactory deviceFlagFactory = NewsstandAndroid.flagFactory$ar$class_merging;
    enableNotificationActivityTrampoline = deviceFlagFactory.createFlagRestricted("NotificationActivityTrampoline__enable_notification_activity_trampoline", false);
    useDeeplinkIntent = deviceFlagFactory.createFlagRestricted("NotificationActivityTrampoline__use_deeplink_intent", false);
  }
  
  @Override
  public final boolean enableNotificationActivityTrampoline() {
    return ((Boolean) enableNotificationActivityTrampoline.get()).booleanValue();
  }
  
  @Override
  public final boolean useDeeplinkIntent() {
    return ((Boolean) useDeeplinkIntent.get()).booleanValue();
  }
}
