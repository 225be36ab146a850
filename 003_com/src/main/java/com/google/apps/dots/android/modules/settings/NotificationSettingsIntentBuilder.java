package com.google.apps.dots.android.modules.settings;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;

import com.google.apps.dots.android.modules.navigation.ActivityClassName;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;

/**
 * Opens the settings screen on its notification settings: the settings activity shows them first
 * when its intent carries the notification-preferences category.
 */
public final class NotificationSettingsIntentBuilder extends AbstractNavigationIntentBuilder {
  public NotificationSettingsIntentBuilder(Activity activity) {
    super(activity);
    this.activity = activity;
  }

  @Override
  public final Intent build() {
    return makeIntent(ActivityClassName.SETTINGS_ACTIVITY.className)
        .addCategory(Notification.INTENT_CATEGORY_NOTIFICATION_PREFERENCES);
  }
}
