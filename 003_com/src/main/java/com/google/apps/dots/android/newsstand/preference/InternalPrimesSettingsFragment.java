/*
 * Shows a settings screen that inflates preferences from a fixed resource id. It keeps a list of
 * Binding objects, which onDestroyView unbinds and clears before the base class tears down the
 * view.
 */
package com.google.apps.dots.android.newsstand.preference;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import unnamed.Binding;

public final class InternalPrimesSettingsFragment extends Hilt_InternalPrimesSettingsFragment {
  private final List<Binding> pendingPreferences = new ArrayList<Binding>();

  @Override
  protected int getTitleResId() {
    return -559038737;
  }

  @Override
  public void onDestroyView() {
    // Unbinding runs before the clear and before super.onDestroyView, so each binding is released
    // while the view still exists.
    for (Binding binding : pendingPreferences) {
      binding.unbind(null);
    }
    pendingPreferences.clear();
    super.onDestroyView();
  }

  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    super.onCreatePreferences(savedInstanceState, rootKey);
    addPreferencesFromResource(-559038737);
  }
}
