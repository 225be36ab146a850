package unnamed;

import android.accounts.Account;

/** Per-account flags: whether the account may see internal debugging affordances. */
public interface AccountFlags {
  Flags forAccount(Account account);

  /** An account's flags. */
  class Flags {
    public boolean enabled;

    public Flags(boolean enabled) {
      this.enabled = enabled;
    }
  }
}
