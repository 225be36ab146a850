package com.google.apps.dots.android.newsstand.preference;

import com.google.android.apps.magazines.R;
import android.os.Bundle;

import unnamed.PreferenceFragmentBase;

/**
 * Settings screen that only sets a title and inflates the developer flags preferences; it
 * registers no listeners.
 */
public final class DeveloperFlagsSettingsFragment extends PreferenceFragmentBase {

  @Override
  protected int getTitleRes() {
    return R.string.developer_flags_settings;
  }

  @Override
  public void onCreatePreferences(Bundle savedInstanceState) {
    super.onCreatePreferences(savedInstanceState);

    addPreferencesFromResource(R.xml.preferences_developer_flags);
  }
}
