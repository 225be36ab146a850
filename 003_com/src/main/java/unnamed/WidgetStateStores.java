package unnamed;

import android.accounts.Account;

/** Reads of the news widget's stored state. */
public final class WidgetStateStores {
    private WidgetStateStores() {}

    /** The account the widget was last filled for, as the store keeps it. */
    public static Account storedAccount(WidgetStateStore store) {
        return store.getAccount();
    }
}
