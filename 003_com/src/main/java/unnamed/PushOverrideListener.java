/*
 * Handles an edit of the push override text row. The typed value is written into the fragment's
 * flags user settings and then shown as the row's summary, so the row reflects what was stored.
 */
package unnamed;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import com.google.apps.dots.android.newsstand.preference.InternalEnvironmentSettingsFragment;

/** Stores the push override the user typed and shows it as the row's summary. */
public final class PushOverrideListener implements Preference.OnPreferenceChangeListener {
  private final InternalEnvironmentSettingsFragment fragment;
  private final EditTextPreference preference;

  public PushOverrideListener(InternalEnvironmentSettingsFragment fragment, EditTextPreference preference) {
    this.fragment = fragment;
    this.preference = preference;
  }

  @Override
  public boolean onPreferenceChange(Preference changed, Object newValue) {
    fragment.flags.getUserSettings().setPushOverride((String) newValue);
    preference.setSummary((String) newValue);
    // Returning true lets the preference keep the new text as well.
    return true;
  }
}
