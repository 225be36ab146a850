/*
 * When its row is clicked, opens the system's notification settings screen for this app's package.
 * The package name comes from the activity held by the settings helper, and that activity also
 * starts the screen.
 */
package com.google.apps.dots.android.newsstand.preference;

import android.content.Intent;
import android.provider.Settings;
import androidx.preference.Preference;

/** Opens the system's notification settings for this app. */
final class SystemSettingsClickListener implements Preference.OnPreferenceClickListener {
  private final NotificationSettingsHelper helper;

  SystemSettingsClickListener(NotificationSettingsHelper helper) {
    this.helper = helper;
  }

  @Override
  public boolean onPreferenceClick(Preference preference) {
    Intent intent =
        new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, helper.activity.getPackageName());
    helper.activity.startActivity(intent);
    // Returning true marks the click as handled.
    return true;
  }
}
