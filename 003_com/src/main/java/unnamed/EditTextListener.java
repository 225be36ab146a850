/*
 * Each edit of the environment screen's API override row goes into the user settings, which it
 * reaches through the fragment's flags at change time.
 */
package unnamed;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import com.google.apps.dots.android.newsstand.preference.InternalEnvironmentSettingsFragment;

/** Stores the API override the user typed and shows it as the row's summary. */
public final class EditTextListener implements Preference.OnPreferenceChangeListener {
  private final InternalEnvironmentSettingsFragment fragment;
  private final EditTextPreference preference;

  public EditTextListener(InternalEnvironmentSettingsFragment fragment, EditTextPreference preference) {
    this.fragment = fragment;
    this.preference = preference;
  }

  @Override
  public boolean onPreferenceChange(Preference changed, Object newValue) {
    // The cast holds because an edit text row reports its new value as a string.
    fragment.flags.getUserSettings().setApiOverride((String) newValue);
    preference.setSummary((String) newValue);
    // Returning true also lets the row keep the new text as its own value.
    return true;
  }
}
