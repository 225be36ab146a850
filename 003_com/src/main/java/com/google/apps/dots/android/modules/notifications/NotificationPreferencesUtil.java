package com.google.apps.dots.android.modules.notifications;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.proto.DotsShared$NotificationPreferences;
import com.google.apps.dots.proto.DotsShared$NotificationPreferences$CategoryPreference$State;

public final class NotificationPreferencesUtil {
  public static final Logd LOGD = Logd.get(NotificationPreferencesUtil.class);

  private NotificationPreferencesUtil() {}

  /**
   * Only ENABLED and DEFAULT_ENABLED count as on. Null and every other state return false.
   */
  public static boolean isStateEnabled(
      DotsShared$NotificationPreferences$CategoryPreference$State state) {
    if (state != null) {
      return state == DotsShared$NotificationPreferences$CategoryPreference$State.ENABLED
          || state == DotsShared$NotificationPreferences$CategoryPreference$State.DEFAULT_ENABLED;
    }
    return false;
  }

  /**
   * The state of the category's notifications in the preferences, by the rule of
   * {@link NotificationPreferenceStateFunction} (global switch off: DISABLED; unknown: UNKNOWN).
   */
  public static DotsShared$NotificationPreferences$CategoryPreference$State getCategoryState(
      DotsShared$NotificationPreferences preferences, String category) {
    return new NotificationPreferenceStateFunction(category).apply(preferences);
  }

  /** Whether the notifications of the app (its category key) are on in the preferences. */
  public static boolean isAppNotificationEnabled(
      DotsShared$NotificationPreferences preferences, String key) {
    return isStateEnabled(getCategoryState(preferences, key));
  }
}
