/*
 * Runs work on the main looper and tracks futures so that one destroy() call drops every queued
 * callback and cancels every tracked future. A lock guards the destroyed flag and the futures set.
 * post, postDelayed, track and submit check the flag first, so after destruction they post nothing
 * and cancel any future handed to them. Tracked futures get a listener that removes them from the
 * set when they complete.
 */
package com.google.apps.dots.android.newsstand.async;

import android.accounts.Account;
import android.os.Handler;
import android.os.Looper;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public class AsyncToken implements Executor {

  private static final Logd LOGD = Logd.get(AsyncToken.class);

  private static final boolean LOG_IGNORED_RUNNABLES = false;

  private final Object lock = new Object();
  private boolean destroyed;
  private String destroyStackTrace;

  /**
   * This is the main-looper handler, so everything posted through this token runs on the main
   * thread whichever thread posts it.
   */
  public final Handler handler = new Handler(Looper.getMainLooper());
  private final Set<Future<?>> futures = Sets.newHashSet();

  /** The scope that produced this token. May be null for special tokens not attached to a scope. */
  public final AsyncScope asyncScope;
  /** The account associated with this token, or null for an accountless token. */
  public final Account account;

  /** Returns an accountless AsyncToken. */
  public static AsyncToken accountlessToken() {
    return new AsyncToken(null, null);
  }

  /**
   * Throws NullPointerException for a null account; accountless tokens come from accountlessToken
   * or userless instead.
   */
  static AsyncToken get(AsyncScope asyncScope, Account account) {
    Preconditions.checkNotNull(account);
    return new AsyncToken(asyncScope, account);
  }

  /** The token of a scope tied to no account (AsyncScope.userless). */
  static AsyncToken userless(AsyncScope asyncScope) {
    return new AsyncToken(asyncScope, null);
  }

  private AsyncToken(AsyncScope asyncScope, Account account) {
    this.asyncScope = asyncScope;
    this.account = account;
  }

  /**
   * Repeated calls return early. Iterating futures after leaving the lock works because, with
   * destroyed set, registerInternal is never reached and unregisterInternal skips removal, even
   * when cancel(true) fires a future's unregister listener inside this loop.
   */
  public void destroy() {
    synchronized (lock) {
      if (destroyed) {
        return;
      }
      destroyed = true;
    }
    handler.removeCallbacksAndMessages(null);
    for (Future<?> future : futures) {
      LOGD.d("CANCEL Future: %s", future);
      future.cancel(true);
    }
    futures.clear();
  }
  
  public boolean isDestroyed() {
    synchronized (lock) {
      return destroyed;
    }
  }

  @Override
  public void execute(Runnable runnable) {
    post(runnable);
  }

  public synchronized boolean post(Runnable r) {
    synchronized (lock) {
      boolean posted = false;
      if (!destroyed) {
        posted = handler.post(r);
      }
      return posted;
    }
  }

  /**
   * Unlike post, this does not consult destroyed: on the main thread it runs at once, and
   * otherwise it posts.
   */
  public boolean tryRunElsePost(Runnable r) {
    return AsyncUtil.tryRunElsePost(handler, r);
  }

  public synchronized boolean postDelayed(Runnable r, long delayMillis) {
    synchronized (lock) {
      boolean posted = false;
      if (!destroyed) {
        posted = handler.postDelayed(r, delayMillis);
      }
      return posted;
    }
  }

  public synchronized void removeCallbacks(Runnable r) {
    synchronized (lock) {
      if (!destroyed) {
        handler.removeCallbacks(r);
      }
    }
  }

  /**
   * The callback is delivered through this token, so it is skipped if the token is destroyed
   * before delivery. The future itself is not tracked.
   */
  public <T> ListenableFuture<T> addCallback(ListenableFuture<T> future,
      FutureCallback<? super T> callback) {
    Futures.addCallback(future, callback, this);
    return future;
  }

  public <T> ListenableFuture<T> track(final ListenableFuture<T> future) {
    boolean cancelImmediately = false;

    synchronized (lock) {
      if (destroyed) {
        cancelImmediately = true;
      } else {
        registerInternal(future);
        Async.addListener(future, new Runnable() {
          @Override
          public void run() {
            unregisterInternal(future);
          }
        });
      }
    }

    // Cancelling after the lock is released keeps listeners run by cancel from executing while the
    // lock is held.
    if (cancelImmediately) {
      future.cancel(true);
    }

    return future;
  }

  public <T> ListenableFuture<T> submit(Executor executor, Callable<T> asyncTask) {
    ListenableFutureTask<T> task;
    ListenableFuture<T> future;
    synchronized (lock) {
      if (destroyed) {
        // When destroyed, the task is never created or run.
        return Futures.immediateCancelledFuture();
      }
      task = ListenableFutureTask.create(asyncTask);
      future = track(task);
    }
    // The task is tracked before it is handed to the executor.
    executor.execute(task);
    // track returns its argument, so this is the task itself.
    return future;
  }

  private void registerInternal(Future<?> future) {
    synchronized (lock) {
      Preconditions.checkState(!destroyed);
      futures.add(future);
      LOGD.d("REGISTER Future (%d): %s", futures.size(), future);
    }
  }

  private void unregisterInternal(Future<?> future) {
    synchronized (lock) {
      if (!destroyed) {
        futures.remove(future);
        LOGD.d("UNREGISTER Future (%d): %s", futures.size(), future);
      }
    }
  }
}
