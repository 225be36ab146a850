package unnamed;

import androidx.preference.Preference;

/** The debug info card row: no file shows what its tap opens, so the tap is only taken. */
public final class DebugInfoCardListener implements Preference.OnPreferenceClickListener {
  @Override
  public boolean onPreferenceClick(Preference preference) {
    return true;
  }
}
