package unnamed;

import android.accounts.Account;

/** The app's accounts: the current one. */
public interface AccountStore {
  Current getCurrent();

  /** The current account's entry (its account null when signed out). */
  interface Current {
    Account getAccount();
  }
}
