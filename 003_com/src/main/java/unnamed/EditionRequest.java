package unnamed;

import android.accounts.Account;

/** A request for an edition's data, made for an account. */
public class EditionRequest {
  public final Account account;

  public EditionRequest(Account account) {
    this.account = account;
  }
}
