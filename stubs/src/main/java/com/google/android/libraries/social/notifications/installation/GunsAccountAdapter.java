// Stand-in for the social GUNS library's GunsAccountAdapter: registers accounts with the push server
// and maps them to the library's account ids. Taken from the library's binder.
package com.google.android.libraries.social.notifications.installation;

import android.accounts.Account;
import com.google.android.libraries.social.notifications.Result;

public interface GunsAccountAdapter {
  /** Registers the account with the push server. */
  Result addAccount(Account account);

  /** The account of a library account id, or null when the id is unknown. */
  Account getAccount(int accountId);

  /** The library's id of the account. */
  int getAccountId(Account account);
}
