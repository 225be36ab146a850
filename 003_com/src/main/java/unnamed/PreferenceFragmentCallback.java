package unnamed;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

/**
 * An activity that opens the fragment a preference names when the preference is clicked (the
 * settings activity implements it).
 */
public interface PreferenceFragmentCallback
    extends PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {
  @Override
  void onPreferenceStartFragment(PreferenceFragmentCompat caller, Preference preference);
}
