/*
 * Builds the internal environment settings screen. It has a server selector filled from
 * ServerConfig.ALL, plus text fields for the API, host, path and push overrides. Each field is
 * seeded from flag storage and gets its own change listener. Choosing a server goes through
 * changeServer, which stores the chosen ServerConfig, runs the onServerChanged runnable and sets
 * serverChanged. onPause reads that flag and calls SettingsRestarter.restart with the current
 * activity and flags whenever a server change happened.
 */
package com.google.apps.dots.android.newsstand.preference;

import com.google.android.apps.magazines.R;
import android.os.Bundle;

import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;

import java.util.Iterator;

import com.google.apps.dots.android.modules.util.logd.Logd;
import unnamed.EditTextListener;
import unnamed.FlagStore;
import unnamed.HostOverrideListener;
import unnamed.PathOverrideListener;
import com.google.apps.dots.android.modules.preferences.PreferenceKeys;
import unnamed.PushOverrideListener;
import unnamed.ServerChangeListener;
import unnamed.ServerConfig;
import unnamed.ServerUpdateRunnable;
import unnamed.SettingsRestarter;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;
import android.content.res.Resources;
import com.google.apps.dots.android.modules.preferences.Preferences;
import javax.inject.Inject;

public final class InternalEnvironmentSettingsFragment extends Hilt_InternalEnvironmentSettingsFragment {
  // Injected by Hilt_InternalEnvironmentSettingsFragment.
  @Inject public Preferences prefs;
  @Inject public SettingsKeys keys;
  @Inject public Resources resources;

  public static final Logd logger = Logd.forClass(InternalEnvironmentSettingsFragment.class);

  public FlagStore flags;
  public PreferenceKeys preferenceKeys;

  /**
   * Assigned in onCreatePreferences and called by changeServer, so changeServer must not run
   * before onCreatePreferences has set it.
   */
  public Runnable onServerChanged;
  public ListPreference serverPreference;
  /**
   * Set by changeServer and never reset in this class, so once it is true every later onPause
   * restarts settings.
   */
  public boolean serverChanged;

  @Override
  protected int getTitleResId() {
    return R.string.environment_settings_title;
  }

  /**
   * newServer is a ServerConfig value string, because the selector's entry values come from
   * ServerConfig.value. The steps run in order: store the config, run the update runnable, then
   * mark the change for onPause.
   */
  public void changeServer(String newServer) {
    logger.info("Changing server to: %s", newServer);
    ServerConfig config = ServerConfig.fromValue(newServer);
    flags.getServerSettings().setServerConfig(config);
    onServerChanged.run();
    serverChanged = true;
  }

  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    super.onCreatePreferences(savedInstanceState, rootKey);
    addPreferencesFromResource(R.xml.preferences_internal_environment);

    ServerConfig serverConfig = flags.getServerSettings().getServerConfig();

    // Setup the server selector.
    serverPreference = (ListPreference) findPreference(preferenceKeys.serverKey);
    // Entries and values are built in two passes over the same list, so index i in each array
    // refers to the same ServerConfig. For example, with three configs both arrays have length 3,
    // and position 1 pairs the second config's displayName with its value.
    ImmutableList allConfigs = ServerConfig.ALL;
    int configCount = ((RegularImmutableList) allConfigs).d;
    String[] entries = new String[configCount];
    int entryIndex = 0;
    Iterator entryIterator = allConfigs.listIterator(0);
    while (entryIterator.hasNext()) {
      entries[entryIndex] = ((ServerConfig) entryIterator.next()).displayName;
      entryIndex++;
    }
    serverPreference.setEntries(entries);
    String[] entryValues = new String[configCount];
    int valueIndex = 0;
    Iterator valueIterator = allConfigs.listIterator(0);
    while (valueIterator.hasNext()) {
      entryValues[valueIndex] = ((ServerConfig) valueIterator.next()).value;
      valueIndex++;
    }
    serverPreference.setEntryValues(entryValues);
    // Both the selected value and the summary use the stored config's value string, not its
    // display name.
    serverPreference.setValue(serverConfig.value);
    serverPreference.setSummary(serverConfig.value);
    serverPreference.aa();
    serverPreference.setOnPreferenceChangeListener(new ServerChangeListener(this));
    // Run once straight away, so the initial server state goes through the same update path that
    // changeServer uses later.
    onServerChanged = new ServerUpdateRunnable(this);
    onServerChanged.run();

    // Set up the API override URL.
    EditTextPreference apiPref = (EditTextPreference) findPreference(preferenceKeys.apiKey);
    // Unlike the host, path and push fields below, the API field sets its text without an empty
    // check.
    apiPref.setText(flags.getUserSettings().getApiOverride());
    apiPref.setSummary(flags.getUserSettings().getApiOverride());
    apiPref.setOnPreferenceChangeListener(new EditTextListener(this, apiPref));

    // set up the host override
    String hostOverride = flags.getServerSettings().getHostOverride();
    EditTextPreference hostPref = (EditTextPreference) findPreference(preferenceKeys.hostKey);
    hostPref.setSummary(hostOverride);
    // Text is set only when Strings.isNullOrEmpty rejects the value; the summary is set either way.
    if (!Strings.isNullOrEmpty(hostOverride)) {
      hostPref.setText(hostOverride);
    }
    hostPref.setOnPreferenceChangeListener(new HostOverrideListener(this, hostPref));

    // set up the path override
    String pathOverride = flags.getServerSettings().getPathOverride();
    EditTextPreference pathPref = (EditTextPreference) findPreference(preferenceKeys.pathKey);
    pathPref.setSummary(pathOverride);
    // Same rule as the host field: the summary is always set, and the text only when the override
    // is non-empty.
    if (!Strings.isNullOrEmpty(pathOverride)) {
      pathPref.setText(pathOverride);
    }
    pathPref.setOnPreferenceChangeListener(new PathOverrideListener(this, pathPref));

    // Set up the push override URL.
    String pushOverride = flags.getUserSettings().getPushOverride();
    EditTextPreference pushPref = (EditTextPreference) findPreference(preferenceKeys.pushKey);
    pushPref.setSummary(pushOverride);
    if (!Strings.isNullOrEmpty(pushOverride)) {
      pushPref.setText(pushOverride);
    }
    pushPref.setOnPreferenceChangeListener(new PushOverrideListener(this, pushPref));
  }

  @Override
  public void onPause() {
    super.onPause();
    // The restart is tied to pause, so it happens once on leaving the screen rather than on every
    // server pick.
    if (serverChanged) {
      SettingsRestarter.restart(getActivity(), flags);
    }
  }
}
