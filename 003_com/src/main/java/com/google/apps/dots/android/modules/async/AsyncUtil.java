package com.google.apps.dots.android.modules.async;

import android.os.Handler;
import android.os.Looper;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;
import com.google.common.util.concurrent.Uninterruptibles;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Main-thread and future helpers. */
public final class AsyncUtil {
  public static final Logd LOGD = Logd.get(AsyncUtil.class);

  public static Handler mainThreadHandler = new Handler(Looper.getMainLooper());
  public static final ListeningExecutorService mainThreadExecutor =
      MoreExecutors.listeningDecorator(new AbstractExecutorService() {
        @Override public void shutdown() {}
        @Override public List<Runnable> shutdownNow() { return Collections.emptyList(); }
        @Override public boolean isShutdown() { return false; }
        @Override public boolean isTerminated() { return false; }
        @Override public boolean awaitTermination(long timeout, TimeUnit unit) { return false; }
        @Override public void execute(Runnable command) { mainThreadHandler.post(command); }
      });

  private AsyncUtil() {}

  public static Handler mainThreadHandler() {
    return mainThreadHandler;
  }

  public static ListeningExecutorService mainThreadExecutor() {
    return mainThreadExecutor;
  }

  public static boolean isMainThread() {
    return Looper.getMainLooper().getThread() == Thread.currentThread();
  }

  public static void checkMainThread() {
    Preconditions.checkState(isMainThread());
  }

  public static void checkNotMainThread() {
    Preconditions.checkState(!isMainThread());
  }

  public static void postOnMainThread(Runnable runnable) {
    mainThreadHandler.post(runnable);
  }

  public static void postDelayedOnMainThread(Runnable runnable, long delayMs) {
    mainThreadHandler.postDelayed(runnable, delayMs);
  }

  public static void removeFromMainThread(Runnable runnable) {
    mainThreadHandler.removeCallbacks(runnable);
  }

  /** Runs now when called on the main thread, else posts. */
  public static void runOnMainThread(Runnable runnable) {
    if (isMainThread()) {
      runnable.run();
    } else {
      mainThreadHandler.post(runnable);
    }
  }

  /** The callable's result, computed on the main thread (at once when already there). */
  public static <V> ListenableFuture<V> callOnMainThread(Callable<V> callable) {
    if (isMainThread()) {
      try {
        return Futures.immediateFuture(callable.call());
      } catch (Exception e) {
        return Futures.immediateFailedFuture(e);
      }
    }
    return mainThreadExecutor.submit(callable);
  }

  /** A callable that runs the given one on the main thread and waits for it there. */
  public static <V> Callable<V> makeCallableOnMainThread(Callable<V> callable) {
    return () -> isMainThread() ? callable.call() : Uninterruptibles.getUninterruptibly(callOnMainThread(callable));
  }

  /** get() or null when the future failed or was cancelled; waiting is refused on the main thread. */
  public static <V> V nullingGet(Future<V> future) {
    return nullingGet(future, true);
  }

  public static <V> V nullingGet(Future<V> future, boolean warnOnException) {
    if (!future.isDone()) {
      checkNotMainThread();
    }
    try {
      return Uninterruptibles.getUninterruptibly(future);
    } catch (ExecutionException e) {
      if (warnOnException) {
        LOGD.w(e);
      }
    } catch (CancellationException e) {
      // null
    }
    return null;
  }

  /** As nullingGet, waiting at most the given time; a timeout also gives null. */
  public static <V> V nullingGet(Future<V> future, boolean warnOnException, long timeout, TimeUnit unit) {
    if (!future.isDone()) {
      checkNotMainThread();
    }
    try {
      return Uninterruptibles.getUninterruptibly(future, timeout, unit);
    } catch (ExecutionException e) {
      if (warnOnException) {
        LOGD.w(e);
      }
    } catch (CancellationException | TimeoutException e) {
      // null
    }
    return null;
  }

  public static <V> V nullingGet$ar$ds(Future<V> future) {
    return nullingGet(future, false);
  }

  public static <V> V nullingGet$ar$ds$80c6e2d6_0(Future<V> future) {
    return nullingGet(future, false);
  }

  /** The value of a future that is done and succeeded, else null; never waits. */
  public static <V> V nullingGetIfDone(Future<V> future) {
    return future != null && future.isDone() ? nullingGet(future, false) : null;
  }

  /** get(), where only an IOException cause is passed on as such; other failures are unchecked. */
  public static <V> V getCheckIOExceptionOnly(Future<V> future) throws IOException {
    try {
      return Uninterruptibles.getUninterruptibly(future);
    } catch (ExecutionException e) {
      Throwable cause = e.getCause();
      if (cause instanceof IOException) {
        throw (IOException) cause;
      }
      if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      }
      if (cause instanceof Error) {
        throw (Error) cause;
      }
      throw new RuntimeException(cause);
    }
  }

  /** A done future that failed or was cancelled; a pending one is no failure. */
  public static boolean wasFailure(Future<?> future) {
    return getExceptionIfFailed(future) != null || (future.isDone() && future.isCancelled());
  }

  /** Done and not failed. */
  public static boolean isFutureCompleted(Future<?> future) {
    return future != null && future.isDone() && !wasFailure(future);
  }

  /** The failure of a done future (its cause), else null. */
  public static Exception getExceptionIfFailed(Future<?> future) {
    if (future == null || !future.isDone() || future.isCancelled()) {
      return null;
    }
    try {
      Uninterruptibles.getUninterruptibly(future);
      return null;
    } catch (ExecutionException e) {
      Throwable cause = e.getCause();
      return cause instanceof Exception ? (Exception) cause : e;
    } catch (CancellationException e) {
      return null;
    }
  }

  /** True when the future succeeds, false when it fails; never fails itself. */
  public static ListenableFuture<Boolean> toUnfailingBooleanFuture(ListenableFuture<?> future) {
    SettableFuture<Boolean> result = SettableFuture.create();
    Futures.addCallback(future, new FutureCallback<Object>() {
      @Override public void onSuccess(Object value) { result.set(true); }
      @Override public void onFailure(Throwable t) { result.set(false); }
    }, DirectExecutor.INSTANCE);
    return result;
  }

  /** The input's value, or the fallback when the input fails. */
  public static <V> ListenableFuture<V> withFallback(ListenableFuture<? extends V> input, V fallback) {
    return Futures.catching((ListenableFuture<V>) input, Throwable.class, t -> fallback, DirectExecutor.INSTANCE);
  }

  /** Logs the future's failure (not its cancellation) as a warning. */
  public static void warnOnError$ar$ds(ListenableFuture<?> future, GoogleLogger logger) {
    Futures.addCallback(future, new FutureCallback<Object>() {
      @Override public void onSuccess(Object value) {}
      @Override public void onFailure(Throwable t) {
        if (!(t instanceof CancellationException)) {
          logger.atWarning().withCause(t).log("Future failed");
        }
      }
    }, DirectExecutor.INSTANCE);
  }

  public static void warnOnError$ar$ds(ListenableFuture<?> future) {
    Futures.addCallback(future, new FutureCallback<Object>() {
      @Override public void onSuccess(Object value) {}
      @Override public void onFailure(Throwable t) {
        if (!(t instanceof CancellationException)) {
          LOGD.w(t);
        }
      }
    }, DirectExecutor.INSTANCE);
  }
}
