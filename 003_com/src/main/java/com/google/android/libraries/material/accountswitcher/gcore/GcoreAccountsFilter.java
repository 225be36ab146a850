package com.google.android.libraries.material.accountswitcher.gcore;

import java.util.List;

/**
 * Interface for filtering the list of Gcore accounts.
 * Whenever owners are loaded, the filter is given an opportunity to provide the list.
 */
public interface GcoreAccountsFilter {
    /**
     * Filter the available AccountsModel list. Return the new list.
     */
    public abstract List<LocalOwner> apply$5166KOBMC4NNAT39DGNKOQBJEGTIIJ3AC5R62BRLEHKMOBQCD5PN8EO_0();
}
