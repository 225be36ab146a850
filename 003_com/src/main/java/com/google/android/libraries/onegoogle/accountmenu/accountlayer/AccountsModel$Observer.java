package com.google.android.libraries.onegoogle.accountmenu.accountlayer;

import java.util.List;

/** Hears of an accounts model's list and of its selected and recent accounts. */
public interface AccountsModel$Observer<T> {
  default void onAvailableAccountsSet$ar$ds$f16dc46c_0(List<T> availableAccounts) {}

  /** Any of the three may be null. */
  default void onSelectedAndRecentAccountsChanged(T selectedAccount, T firstRecentAccount, T secondRecentAccount) {}
}
