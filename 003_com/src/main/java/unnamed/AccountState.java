package unnamed;

import android.accounts.Account;

/** The account a screen works under, as the current-account provider hands it out. */
public final class AccountState {
  public final Account account;

  public AccountState(Account account) {
    this.account = account;
  }

  public Account getAccount() {
    return account;
  }
}
