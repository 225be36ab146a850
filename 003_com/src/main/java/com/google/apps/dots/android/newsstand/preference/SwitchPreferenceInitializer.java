package com.google.apps.dots.android.newsstand.preference;

import androidx.preference.Preference;
import androidx.preference.SwitchPreference;

import com.google.apps.dots.android.modules.preferences.PreferenceListener;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.SwitchPreferenceInitializer$SwitchPreferenceHandler;

/**
 * A concrete {@link PreferenceInitializer} for {@link SwitchPreference} that keeps the UI element
 * in sync with the preference.
 */
public abstract class SwitchPreferenceInitializer extends PreferenceInitializer {

  private final SwitchPreference switchPreference;

  public SwitchPreferenceInitializer(
      SwitchPreference switchPreference, Preferences prefs, String key) {
    super(prefs, key);
    this.switchPreference = switchPreference;
    // A null switch throws here, before any listener is registered.
    switchPreference.setOnPreferenceChangeListener(
        new Preference.OnPreferenceChangeListener() {
          @Override
          public boolean onPreferenceChange(Preference preference, Object newValue) {
            setNewValue((boolean) newValue);
            // Returning true lets the switch take the new state; the stored value was already
            // written by setNewValue.
            return true;
          }
        });
    // There's no corresponding unregister.
    prefs.registerListener((PreferenceListener) prefKey -> update(), key);
    // Initial sync, so the switch shows the stored value before the preference ever changes.
    update();
  }

  /** Keeps the switch in sync with the value the handler reads and stores under the key. */
  public static void init(
      Preferences prefs,
      SwitchPreference switchPreference,
      String key,
      final SwitchPreferenceInitializer$SwitchPreferenceHandler handler) {
    new SwitchPreferenceInitializer(switchPreference, prefs, key) {
      @Override
      protected boolean getCurrentValue() {
        return handler.getCurrentValue();
      }

      @Override
      protected void setNewValue(boolean newValue) {
        handler.setNewValue(newValue);
      }
    };
  }

  /**
   * Keeps the switch in sync with the boolean stored under the key; each change is stored there
   * and then handed to {@code onChange} (its result is not used further).
   */
  public static void init(
      final Preferences prefs,
      SwitchPreference switchPreference,
      final String key,
      final java.util.function.BooleanSupplier onChange) {
    new SwitchPreferenceInitializer(switchPreference, prefs, key) {
      @Override
      protected boolean getCurrentValue() {
        return prefs.getBoolean(key, false);
      }

      @Override
      protected void setNewValue(boolean newValue) {
        prefs.setBoolean(key, newValue);
        onChange.getAsBoolean();
      }
    };
  }

  protected abstract boolean getCurrentValue();

  protected abstract void setNewValue(boolean newValue);

  @Override
  protected final void update() {
    switchPreference.setChecked(getCurrentValue());
  }
}
