package unnamed;

import android.widget.Toast;

import androidx.preference.Preference;

import com.google.apps.dots.android.newsstand.preference.InternalDebugSettingsFragment;

/** The debug timestamp row: shows the device's current time in milliseconds, for matching logs. */
public final class DebugTimestampListener implements Preference.OnPreferenceClickListener {
  private final InternalDebugSettingsFragment fragment;

  public DebugTimestampListener(InternalDebugSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onPreferenceClick(Preference preference) {
    Toast.makeText(fragment.getActivity(), String.valueOf(System.currentTimeMillis()),
        Toast.LENGTH_SHORT).show();
    return true;
  }
}
