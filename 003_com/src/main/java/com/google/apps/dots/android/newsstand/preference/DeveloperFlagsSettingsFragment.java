/*
 * Shows the developer flags settings screen: it gives the base fragment its title string and,
 * after base setup, inflates the developer flags preference XML.
 */
package com.google.apps.dots.android.newsstand.preference;

import com.google.android.apps.magazines.R;
import android.os.Bundle;


public final class DeveloperFlagsSettingsFragment extends Hilt_DeveloperFlagsSettingsFragment {

  @Override
  protected int getTitleResId() {
    return R.string.developer_flags_settings;
  }

  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    super.onCreatePreferences(savedInstanceState, rootKey);

    addPreferencesFromResource(R.xml.preferences_developer_flags);
  }
}
