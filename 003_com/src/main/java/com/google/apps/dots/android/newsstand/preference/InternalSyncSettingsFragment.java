/*
 * Shows the internal sync settings. Two clickable preferences get SyncIntervalListener and
 * SyncNowListener, and an info preference's summary is built by updateSyncInfo, which runs once
 * during onCreatePreferences. updateSyncInfo combines three sources: the periodic sync interval
 * from ContentResolver, the max cache size from the account's SyncStatus, and the auto-enabled
 * flag from user settings.
 */
package com.google.apps.dots.android.newsstand.preference;

import com.google.android.apps.magazines.R;
import android.accounts.Account;
import android.content.ContentResolver;
import android.content.PeriodicSync;
import android.os.Bundle;

import androidx.preference.Preference;

import java.util.List;
import java.util.Locale;

import unnamed.AccountStore;
import unnamed.AppInjector;
import unnamed.FlagStore;
import unnamed.InjectionKey;
import com.google.apps.dots.android.modules.preferences.PreferenceKeys;
import unnamed.SyncIntervalListener;
import unnamed.SyncNowListener;
import unnamed.SyncSettings;
import unnamed.SyncStatus;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.provider.NSContentUris;
import javax.inject.Inject;

public final class InternalSyncSettingsFragment extends Hilt_InternalSyncSettingsFragment {
  // Injected by Hilt_InternalSyncSettingsFragment.
  @Inject public Preferences prefs;
  @Inject public SettingsKeys keys;
  @Inject public ConfigUtil configUtil;
  @Inject public NSContentUris contentUris;

  public FlagStore flags;
  public PreferenceKeys preferenceKeys;
  public AccountStore syncAccountStore;
  public SyncSettings syncSettings;

  @Override
  protected int getTitleResId() {
    return R.string.sync_settings_title;
  }

  /**
   * Public, so the summary can be rebuilt from outside. Each call rewrites the whole summary from
   * current values.
   */
  public void updateSyncInfo() {
    Account account = flags.getServerSettings().getAccount();
    // Stays null when auto-sync is off or no periodic sync exists, and is then printed as "never".
    Float syncInterval = null;
    // The auto-sync check uses the injected sync settings, the periodic lookup uses the field.
    List<PeriodicSync> syncs = ContentResolver.getSyncAutomatically(account,
        ((SyncSettings) AppInjector.getProvider(new InjectionKey(SyncSettings.class, null)).get()).authority) ?
        ContentResolver.getPeriodicSyncs(flags.getServerSettings().getAccount(), syncSettings.authority) :
        null;

    if (syncs != null && !syncs.isEmpty()) {
      // Only the first periodic sync is used. Its period is in seconds, as PeriodicSync defines
      // it.
      syncInterval = (float) syncs.get(0).period;
    }
    SyncStatus syncStatus = syncAccountStore.getSyncStatus(account);
    // Falls back to 200 MB unless a status exists and bit 0x800 of setFields is set. For example,
    // setFields 0x801 has the bit, so maxCacheSizeMb is used.
    int maxCacheSize = syncStatus != null && (syncStatus.setFields & 0x800) != 0 ? syncStatus.maxCacheSizeMb : 200;
    Preference intervalPref = findPreference(preferenceKeys.intervalPref);
    // Converts seconds to hours: a period of 5400 gives 1.5 and prints "1.5 h".
    String interval = syncInterval == null ? "never" : String.format(Locale.US, "%.1f h", syncInterval / 3600.0F);
    intervalPref.setSummary(String.format(Locale.US, "Interval: %s\nSync was auto-enabled: %s\nMax cache size: %d MB",
        interval, flags.getUserSettings().getSyncAutoEnabled(), maxCacheSize));
  }

  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    super.onCreatePreferences(savedInstanceState, rootKey);
    addPreferencesFromResource(R.xml.preferences_internal_sync);

    findPreference(preferenceKeys.syncIntervalPref)
        .setOnPreferenceClickListener(new SyncIntervalListener(this));

    findPreference(preferenceKeys.syncNowPref)
        .setOnPreferenceClickListener(new SyncNowListener(this));

    // Fills the info summary once when the screen is created.
    updateSyncInfo();
  }
}
