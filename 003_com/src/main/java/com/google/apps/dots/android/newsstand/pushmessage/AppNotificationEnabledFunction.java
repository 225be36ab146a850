/*
 * Guava Function that binds one fixed key to NotificationPreferencesUtil.isAppNotificationEnabled,
 * turning a NotificationPreferences message into the util's answer for that key. The key is
 * captured once at construction. Each apply call passes the incoming message together with that
 * key and returns the util's result boxed as an Object.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import com.google.apps.dots.android.modules.notifications.NotificationPreferencesUtil;
import com.google.apps.dots.proto.DotsShared$NotificationPreferences;
import com.google.common.base.Function;

/**
 * A {@link Function} which takes notification preferences and applies them to
 * {@link NotificationPreferencesUtil#isAppNotificationEnabled}.
 */
public final class AppNotificationEnabledFunction
    implements Function<DotsShared$NotificationPreferences, Object> {
  private final String key;

  public AppNotificationEnabledFunction(String key) {
    this.key = key;
  }

  @Override
  public Object apply(DotsShared$NotificationPreferences notificationPreferences) {
    String key = this.key;
    DotsShared$NotificationPreferences preferences = notificationPreferences;
    return NotificationPreferencesUtil.isAppNotificationEnabled(preferences, key);
  }
}
