/*
 * Settings screen that uses one constant as both its title resource id and its preference XML
 * resource id, loaded in onCreate.
 */
package com.google.apps.dots.android.newsstand.preference;

import android.os.Bundle;

public final class InternalObscuraSettingsFragment extends Hilt_InternalObscuraSettingsFragment {

  @Override
  protected int getTitleResId() {
    // Placeholder resource id.
    return -559038737;
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    addPreferencesFromResource(-559038737);
  }
}
