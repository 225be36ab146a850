/*
 * Settings screen built from the Magazines preference XML. onCreate inflates the XML and then
 * binds each setting. Three checkboxes are bound here through CheckBoxPreferenceInitializer
 * subclasses, which map each checkbox state to a stored preference value and back. The status bar
 * checkbox is removed entirely on devices where it does not apply. The menu adds a help entry on
 * top of the base menu.
 */
package com.google.apps.dots.android.magazines.activity;

import android.os.Bundle;
import android.preference.CheckBoxPreference;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.dotslib.activity.BasePreferenceActivity;
import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.analytics.DotsAnalytics;
import com.google.apps.dots.android.dotslib.preference.CheckBoxPreferenceInitializer;
import com.google.apps.dots.android.dotslib.preference.LocalPreferences;
import com.google.apps.dots.android.dotslib.preference.PreferenceKeys;
import com.google.apps.dots.android.dotslib.provider.DatabaseConstants;

/**
 * Allows the user to configure the settings for the app.
 */
public class MagazinesSettingsActivity extends BasePreferenceActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The XML must be inflated before the setup calls below, because they look up preferences by
    // key.
    addPreferencesFromResource(R.xml.preference_magazines);
    setupAccountPreference();
    setupAutomaticDownloadPreference();
    setupUnmeteredNetworksPreference();
    setupNotificationPreference();
    setupStatusBarPreference();
    setupDeveloperPreference();
  }

  @Override
  protected int getActionBarTitle() {
    return R.string.settings;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // The base menu is built first, and this class's items are added to it.
    super.onCreateOptionsMenu(menu);
    final MenuInflater menuInflater = getSupportMenuInflater();
    menuInflater.inflate(R.menu.magazines_settings_menu, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean handled = false;
    if (item.getItemId() == R.id.menu_help) {
      DotsActivity.track(null, DotsAnalytics.uiEvent("overflowMenu", "help"));
      // Opens help with all three context values null, since settings is not tied to an edition or
      // article.
      navigator.showHelp(this, null, null, null);
      handled = true;
    }
    if (!handled) {
      handled = super.onOptionsItemSelected(item);
    }
    return handled;
  }

  protected void setupAutomaticDownloadPreference() {
    // The cast assumes the XML defines this key as a CheckBoxPreference; a missing key would
    // return null.
    CheckBoxPreference autoDownloadPref = (CheckBoxPreference) findPreference(
        PreferenceKeys.keys.AUTOMATIC_DOWNLOAD);
    new CheckBoxPreferenceInitializer(autoDownloadPref, "initialArchiveMode") {
      @Override
      protected boolean getCurrentValue() {
        // Checked means the initial archive mode is DOWNLOAD; any other mode shows as unchecked.
        return MagazinesSettingsActivity.this.prefs.getInitialArchiveMode()
            == DatabaseConstants.ArchiveMode.DOWNLOAD;
      }

      @Override
      protected void setNewValue(boolean isDownloadMode) {
        // Unchecking stores DONT_DOWNLOAD.
        MagazinesSettingsActivity.this.prefs.setInitialArchiveMode(isDownloadMode
            ? DatabaseConstants.ArchiveMode.DOWNLOAD : DatabaseConstants.ArchiveMode.DONT_DOWNLOAD);
      }
    };
  }

  protected void setupUnmeteredNetworksPreference() {
    CheckBoxPreference onlyUsingWifiPref = (CheckBoxPreference) findPreference(PreferenceKeys.keys.WIFI_ONLY);
    new CheckBoxPreferenceInitializer(onlyUsingWifiPref, "contentDownloadMode") {
      @Override
      protected boolean getCurrentValue() {
        // Checked means content downloads only on unmetered networks.
        return MagazinesSettingsActivity.this.prefs.getContentDownloadMode()
            == LocalPreferences.ContentDownloadMode.DOWNLOAD_CONTENT_UNMETERED_ONLY;
      }

      @Override
      protected void setNewValue(boolean isDownloadMode) {
        // Unchecking stores DOWNLOAD_CONTENT_ALWAYS, not a separate off state.
        MagazinesSettingsActivity.this.prefs.setContentDownloadMode(isDownloadMode ?
            LocalPreferences.ContentDownloadMode.DOWNLOAD_CONTENT_UNMETERED_ONLY
            : LocalPreferences.ContentDownloadMode.DOWNLOAD_CONTENT_ALWAYS);
      }
    };
  }

  protected void setupStatusBarPreference() {
    CheckBoxPreference shouldShowStatusBarPref = (CheckBoxPreference) findPreference(PreferenceKeys.keys.STATUS_BAR);
    // The checkbox is removed when the device has no status bar or uses the sliding status bar;
    // otherwise it is bound to the stored show-status-bar flag.
    if (!util.deviceHasStatusBar() || util.useSlidingStatusBar()) {
      getPreferenceScreen().removePreference(shouldShowStatusBarPref);
    } else {
      new CheckBoxPreferenceInitializer(shouldShowStatusBarPref, "showStatusBar") {
        @Override
        protected boolean getCurrentValue() {
          return MagazinesSettingsActivity.this.prefs.getShouldShowStatusBar();
        }
        @Override
        protected void setNewValue(boolean newValue) {
          MagazinesSettingsActivity.this.prefs.setShouldShowStatusBar(newValue);
        }
      };
    }
  }
}
