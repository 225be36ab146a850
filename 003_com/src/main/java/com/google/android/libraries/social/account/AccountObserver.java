package com.google.android.libraries.social.account;

/**
 * An extension point for account observation, which allows them to initialize account data.
 */
public interface AccountObserver {
  /**
   * Notification that an account has been created.
   * @param accountId The created account.
   */
  void onAccountCreated(int accountId);

  /**
   * Notification that an account is about to be removed.
   * @param accountId The about-to-be-removed account.
   */
  void onAccountRemove(int accountId);
}
