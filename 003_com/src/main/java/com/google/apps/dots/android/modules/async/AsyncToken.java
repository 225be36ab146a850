package com.google.apps.dots.android.modules.async;

import android.accounts.Account;
import android.os.Handler;
import android.os.Looper;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import j$.time.Duration;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * The AsyncToken associates a set of listenable futures (obtained through
 * {@link #submit submit(...)}) so they will be cancelled once the token is destroyed.
 */
public final class AsyncToken implements Executor {
  public static final Logd LOGD = Logd.get(AsyncToken.class);
  // Futures to cancel when the token is destroyed.
  public final Set futures;
  // A main-thread handler for posted runnables.
  public final Handler handler;
  // Guards the token's destruction or use (submit).
  public final Object lock;
  /**
   * The account associated with this token.
   */
  public final Account account;
  /**
   * Cancelled by destroy(); like futures, not modified by this class once destroyed.
   */
  private final Set cancellables;
  /**
   * Set once under lock and never cleared in this class, so a destroyed token cannot be reused.
   */
  public boolean destroyed;

  /** A token with no account (the form callers that work for no account use). */
  public static AsyncToken accountlessToken() {
    return new AsyncToken(null);
  }

  public AsyncToken(Account account) {
    handler = new Handler(Looper.getMainLooper());
    lock = new Object();
    futures = new HashSet();
    cancellables = new HashSet();
    this.account = account;
  }

  /**
   * Adds a callback to the future, run inline if the future is already done and otherwise
   * executed through this token.
   *
   * This method drops the callback in the case the token is destroyed.
   * This method must be called from the UI thread.
   *
   * @param future The future to add the callback to
   * @param callback The callback to be run
   */
  public final void addInlineCallback$ar$ds(ListenableFuture future, FutureCallback callback) {
    AsyncUtil.checkMainThread();
    synchronized (lock) {
      if (destroyed) {
        return;
      }
    }
    // A finished future gets its callback right away; otherwise the callback goes through
    // execute(), so it is posted to the main thread and dropped if the token has been destroyed by
    // then.
    if (future.isDone()) {
      Async.addCallback$ar$ds$fbb7fcaf_0(future, callback);
    } else {
      Futures.addCallback(future, callback, this);
    }
  }

  /** addInlineCallback$ar$ds under the name older callers use. */
  public final void addInlineCallback(ListenableFuture future, FutureCallback callback) {
    addInlineCallback$ar$ds(future, callback);
  }

  /**
   * Adds a callback run through this token (on the main thread, dropped once the token is
   * destroyed), as older callers add it; hands the future back.
   */
  public final <T> ListenableFuture<T> addCallback(ListenableFuture<T> future,
      FutureCallback<? super T> callback) {
    Futures.addCallback(future, callback, this);
    return future;
  }

  /** Posts the runnable to this token's handler unless the token is destroyed. */
  public final void post(Runnable runnable) {
    post$ar$ds$7536ea6_0(runnable);
  }

  /** track$ar$ds$ae9f39d1_0 under the name older callers use; hands the future back. */
  public final <V> ListenableFuture<V> track(ListenableFuture<V> future) {
    track$ar$ds$ae9f39d1_0(future);
    return future;
  }

  /** The account this token works for. */
  public final Account getAccount() {
    return account;
  }

  public final void destroy() {
    synchronized (lock) {
      if (destroyed) {
        return;
      }
      // Everything below runs outside the lock; the flag alone keeps the other methods from
      // touching the sets from here on.
      destroyed = true;
    }
    // Null removes every pending post on this token's own handler.
    handler.removeCallbacksAndMessages(null);
    // The collections can't be modified while iterating, so they are cleared after the loops.
    for (Future t : (Set<Future>) futures) {
      LOGD.d("CANCEL Future: %s", t);
      // Must be false: NSListenableFutureTask rejects cancel(true).
      t.cancel(false);
    }
    futures.clear();
    Iterator it = cancellables.iterator();
    while (it.hasNext()) {
      Cancellable cancellable = (Cancellable) it.next();
      cancellable.cancel();
    }
    cancellables.clear();
  }

  /**
   * Posts the runnable to the main thread unless the token is destroyed.
   */
  @Override
  public final void execute(Runnable runnable) {
    // As an Executor, the token runs work on the main thread and silently drops it once destroyed.
    post$ar$ds$7536ea6_0(runnable);
  }

  public final boolean isDestroyed() {
    synchronized (lock) {
      return destroyed;
    }
  }

  public final synchronized void post$ar$ds$7536ea6_0(Runnable runnable) {
    synchronized (lock) {
      if (destroyed) {
        return;
      }
      handler.post(runnable);
    }
  }

  public final synchronized void postDelayed$ar$ds$1ff8e0c4_0(Runnable runnable, Duration delay) {
    // Converted to milliseconds; toMillis truncates any fraction of a millisecond.
    postDelayed$ar$ds$b2e7538f_0(runnable, delay.toMillis());
  }

  /** postDelayed$ar$ds$b2e7538f_0 under the name most callers use. */
  public final void postDelayed(Runnable runnable, long delayMillis) {
    postDelayed$ar$ds$b2e7538f_0(runnable, delayMillis);
  }

  @Deprecated
  public final synchronized void postDelayed$ar$ds$b2e7538f_0(Runnable runnable, long delayMillis) {
    synchronized (lock) {
      if (destroyed) {
        return;
      }
      handler.postDelayed(runnable, delayMillis);
    }
  }

  /**
   * Registers the cancellable to be cancelled when the token is destroyed.
   * This method will cancel immediately if the token is already destroyed.
   *
   * @param cancellable The Cancellable to be cancelled later
   * @return True if the cancellaton was successfully registered, false if the token is destroyed
   */
  public final boolean register(Cancellable cancellable) {
    boolean immediateDestroy = false;
    synchronized (lock) {
      if (destroyed) {
        immediateDestroy = true;
      } else {
        cancellables.add(cancellable);
      }
    }
    if (immediateDestroy) {
      // Cancelled outside the lock, so the cancellable's own code does not run while holding it.
      cancellable.cancel();
      return false;
    }
    return true;
  }

  public final synchronized void removeCallbacks(Runnable runnable) {
    synchronized (lock) {
      if (destroyed) {
        return;
      }
      handler.removeCallbacks(runnable);
    }
  }

  /**
   * Submit a callable on an executor associated with this token. If the token is destroyed
   * the returned future will be cancelled.
   */
  public final ListenableFuture submit(Executor executor, Callable callable) {
    NSListenableFutureTask task;
    synchronized (lock) {
      if (destroyed) {
        // Shared, already-cancelled future; no task is created and the executor is not used.
        return Async.IMMEDIATE_CANCELLED_FUTURE;
      }
      task = new NSListenableFutureTask(callable);
      // Tracked before it is handed to the executor, so a destroy in between still cancels it.
      track$ar$ds$ae9f39d1_0(task);
    }
    executor.execute(task);
    return task;
  }

  /**
   * Track a listenable future to be cancelled once it this AsyncToken is destroyed.
   * This method will cancel the future immediately if the token is already destroyed.
   * <p><b>N.B.</b> Use this method with care!
   */
  public final void track$ar$ds$ae9f39d1_0(final ListenableFuture future) {
    boolean destroy = false;
    synchronized (lock) {
      if (destroyed) {
        destroy = true;
      } else {
        synchronized (lock) {
          Preconditions.checkState(!destroyed);
          futures.add(future);
          LOGD.d("REGISTER Future (%d): %s", futures.size(), future);
        }
        Async.addListener$ar$ds$51e5f4bd_0(future, new Runnable() {
          public final void run() {
            synchronized (lock) {
              // Once destroyed, destroy() iterates and clears this set without the lock, so it
              // must not be changed here.
              if (!destroyed) {
                futures.remove(future);
                LOGD.d("UNREGISTER Future (%d): %s", futures.size(), future);
              }
            }
          }
        });
      }
    }
    if (destroy) {
      // Cancelled after the lock is released, so the future's listeners do not run under it.
      future.cancel(false);
    }
  }

  /**
   * Unregister a listener which was previously registered with register(Cancellable).
   *
   * @param cancellable The Cancellable previously registered.
   */
  public final void unregister(Cancellable cancellable) {
    synchronized (lock) {
      // After destruction the cancellable has already been cancelled, and the set is left to
      // destroy().
      if (!destroyed) {
        cancellables.remove(cancellable);
      }
    }
  }
}
