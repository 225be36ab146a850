package unnamed;

import androidx.preference.SwitchPreference;

import com.google.apps.dots.android.modules.preferences.Preferences;

/**
 * Binds a debug screen switch to its global boolean preference: the switch shows the stored value,
 * and a change stores it and tells the switch's callback.
 */
public final class DebugBindings {
  private DebugBindings() {}

  /** What a debug switch does beyond storing its value. */
  public interface Callback {
    void onChanged(boolean enabled);
  }

  /**
   * Returns null when there is no switch to bind. The flag, given while debug flags are enabled,
   * names the same setting.
   */
  public static Binding bind(FlagStore flags, SwitchPreference preference, String key,
      Callback callback, FlagStore.Flag flag) {
    if (preference == null) {
      return null;
    }
    Preferences prefs = flags.prefs();
    String storedKey = flag != null ? flag.key : key;
    preference.setChecked(prefs.getBoolean(storedKey, false));
    preference.setOnPreferenceChangeListener((changed, newValue) -> {
      boolean enabled = (Boolean) newValue;
      prefs.setBoolean(storedKey, enabled);
      callback.onChanged(enabled);
      return true;
    });
    return reason -> preference.setOnPreferenceChangeListener(null);
  }
}
