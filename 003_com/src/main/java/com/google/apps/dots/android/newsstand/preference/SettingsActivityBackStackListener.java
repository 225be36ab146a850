/*
 * Resets the owning SettingsActivity's title to the settings string whenever its support fragment
 * back stack has just become empty.
 */
package com.google.apps.dots.android.newsstand.preference;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager$OnBackStackChangedListener;

import androidx.activity.BackEventCompat;

import com.google.android.apps.magazines.R;

/**
 * Listener to handle back stack change in SettingsActivity.
 */
final class SettingsActivityBackStackListener implements FragmentManager$OnBackStackChangedListener {
    final SettingsActivity settingsActivity;

    public SettingsActivityBackStackListener(SettingsActivity settingsActivity) {
      this.settingsActivity = settingsActivity;
    }

    @Override
    public void onBackStackChanged() {
      // A count of zero means every pushed fragment has been popped, so the title is set back to
      // the settings string; while entries remain, the current title is left as it is.
      if (settingsActivity.getSupportFragmentManager().getBackStackEntryCount() == 0) {
        settingsActivity.setTitle(R.string.settings);
      }
    }

    /**
     * The other callbacks of the listener interface stay empty; only the completed change reported
     * to onBackStackChanged is acted on.
     */
    @Override
    public void onBackStackChangeCommitted(Fragment f, boolean pop) {

    }

    @Override
    public void onBackStackChangeStarted(Fragment fragment, boolean pop) {

    }

    @Override
    public void onBackStackChangeProgressed(BackEventCompat backEvent) {

    }

    @Override
    public void onBackStackChangeCancelled() {

    }

  }
