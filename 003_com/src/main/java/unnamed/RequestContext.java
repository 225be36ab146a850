package unnamed;

import android.accounts.Account;

/** The context a screen's request for an edition's data is made in: the account whose scope its helpers come from. */
public class RequestContext {
  public final Account scope;

  public RequestContext(Account scope) {
    this.scope = scope;
  }
}
