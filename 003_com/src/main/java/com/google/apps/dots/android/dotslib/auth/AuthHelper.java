package com.google.apps.dots.android.dotslib.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.google.apps.dots.android.dotslib.preference.LocalPreferences;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.dotslib.util.SyncManager;

/**
 * The signed-in account, through the platform's account manager: which Google account the
 * program uses, adding one, and the token that the program's requests carry for it.
 */
public class AuthHelper {
  private static final Logd LOGD = Logd.get(AuthHelper.class);

  public static final String ACCOUNT_TYPE = "com.google";
  /** The kind of token the program's back end takes. */
  public static final String AUTH_TOKEN_TYPE = "dots";

  protected final AccountManager accountManager;
  protected final LocalPreferences prefs;
  protected final SyncManager syncManager;

  public AuthHelper(AccountManager accountManager, LocalPreferences prefs,
      SyncManager syncManager) {
    this.accountManager = accountManager;
    this.prefs = prefs;
    this.syncManager = syncManager;
  }

  public Account[] getAllGoogleAccounts() {
    return accountManager.getAccountsByType(ACCOUNT_TYPE);
  }

  public Account getAccount() {
    return prefs.getAccount();
  }

  /** Switches to the account: its token and the sync states of the old one are dropped. */
  public void setAccount(Account account) {
    prefs.setAuthToken(null);
    prefs.setAccount(account);
    syncManager.clear();
  }

  /** Starts the platform's flow to add a Google account; the callback gets its result. */
  public void addAccount(Activity activity, boolean allowSkip,
      AccountManagerCallback<Bundle> callback) {
    Bundle options = new Bundle();
    options.putBoolean("allowSkip", allowSkip);
    accountManager.addAccount(ACCOUNT_TYPE, AUTH_TOKEN_TYPE, null, options, activity, callback,
        null);
  }

  /**
   * Asks for the account's token, letting the platform show its consent screen over the activity.
   * A token that comes is kept for the program's requests before the callback runs.
   */
  public void getAuthTokenForeground(Activity activity, final Account account,
      final AccountManagerCallback<Bundle> callback, Handler handler) {
    accountManager.getAuthToken(account, AUTH_TOKEN_TYPE, null, activity,
        new AccountManagerCallback<Bundle>() {
          @Override
          public void run(AccountManagerFuture<Bundle> future) {
            try {
              if (!future.isCancelled()) {
                prefs.setAuthToken(future.getResult().getString(AccountManager.KEY_AUTHTOKEN));
              }
            } catch (Exception e) {
              LOGD.w("No token for %s: %s", account.name, e);
            }
            callback.run(future);
          }
        }, handler);
  }

  /**
   * The token for the signed-in account, asked of the platform when none is kept; null without
   * an account or when none can be had. Blocks, so never on the main thread.
   */
  public String getAuthToken() {
    String token = prefs.getAuthToken();
    Account account = getAccount();
    if (token == null && account != null) {
      try {
        token = accountManager.blockingGetAuthToken(account, AUTH_TOKEN_TYPE, true);
        prefs.setAuthToken(token);
      } catch (Exception e) {
        LOGD.w("No token for %s: %s", account.name, e);
      }
    }
    return token;
  }

  /** The back end refused the token: it is dropped, so the next request asks for a new one. */
  public void invalidateAuthToken() {
    String token = prefs.getAuthToken();
    if (token != null) {
      accountManager.invalidateAuthToken(ACCOUNT_TYPE, token);
      prefs.setAuthToken(null);
    }
  }
}
