/*
 * Resolves an account name to AccountData and caches successful results in a concurrent map shared
 * by both public methods. getAccountData checks that cache first, then asks the subclass's auth
 * util for the account ID. A non-null ID yields a logged-in result that is cached. An error or
 * null ID yields a FAILED_NOT_LOGGED_IN result that is not cached, so the next call for that name
 * tries the lookup again.
 */
package com.google.android.libraries.social.populous.dependencies.authenticator;

import android.os.Looper;
import android.util.Log;

import com.google.android.libraries.gcoreclient.auth.GcoreGoogleAuthException;
import com.google.android.libraries.gcoreclient.auth.GcoreGoogleAuthUtil;
import com.google.android.libraries.social.populous.core.AccountData;
import com.google.android.libraries.social.populous.core.AccountData$AccountStatus;
import com.google.common.base.Platform;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base class of {@link Authenticator}.
 */
@Deprecated
abstract class AuthenticatorBase implements Authenticator {

  /**
   * Keyed by account name; ConcurrentHashMap lets threads read and write without extra locking,
   * but it rejects a null key, so a null accountName in put throws.
   */
  private final Map<String, AccountData> preAuthenticatedAccounts = new ConcurrentHashMap<>();
  private final String tag;

  AuthenticatorBase(String tag) {
    this.tag = tag;
  }

  abstract GcoreGoogleAuthUtil getAuthUtil();

  /**
   * Pre-Authenticate the account. This method bypass the AccountManager/network request to speed up
   * the request. The pre-Authenticated account need to be SUCCESS_LOGGED_IN and have a non-empty
   * gaiaId; other accounts are ignored.
   */
  @Override
  public final void addPreAuthenticatedAccount(AccountData accountData) {
    // Only logged-in accounts with a non-empty gaiaId are stored; a later entry for the same name
    // replaces the earlier one.
    if ((accountData.accountStatus == AccountData$AccountStatus.SUCCESS_LOGGED_IN)
        && !Platform.stringIsNullOrEmpty(accountData.gaiaId)) {
      preAuthenticatedAccounts.put(accountData.accountName, accountData);
    }
  }

  /** Given accountName, synchronously loads the account data. */
  @Override
  public final AccountData getAccountData(String accountName) {
    // Throws IllegalStateException on the main thread, because the auth util lookup below is
    // synchronous and can fail with IOException.
    Preconditions.checkState(
        Looper.getMainLooper().getThread() != Thread.currentThread(),
        "This method should not be called on a UI thread.");

    AccountData accountData = preAuthenticatedAccounts.get(accountName);
    if (accountData != null) {
      return accountData;
    }

    String accountId = null;
    try {
      accountId = getAuthUtil().getAccountId(accountName);
    } catch (GcoreGoogleAuthException | IOException e) {
      Log.e(tag, "Account GAIA ID cannot be loaded", e);
    }
    if (accountId != null) {
      accountData =
          new AccountData(
              accountName, "com.google", AccountData$AccountStatus.SUCCESS_LOGGED_IN, accountId);
      // Cached through addPreAuthenticatedAccount, so an empty-string ID is still returned as
      // logged in but not cached, because that method skips empty gaiaIds.
      addPreAuthenticatedAccount(accountData);
      return accountData;
    }

    // Not cached, so the next request for this name repeats the lookup.
    return new AccountData(
        accountName, "com.google", AccountData$AccountStatus.FAILED_NOT_LOGGED_IN, /*gaiaId=*/ null);
  }
}
