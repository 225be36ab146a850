package com.google.android.libraries.onegoogle.accountmanagement;

/** The part of an accounts model that account views read and observe. */
public interface AccountsModelInterface<T> {
  /** The selected account, or null when none is selected. */
  T getSelectedAccount();

  /** Whether the model has had its first list of accounts. */
  boolean isModelLoaded();

  void registerObserver(AvailableAccountsModelObserver observer);

  void unregisterObserver(AvailableAccountsModelObserver observer);
}
