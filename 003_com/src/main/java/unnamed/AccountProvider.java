package unnamed;

import android.accounts.Account;

/** Gives the account state a page or a task works for. */
public interface AccountProvider {
    /** The account state now. */
    AccountState current();

    /** One account state: the account it is for (null when signed out). */
    interface AccountState {
        Account account();
    }
}
