package com.google.apps.dots.android.modules.async.scope;

import android.accounts.Account;

import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's async scopes. A user scope lives as long as the current account: {@link #user()} gives
 * a child of the account's root scope, so stopping it leaves the root running. Write tokens are not
 * tied to any scope: they stay valid until destroyed, so a write can finish after the account
 * changes.
 */
public class NSAsyncScope extends AsyncScope {
  /** The root scope of each account used so far, for the life of the app. */
  public static final Map<Account, AsyncScope> accountScopes = new HashMap<>();
  private static AsyncScope currentUserScope;

  /** An unattached scope bound to the main thread. */
  public NSAsyncScope() {
    super();
  }

  private NSAsyncScope(Account account) {
    super(account);
  }

  private static Account currentAccount() {
    return NSInject.get(Preferences.class).getAccount();
  }

  /** The root scope of the current account (made on first use); throws if there is no account. */
  public static AsyncScope currentUserScope() {
    synchronized (accountScopes) {
      Account account = currentAccount();
      Preconditions.checkNotNull(account);
      if (currentUserScope == null || !account.equals(currentUserScope.account())) {
        AsyncScope scope = accountScopes.get(account);
        if (scope == null) {
          scope = new NSAsyncScope(account);
          accountScopes.put(account, scope);
        }
        currentUserScope = scope;
      }
      return currentUserScope;
    }
  }

  public static AsyncScope user() {
    return currentUserScope().inherit();
  }

  public static AsyncToken userToken() {
    return currentUserScope().token();
  }

  public static AsyncToken userWriteToken() {
    return new AsyncToken(currentAccount());
  }

  public static AsyncToken userWriteToken(Account account) {
    return new AsyncToken(account);
  }

  public static AsyncToken createToken(Account account) {
    return new AsyncToken(account);
  }

  public static AsyncToken createToken$ar$ds(Account account) {
    return new AsyncToken(account);
  }
}
