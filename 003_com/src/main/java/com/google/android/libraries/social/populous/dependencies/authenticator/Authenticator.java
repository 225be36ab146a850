package com.google.android.libraries.social.populous.dependencies.authenticator;

import com.google.android.libraries.social.populous.core.AccountData;

/** Interface to abstract authentication-related tasks. */
public interface Authenticator {

  /** Asynchronous or synchronously loads the account data for accountName. */
  AccountData getAccountData(String accountName);

  /**
   * Pre-Authenticate the account. This method bypass the network request to speed up the request.
   * The gaiaId in accountData should not be null.
   */
  void addPreAuthenticatedAccount(AccountData accountData);
}
