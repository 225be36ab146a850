package unnamed;

import android.accounts.Account;

/** The app's entry to its accounts (an injected service): the accounts and the current one. */
public interface AccountsEntryPoint {
  Accounts accounts();

  /** The app's accounts. */
  interface Accounts {
    /** The account the app is signed in with now. */
    Account currentAccount();
  }
}
