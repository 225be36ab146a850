package unnamed;

import androidx.preference.Preference;

import com.google.apps.dots.android.modules.util.logd.Logd;

/** The debug logging switch (its default is Logd's): turns every logger on or off. */
public final class DebugInfoSwitchListener implements Preference.OnPreferenceChangeListener {
  @Override
  public boolean onPreferenceChange(Preference preference, Object newValue) {
    Logd.enableAll = (Boolean) newValue;
    return true;
  }
}
