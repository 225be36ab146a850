package com.google.apps.dots.android.modules.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.OnAccountsUpdateListener;
import android.content.Context;
import android.os.Handler;

import com.google.common.flogger.GoogleLogger;

/** The app's access to the device's AccountManager. */
public class AccountManagerDelegate {
  public static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/auth/AccountManagerDelegate");

  public final Context appContext;
  public final AccountManager accountManager;

  public AccountManagerDelegate(Context appContext, AccountManager accountManager) {
    this.appContext = appContext;
    this.accountManager = accountManager;
  }

  /** The device's Google accounts (the account type argument's one value). */
  public Account[] getAccountsByType$ar$ds() {
    return accountManager.getAccountsByType("com.google");
  }

  /** Listens for account changes (handler null: the main thread). */
  public void addOnAccountsUpdatedListener(
      OnAccountsUpdateListener listener, Handler handler, boolean updateImmediately) {
    accountManager.addOnAccountsUpdatedListener(listener, handler, updateImmediately);
  }

  public void removeOnAccountsUpdatedListener(OnAccountsUpdateListener listener) {
    accountManager.removeOnAccountsUpdatedListener(listener);
  }

  /**
   * The account a switch is pending to (the edition screen's resume reads it): none, as the app switches accounts at
   * once.
   */
  public Account getPendingAccount() {
    return null;
  }
}
