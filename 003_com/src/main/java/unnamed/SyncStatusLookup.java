package unnamed;

import android.accounts.Account;

/** Looks up an account's sync status (null when there is none). */
public interface SyncStatusLookup {
  SyncStatus getSyncStatus(Account account);
}
