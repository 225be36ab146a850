package com.google.apps.dots.android.newsstand.preference;

import android.support.v4.app.FragmentManager;
import androidx.activity.OnBackPressedCallback;

/**
 * Back in a settings screen: a screen opened from another one returns to it; the first screen
 * leaves the settings.
 */
final class SettingsPreferenceFragment$1 extends OnBackPressedCallback {
  private final SettingsPreferenceFragment fragment;

  SettingsPreferenceFragment$1(SettingsPreferenceFragment fragment) {
    super(true);
    this.fragment = fragment;
  }

  @Override
  public void handleOnBackPressed() {
    FragmentManager fragmentManager = fragment.getParentFragmentManager();
    if (fragmentManager.getBackStackEntryCount() > 0) {
      fragmentManager.popBackStack();
    } else {
      fragment.requireActivity().finish();
    }
  }
}
