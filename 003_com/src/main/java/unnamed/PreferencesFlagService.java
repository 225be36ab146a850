package unnamed;

import com.google.apps.dots.android.modules.preferences.Preferences;

/**
 * The flag source as NSInject hands it out: the client feature flags the app keeps in its global
 * preferences, each under its own name (where the labs and debug switches store them and the
 * article body reads them). No flag names a default of its own, so one none is stored for is off.
 */
public final class PreferencesFlagService implements FlagService, ToggleableFlags, FlagValues {
  private final Preferences prefs;

  public PreferencesFlagService(Preferences prefs) {
    this.prefs = prefs;
  }

  @Override
  public ToggleableFlags getToggleableFlags() {
    return this;
  }

  @Override
  public FlagValues getFlagValues() {
    return this;
  }

  @Override
  public boolean isEnabled(String flagName) {
    return prefs.global().isClientFeatureFlagLabEnabled(flagName);
  }

  @Override
  public boolean getBoolean(String flagName) {
    return isEnabled(flagName);
  }
}
