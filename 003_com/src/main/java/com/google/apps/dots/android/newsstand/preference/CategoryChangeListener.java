package com.google.apps.dots.android.newsstand.preference;

import androidx.preference.Preference;

/**
 * A notification category's switch: sends the category's new subscription (1 on, 0 off) for the
 * screen's account, as the global switch does for the global setting.
 */
final class CategoryChangeListener implements Preference.OnPreferenceChangeListener {
  private final NotificationSettingsHelper helper;
  private final String category;

  CategoryChangeListener(NotificationSettingsHelper helper, String category) {
    this.helper = helper;
    this.category = category;
  }

  @Override
  public boolean onPreferenceChange(Preference preference, Object newValue) {
    boolean enabled = (Boolean) newValue;
    helper.pushMessageActionDirector.updateNotificationCategorySubscription(
        helper.account, category, enabled ? 1 : 0);
    return true;
  }
}
