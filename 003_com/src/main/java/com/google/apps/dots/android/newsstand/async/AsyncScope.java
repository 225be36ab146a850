package com.google.apps.dots.android.newsstand.async;

import android.accounts.Account;
import android.os.Looper;

import com.google.apps.dots.android.newsstand.NSApplication;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * A scope defines a group of asynchronous operations such that they can be cancelled as one over
 * the lifetime of a logical object (such as a Fragment). An AsyncScope must be created and used on
 * the main thread.
 */
public class AsyncScope {
  private static final Logd LOGD = Logd.get(AsyncScope.class);

  /**
   * Stop and start must run on the scope thread, so this hops to the main thread when called
   * elsewhere.
   */
  public static void resetAccountScope() {
    AsyncUtil.tryRunElsePost(AsyncUtil.mainThreadHandler(), new Runnable() {
      @Override
      public void run() {
        synchronized (accountScopes) {
          // Cleared so the next currentUserScope() picks the scope for the account now stored in
          // prefs.
          currentUserScope = null;
          // Have to re-get the userScope to get the new account.
          currentUserScope();
          // Every account scope except the new current one is stopped, which destroys the tokens
          // of all its user() children.
          for (AsyncScope scope : accountScopes.values()) {
            if (scope != currentUserScope) {
              scope.stop();
            } else {
              scope.start();
            }
          }
        }
      }
    });
  }

  /* User scopes are scopes created at the account level. All objects created under these scopes
   * will be effectively linked to the account being used to browse content. Changing the
   * account will stop and invalidate all account scopes. All objects within an account scope,
   * require an account object to be created.
   *
   * User scopes persist for the lifetime of the application. An AsyncScope returned by one of the
   * user() methods should be interpreted as a scope that lives for the current account. An
   * AsyncToken returned will be valid and usable, so long as the account remains the same, but it
   * will change if the account changes. If you are holding on to a reference where this would be a
   * problem, re-obtain the token when the account changes. Calls to token() will return the latest
   * token for the current account.
   */

  private static AsyncScope currentUserScope;
  /**
   * Holds the root scope of each account for the life of the app, so resetAccountScope can reach
   * and stop every one.
   */
  private static final Map<Account, AsyncScope> accountScopes = Maps.newHashMap();
  /**
   * Throws if prefs hold no account.
   */
  private static AsyncScope currentUserScope() {
    synchronized (accountScopes) {
      if (currentUserScope == null) {
        Account account = NSDepend.prefs().getAccount();
        Preconditions.checkNotNull(account);
        currentUserScope = accountScopes.get(account);
        if (currentUserScope == null) {
          currentUserScope = new AsyncScope(account);
          accountScopes.put(account, currentUserScope);
        }
      }
      return currentUserScope;
    }
  }

  /**
   * Callers get a child, so stopping their scope leaves the account root running, while stopping
   * the root still stops them.
   */
  public static AsyncScope user() {
    return currentUserScope().inherit();
  }

  public static AsyncToken userToken() {
    return currentUserScope().token();
  }

  /* Some operations should be allowed in a limited way even when the the user the account has been
   * changed. The main example is finishing up a previous write. This will be allowed so long as
   * the account object (or token, since the token contains the account) remains valid and
   * readable. This is referred to as a writable scope not tied to the current account.
   */

  public static AsyncScope userWrite() {
    // A fresh root scope that is not in accountScopes, so resetAccountScope never stops it. Its
    // token lasts until this scope is stopped.
    return new AsyncScope(NSDepend.prefs().getAccount());
  }

  /** A root scope tied to no account, for work that runs before an account is chosen. */
  public static AsyncScope userless() {
    return new AsyncScope();
  }

  public static AsyncScope userWrite(Account account) {
    return new AsyncScope(account);
  }

  /**
   * The token has no scope. It is destroyed only if destroy() is called on it directly.
   */
  public static AsyncToken userWriteToken() {
    return AsyncToken.get(null, NSDepend.prefs().getAccount());
  }

  public static AsyncToken userWriteToken(Account account) {
    return AsyncToken.get(null, account);
  }

  /** Set on a scope made by {@link #userless}: it and its children give accountless tokens. */
  private boolean userless;

  private AsyncScope() {
    this.parent = null;
    this.accountOverride = null;
    this.userless = true;
    this.scopeThread = Looper.getMainLooper().getThread();
    this.asyncToken = newToken();
  }

  private AsyncToken newToken() {
    for (AsyncScope scope = this; scope != null; scope = scope.parent) {
      if (scope.userless) {
        return AsyncToken.userless(this);
      }
    }
    return AsyncToken.get(this, account());
  }

  /**
   * Creation private to the scope. 
   */
  private AsyncScope(Account account) {
    this.parent = null;
    this.accountOverride = account;
    // Every scope is bound to the main thread, whichever thread built it.
    this.scopeThread = Looper.getMainLooper().getThread();
    this.asyncToken = newToken();
  }

  /**
   * Creation and inheritance private to the scope. 
   */
  private AsyncScope(AsyncScope parent) {
    this.parent = parent;
    this.accountOverride = null;
    this.scopeThread = parent.scopeThread;
    this.asyncToken = newToken();
    // Sets up the child's token to match its parent. If the parent is already stopped, the child
    // starts with a destroyed token.
    updateOnStateChange();
  }

  public AsyncScope inherit() {
    // children is weak, so the parent does not keep alive a child nobody else holds.
    AsyncScope child = new AsyncScope(this);
    synchronized (children) {
      children.put(child, true);
      return child;
    }
  }

  public AsyncToken token() {
    checkScopeThread();
    if (destroyed() && NSApplication.isStrictModeEnabled()) {
      // Return the token, but log where the expired token was requested.
      LOGD.w("Requesting expired async token: %s", AndroidUtil.getStackTrace(null));
    }
    // A destroyed token is still returned; its post and track calls then do nothing or cancel.
    return asyncToken;
  }

  /**
   * Keeps the rule checked at the end: a scope's token is destroyed exactly when the scope is
   * stopped. After a restart the token is replaced, then the same is applied to every child.
   */
  private void updateOnStateChange() {
    if (destroyed()) {
      asyncToken.destroy();
    } else if (asyncToken.isDestroyed()) {
      asyncToken = newToken();
    }

    synchronized (children) {
      for (AsyncScope child : children.keySet()) {
        child.updateOnStateChange();
      }
    }

    Preconditions.checkState(destroyed() == asyncToken.isDestroyed());
  }

  private boolean destroyed() {
    Boolean stopped = stopped();
    return stopped != null ? stopped : false;
  }

  /**
   * Three states: null means inherit from the parent, and a root with null counts as running.
   */
  private Boolean stopped() {
    return parent != null && stoppedOverride == null ? parent.stopped() : stoppedOverride;
  }

  public Account account() {
    return parent != null && accountOverride == null ? parent.account() : accountOverride;
  }

  private AsyncScope stopped(Boolean stopped) {
    // Re-setting the same state does nothing, so a running scope keeps its token.
    if (stoppedOverride != stopped) {
      stoppedOverride = stopped;
      updateOnStateChange();
    }
    return this;
  }

  /** Resets a destroyed AsyncScope to operate normally again, with a new AsyncToken. */
  public AsyncScope start() {
    checkScopeThread();
    return stopped(null);
  }

  /* Stops an AsyncScope, destroying its AsyncToken and that of all of its children. */
  public AsyncScope stop() {
    checkScopeThread();
    return stopped(true);
  }

  /**
   * Stop an AsyncScope and immediately start it in order to obtain a new AsyncToken. Convenience
   * method equivalent to scope.stop().start().
   */
  public AsyncScope restart() {
    checkScopeThread();
    // Destroys the current token and those of inheriting children, then gives each of them a new
    // one.
    return stop().start();
  }

  private void checkScopeThread() {
    Preconditions.checkState(Thread.currentThread() == scopeThread,
        "Accessing scope off creating thread.");
  }

  final  private java.lang.Thread scopeThread;

  final private AsyncScope parent;
  final private WeakHashMap<AsyncScope, Boolean> children = new WeakHashMap<>();
  final private Account accountOverride;
  private Boolean stoppedOverride;
  private AsyncToken asyncToken;
}
