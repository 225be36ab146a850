/*
 * Handles a click on a settings preference by replacing the current account's
 * "actionInfoDismissedCardIds" string map with an empty map, resetting each throttler held by the
 * fragment's throttler manager, and then showing a short toast. The fragment supplies both the
 * activity used for the toast and the throttler list.
 */
package com.google.apps.dots.android.newsstand.preference;

import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import androidx.preference.Preference;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.AccountPreferences;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.widgets.uithrottler.UiThrottler;

import java.util.HashMap;
import java.util.Iterator;

public final class ResetWarmWelcomeCardsListener implements Preference.OnPreferenceClickListener {
  private final InternalUserStateSettingsFragment fragment;

  public ResetWarmWelcomeCardsListener(InternalUserStateSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onPreferenceClick(Preference preference) {
    FragmentActivity activity = fragment.getActivity();
    // The next line casts these preferences to AccountPreferencesImpl, so any other implementation
    // throws ClassCastException.
    AccountPreferences prefs = NSInject.get(Preferences.class).forCurrentAccount();
    ((AccountPreferencesImpl) prefs).setStringMap$ar$ds("actionInfoDismissedCardIds", new HashMap<>());
    // An empty throttler list skips straight to the toast.
    Iterator<UiThrottler> it = fragment.uiThrottlerManager.throttlers.listIterator();
    while (it.hasNext()) {
      it.next().reset();
    }
    Toast.makeText(activity, R.string.reset_warm_welcome_cards_toast, Toast.LENGTH_SHORT)
        .show();
    // Returning true reports the click as handled.
    return true;
  }
}
