package com.google.apps.dots.android.newsstand.preference;

import androidx.preference.Preference;

/**
 * The "clear all" row: shows the warning dialog, which clears the server-side notification data
 * once the user confirms.
 */
final class ClearAllNotificationsListener implements Preference.OnPreferenceClickListener {
  private final NotificationSettingsHelper helper;

  ClearAllNotificationsListener(NotificationSettingsHelper helper) {
    this.helper = helper;
  }

  @Override
  public boolean onPreferenceClick(Preference preference) {
    new ClearNotificationsWarningDialog()
        .show(helper.activity.getSupportFragmentManager(), "ClearNotificationsWarningDialog");
    return true;
  }
}
