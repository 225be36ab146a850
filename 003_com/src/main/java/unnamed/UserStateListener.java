package unnamed;

import androidx.preference.Preference;

import com.google.apps.dots.android.newsstand.preference.InternalUserStateSettingsFragment;

/** The clear-user-state row: no file shows what it clears, so the tap is only taken. */
public final class UserStateListener implements Preference.OnPreferenceClickListener {
  private final InternalUserStateSettingsFragment fragment;

  public UserStateListener(InternalUserStateSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onPreferenceClick(Preference preference) {
    return true;
  }
}
