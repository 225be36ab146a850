/*
 * Shows the internal user-state settings. It inflates its preference XML and attaches click
 * listeners to a reset preference and a clear preference, each listener built with a reference to
 * this fragment.
 */
package com.google.apps.dots.android.newsstand.preference;

import com.google.android.apps.magazines.R;
import android.os.Bundle;

import unnamed.FlagStore;
import com.google.apps.dots.android.modules.preferences.PreferenceKeys;
import unnamed.UserStateListener;
import unnamed.UserStateStore;
import com.google.apps.dots.android.modules.widgets.uithrottler.UiThrottlerManager;
import javax.inject.Inject;

public final class InternalUserStateSettingsFragment extends Hilt_InternalUserStateSettingsFragment {
  // Injected by Hilt_InternalUserStateSettingsFragment.
  @Inject public SettingsKeys keys;
  @Inject public UiThrottlerManager uiThrottlerManager;

  public FlagStore flags;
  public UserStateStore userStateStore;

  public PreferenceKeys preferenceKeys;

  @Override
  protected int getTitleResId() {
    return R.string.user_state_settings_title;
  }

  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    super.onCreatePreferences(savedInstanceState, rootKey);
    addPreferencesFromResource(R.xml.preferences_internal_user_state);

    // The reset listener lives in this package and receives the fragment, the same way
    // UserStateListener does below.
    findPreference(preferenceKeys.userStateReset)
        .setOnPreferenceClickListener(new ResetWarmWelcomeCardsListener(this));

    findPreference(preferenceKeys.userStateClear)
        .setOnPreferenceClickListener(new UserStateListener(this));
  }
}
