package com.google.apps.dots.android.newsstand.preference;

import android.os.Bundle;

import unnamed.MockNetworkingSettingsFragmentBase;

/**
 * Only sets a title and inflates one preference resource; it registers no listeners.
 */
public final class InternalMockNetworkingSettingsFragment extends MockNetworkingSettingsFragmentBase {

  @Override
  protected int getTitleRes() {
    return -559038737;
  }

  @Override
  public void onCreatePreferences(Bundle savedInstanceState) {
    super.onCreatePreferences(savedInstanceState);
    addPreferencesFromResource(-559038737);
  }
}
