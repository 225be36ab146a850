package unnamed;

import androidx.preference.Preference;

import com.google.apps.dots.android.newsstand.preference.InternalSyncSettingsFragment;

/** The sync interval row: a tap reads the periodic sync and status again into the summary. */
public final class SyncIntervalListener implements Preference.OnPreferenceClickListener {
  private final InternalSyncSettingsFragment fragment;

  public SyncIntervalListener(InternalSyncSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onPreferenceClick(Preference preference) {
    fragment.updateSyncInfo();
    return true;
  }
}
