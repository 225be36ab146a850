/*
 * Shows a settings screen whose title and preference XML both come from the same fixed integer
 * resource id, passed to the base fragment's setup.
 */
package com.google.apps.dots.android.newsstand.preference;

import android.os.Bundle;


public final class InternalMockNetworkingSettingsFragment extends Hilt_InternalMockNetworkingSettingsFragment {

  @Override
  protected int getTitleResId() {
    return -559038737;
  }

  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    super.onCreatePreferences(savedInstanceState, rootKey);
    addPreferencesFromResource(-559038737);
  }
}
