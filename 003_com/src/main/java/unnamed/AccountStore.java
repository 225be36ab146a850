package unnamed;

import android.accounts.Account;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

/** The app's accounts: the current one. */
public interface AccountStore {
  Current getCurrent();

  /** The account's sync status; null when none is kept. */
  default SyncStatus getSyncStatus(Account account) {
    return null;
  }

  /** The account's labs; no file gives a source of labs, so none load. */
  default ListenableFuture load(AccountRef accountRef) {
    return Futures.immediateFuture(new ArrayList<>());
  }

  /** Syncs the account's state (the sync kind and its priority); nothing is kept here to sync. */
  default void sync(AccountRef accountRef, int kind, int priority) {}

  /** The current account's entry (its account null when signed out). */
  interface Current {
    Account getAccount();
  }
}
