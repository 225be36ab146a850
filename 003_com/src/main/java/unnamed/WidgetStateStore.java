package unnamed;

import android.accounts.Account;

/** Where the news widget's state (the account it was last filled for) is kept; instances come from the component. */
public interface WidgetStateStore {
    /** The account the widget was last filled for (null before the first fill). */
    Account getAccount();
}
