package com.google.android.libraries.onegoogle.accountmanagement;

import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;
import com.google.common.collect.ImmutableList;

/**
 * Hears of changes to an accounts model. Every callback does nothing unless overridden; the model
 * calls all of them, so an observer overrides the ones it needs.
 */
public abstract class AvailableAccountsModelObserver {
  /** Called once, when the model has its first list of accounts. */
  public void onModelLoaded() {}

  /** The list of available accounts was set (it may equal the previous one). */
  public void onAvailableAccountsSet(ImmutableList availableAccounts) {}

  /** The list of available accounts was set (it may equal the previous one). */
  public void onAvailableAccountsChanged(ImmutableList availableAccounts) {}

  /** The list of available accounts of the given model was set. */
  public void onAvailableAccountsChanged(AccountsModel accountsModel) {}

  /** The selected account changed; null when no account is selected. */
  public void onSelectedAccountChanged(Object selectedAccount) {}

  /**
   * The selected account of the given model changed; the index is its position in the available
   * accounts, or -1 when none is selected.
   */
  public void onSelectedAccountChanged(int selectedIndex, AccountsModel accountsModel) {}
}
