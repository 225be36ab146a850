package com.google.apps.dots.android.newsstand.preference;

import androidx.preference.Preference;

/** The notification frequency slider: sends the new frequency (0..100) for the screen's account. */
final class FrequencyChangeListener implements Preference.OnPreferenceChangeListener {
  private final NotificationSettingsHelper helper;

  FrequencyChangeListener(NotificationSettingsHelper helper) {
    this.helper = helper;
  }

  @Override
  public boolean onPreferenceChange(Preference preference, Object newValue) {
    helper.pushMessageActionDirector.updateNotificationFrequency(
        helper.account, (Integer) newValue);
    return true;
  }
}
