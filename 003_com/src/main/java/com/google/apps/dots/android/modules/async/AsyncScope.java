package com.google.apps.dots.android.modules.async;

import android.accounts.Account;
import android.os.Looper;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.base.Objects;

import java.util.Set;
import java.util.WeakHashMap;

/**
 * A helper utility to manage the lifecycle of an {@link AsyncToken} and related asynchronous tasks.
 * <p>An {@code AsyncScope} instance can be started and stopped at will, and its underlying async
 * token will be automatically set as its state changes. On stop, the async token is destroyed,
 * which will cancel all the asynchronous tasks that use it.
 */
public class AsyncScope {
  public static boolean debugLoggingEnabled;
  private static final Logd LOGD = Logd.get(AsyncScope.class);
  private Account accountOverride;
  private AsyncToken asyncToken;
  /**
   * Children are weak keys, so dropped child scopes are not kept alive by the parent; each live
   * child is updated when this scope's state changes.
   */
  private final WeakHashMap children = new WeakHashMap<>();
  private final AsyncScope parent;
  /**
   * Every thread-checked method must run on this thread; root scopes bind to the main looper
   * thread and children reuse the parent's.
   */
  private final Thread scopeThread;
  /**
   * Null means started and, for a child, defer to the parent; true means stopped.
   */
  private Boolean stoppedOverride;

  /**
   * Construct a scope bound to the Android Main thread which is unattached.
   */
  protected AsyncScope() {
    this((Account) null);
  }

  /** Construct a scope bound to the Android Main thread. */
  protected AsyncScope(Account account) {
    parent = null;
    accountOverride = account;

    scopeThread = Looper.getMainLooper().getThread();
    asyncToken = new AsyncToken(account);
  }

  /**
   * Construct an AsyncScope with the given parent scope.
   *
   * <p>The child scope is started/stopped with respect to the parent scope.
   */
  protected AsyncScope(AsyncScope parentScope) {
    parent = parentScope;
    accountOverride = null;
    scopeThread = parentScope.scopeThread;

    Account account = account();
    asyncToken = new AsyncToken(account);
    // Destroys the new token at once if the parent is already stopped. The child is not yet among
    // the parent's children here; inherit() adds it afterwards.
    updateOnStateChange();
  }

  private void checkScopeThread() {
    Preconditions.checkState(Thread.currentThread() == scopeThread, "Accessing scope off creating thread.");
  }

  /**
   * Any non-null stop state, own or inherited, counts as destroyed.
   */
  private boolean destroyed() {
    return stopped() != null;
  }

  private Boolean stopped() {
    if (parent != null && stoppedOverride == null) {
      return parent.stopped();
    }
    return stoppedOverride;
  }

  private void setStopped(Boolean state) {
    // A repeat call does nothing, so stopping twice does not touch the token or children again.
    if (!Objects.equal(stoppedOverride, state)) {
      stoppedOverride = state;
      updateOnStateChange();
    }
  }

  private void updateOnStateChange() {
    if (destroyed()) {
      // On stop, destroy the AsyncToken.
      asyncToken.destroy();
    } else if (asyncToken.isDestroyed()) {
      // On start, replace the destroyed token.
      asyncToken = new AsyncToken(account());
    }
    synchronized (children) {
      // Recursion reaches grandchildren; a child with its own override keeps it, since stopped()
      // defers to the parent only when the override is null.
      for (AsyncScope child : (Set<AsyncScope>) children.keySet()) {
        child.updateOnStateChange();
      }
    }
    // After each update the token must be destroyed exactly when the scope is stopped.
    Preconditions.checkState(destroyed() == asyncToken.isDestroyed());
  }

  /**
   * Returns the associated account.
   *
   * <p>This is the account override argument for this instance falling back to the parent scope.
   */
  public final Account account() {
    if (parent != null && accountOverride == null) {
      return parent.account();
    }
    return accountOverride;
  }

  /** Starts the instance, creating a new token if necessary. */
  public final void start$ar$ds$1b592bc9_0() {
    checkScopeThread();
    // Clearing the override lets a child follow its parent again; a root becomes started.
    setStopped(null);
  }

  /**
   * Destroys the instance's token, cancelling anything attached to it.
   *
   * <p>A new token can be created using {@link #start$ar$ds$1b592bc9_0}.
   */
  public final void stop$ar$ds() {
    checkScopeThread();
    setStopped(true);
  }

  /**
   * Effectively restarts the instance's async token.
   *
   * <p>N.b. As the existing async token is destroyed, existing async tasks using it will be
   * cancelled. Only async tasks obtained from the new token will be allowed to run after this call
   * returns.
   */
  public final void restart$ar$ds() {
    checkScopeThread();
    // If already stopped, stop is a no-op and start still replaces the destroyed token, so a fresh
    // token always results.
    stop$ar$ds();
    start$ar$ds$1b592bc9_0();
  }

  /** start$ar$ds$1b592bc9_0, stop$ar$ds and restart$ar$ds under the names most callers use. */
  public final void start() {
    start$ar$ds$1b592bc9_0();
  }

  public final void stop() {
    stop$ar$ds();
  }

  public final void stop$ar$ds$5d897811_0() {
    stop$ar$ds();
  }

  public final void restart() {
    restart$ar$ds();
  }

  /**
   * Returns the instance's current async token.
   *
   * <p>N.b. Async tasks using the token will be cancelled when the instance is stopped.
   */
  public final AsyncToken token() {
    checkScopeThread();
    // The destroyed token is still returned; with debug logging on, the caller's stack is logged
    // so such requests can be found.
    if (destroyed() && debugLoggingEnabled) {
      StringBuilder stack = new StringBuilder();
      for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
        stack.append('\t');
        stack.append(element);
        stack.append("\n");
      }
      LOGD.w(
          "Requesting expired async token: %s",
          stack.toString());
    }
    return asyncToken;
  }

  /** Returns true if the instance's async token has not been destroyed. */
  public final boolean isStarted() {
    checkScopeThread();
    return !destroyed();
  }

  /** Starts a Child Scope that inherits the state of the parent. */
  public final AsyncScope inherit() {
    // The child takes this scope's account and stop state unless it sets its own.
    AsyncScope child = new AsyncScope(this);
    synchronized (children) {
      children.put(child, true);
    }
    return child;
  }
}
