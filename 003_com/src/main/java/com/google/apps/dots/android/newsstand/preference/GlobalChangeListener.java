package com.google.apps.dots.android.newsstand.preference;

import androidx.preference.Preference;

/**
 * The global notifications switch: sends the new setting (1 on, 0 off) for the screen's account.
 * The rows take the server's values once the changed preferences come back through the data
 * observer.
 */
final class GlobalChangeListener implements Preference.OnPreferenceChangeListener {
  private final NotificationSettingsHelper helper;

  GlobalChangeListener(NotificationSettingsHelper helper) {
    this.helper = helper;
  }

  @Override
  public boolean onPreferenceChange(Preference preference, Object newValue) {
    boolean enabled = (Boolean) newValue;
    helper.pushMessageActionDirector.updateNotificationGlobalSetting(helper.account, enabled ? 1 : 0);
    return true;
  }
}
