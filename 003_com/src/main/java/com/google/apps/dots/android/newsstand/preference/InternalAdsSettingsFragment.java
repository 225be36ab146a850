/*
 * Settings screen that shows the internal ad switches and wires them to account preferences.
 */
package com.google.apps.dots.android.newsstand.preference;

import android.os.Bundle;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.preferences.Preferences;

public final class InternalAdsSettingsFragment extends Hilt_InternalAdsSettingsFragment {
    public Preferences prefs;
    public SettingsKeys keys;

    @Override
  protected final int getTitleResId() {
    return R.string.internal_ads_title;
  }

    @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The XML must be inflated before setup, because setup finds each switch by key; prefs and
    // keys must already be assigned at this point.
    addPreferencesFromResource(R.xml.settings_internal_ads);
    InternalAdsPreferencesImpl.setUpInternalAdsPreferences$ar$ds(this, this.prefs, this.keys);
  }
}
