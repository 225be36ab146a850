package com.google.android.libraries.material.accountswitcher.gcore;

import com.google.android.libraries.material.accountswitcher.AccountsModel;

/**
 * GcoreAccountsLogic calls this after it sets the available accounts, so the implementation can
 * select one from the model.
 */
public interface AccountSelectionRestorer {
    /**
     * Restore the selection of an account when a list of available accounts is found. {@code model}
     * will contain all available accounts, which the implementation can pick from.
     *
     * @param model The current state/set of available accounts, ready to modify if desired.
     */
    public abstract void restoreSelectedAccount(AccountsModel<LocalOwner> model);
}
