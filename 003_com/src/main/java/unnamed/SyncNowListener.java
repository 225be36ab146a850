/*
 * A preference tap requests a sync at once, taking the account from the fragment's server settings
 * and the authority from its sync settings.
 */
package unnamed;

import android.accounts.Account;
import android.content.ContentResolver;
import android.os.Bundle;

import androidx.preference.Preference;

import com.google.apps.dots.android.newsstand.preference.InternalSyncSettingsFragment;

/** The sync-now row: asks the sync adapter for a manual, expedited sync of the current account. */
public final class SyncNowListener implements Preference.OnPreferenceClickListener {
  private final InternalSyncSettingsFragment fragment;

  public SyncNowListener(InternalSyncSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onPreferenceClick(Preference preference) {
    Account account = fragment.flags.getServerSettings().getAccount();
    // With no account nothing is requested, yet the tap still counts as handled.
    if (account != null) {
      Bundle extras = new Bundle();
      // Manual and expedited ask ContentResolver to run this sync now, ahead of scheduled ones.
      extras.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
      extras.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
      ContentResolver.requestSync(account, fragment.syncSettings.authority, extras);
    }
    return true;
  }
}
