package unnamed;

import androidx.preference.Preference;

import com.google.apps.dots.android.newsstand.preference.InternalEnvironmentSettingsFragment;

/** The server list's change: the fragment changes the server (applied when the screen pauses). */
public final class ServerChangeListener implements Preference.OnPreferenceChangeListener {
  private final InternalEnvironmentSettingsFragment fragment;

  public ServerChangeListener(InternalEnvironmentSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onPreferenceChange(Preference preference, Object newValue) {
    fragment.changeServer((String) newValue);
    preference.setSummary((String) newValue);
    return true;
  }
}
