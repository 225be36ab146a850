package com.google.android.libraries.social.account;

/**
 * Any component that observes the account store.
 */
public interface AccountStoreObserver {

  /**
   * Notification that the top-level account contents have changed.
   */
  void onAccountsChanged();
}
