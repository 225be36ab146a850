/*
 * Provides static helpers for the main thread and for futures. They cover a shared main-looper
 * handler and an executor posting to it, thread checks, a timed pause of WebView timers plus the
 * global JankLock, and helpers that read, log, chain or default futures. The pause state lives in
 * static fields touched only on the main thread. init must run once before any pause, since
 * pausing uses the WebView it creates.
 */
package com.google.apps.dots.android.newsstand.async;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.webkit.WebView;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import com.google.apps.dots.android.modules.async.Task;
import com.google.android.libraries.bind.async.JankLock;

/**
 * Utility for assisting with asynchronous operations (including main/background threading).
 */
public class AsyncUtil {

  private static final Logd LOGD = Logd.get(AsyncUtil.class);

  private static Handler mainThreadHandler = new Handler(Looper.getMainLooper());
  /**
   * This must stay below mainThreadHandler. Static fields initialize in order, so if it were moved
   * above, this would wrap a null handler.
   */
  private static ListeningExecutorService mainThreadExecutor = makeExecutor(mainThreadHandler);

  /**
   * It is only used for pauseTimers and resumeTimers, which act on the timers of all WebViews in
   * the process.
   */
  private static WebView pauseTimersWebView;
  private static boolean webViewsArePaused;
  private static long webViewsResumeTime;
  /**
   * A single shared instance, so removeCallbacks can find and drop the resume already queued.
   */
  private static Runnable resumeWebViews = new Runnable() {
    public void run() {
      resumeWebViews();
    }
  };

  public static void init(Context appContext) {
    // A second call throws IllegalStateException.
    Preconditions.checkState(pauseTimersWebView == null);
    pauseTimersWebView = new WebView(appContext);
  }

  /**
   * If this is called from the Handler thread, runs the Runnable immediately
   * and returns true; otherwise, falls back on Handler.post() and returns
   * whatever that returns.
   */
  public static boolean tryRunElsePost(Handler handler, Runnable runnable) {
    if (handler.getLooper().getThread().equals(Thread.currentThread())) {
      runnable.run();
      return true;
    } else {
      return handler.post(runnable);
    }
  }

  /**
   * Sloppily suspends background processing (currently just webview.pauseTimers + Queue downloading)
   * for a bit. Should only be called from the main thread.
   */
  public static void pauseBackgroundProcessingTemporarily() {
    pauseBackgroundProcessingTemporarily(100);
  }

  /** Same behavior as pauseBackgroundProcessingTemporarily, but with the specified timeout. */
  public static void pauseBackgroundProcessingTemporarily(long timeoutMillis) {
    // The main-thread check inside this call throws on any other thread before JankLock is
    // touched.
    pauseWebviewsTemporarily(timeoutMillis);
    // The queues' background work waits on the global jank lock; this is not checked for the
    // main thread.
    JankLock.global.pauseTemporarily(timeoutMillis);
  }

  private static void pauseWebviewsTemporarily(long timeoutMillis) {
    checkMainThread();
    // Keeps a single queued resume: an existing one is removed and reposted below, and timers are
    // paused only on the first call.
    if (webViewsArePaused) {
      mainThreadHandler.removeCallbacks(resumeWebViews);
    } else {
      pauseWebViews();
    }
    // The resume time only moves later. For example, a call at uptime 1000 with 100 ms resumes at
    // 1100, and another at 1050 with 20 ms computes max(1100, 1070) and still resumes at 1100.
    // Once the old time has passed the new sum always wins, so the field never needs resetting.
    webViewsResumeTime = Math.max(webViewsResumeTime,
        SystemClock.uptimeMillis() + timeoutMillis);
    mainThreadHandler.postAtTime(resumeWebViews, webViewsResumeTime);
  }

  private static void pauseWebViews() {
    pauseTimersWebView.pauseTimers();
    webViewsArePaused = true;
  }

  /**
   * Clearing the flag makes the next pause call pauseTimers again.
   */
  static void resumeWebViews() {
    pauseTimersWebView.resumeTimers();
    webViewsArePaused = false;
  }

  public static Handler mainThreadHandler() {
    return mainThreadHandler;
  }

  public static ListeningExecutorService mainThreadExecutor() {
    return mainThreadExecutor;
  }

  public static boolean isMainThread() {
    Thread mainThread = Looper.getMainLooper().getThread();
    return mainThread == Thread.currentThread();
  }

  public static void checkMainThread() {
    Preconditions.checkState(isMainThread());
  }

  public static void checkNotMainThread() {
    Preconditions.checkState(!isMainThread());
  }

  /**
   * Returns a ListeningExecutorService that simply forwards command execution
   * to a Handler.
   */
  public static ListeningExecutorService makeExecutor(final Handler handler) {
    // The lifecycle methods are no-ops and the service never reports shutdown. submit on the
    // decorated service wraps the task in a future and passes it to execute, so tasks run and
    // complete on the handler's thread.
    return MoreExecutors.listeningDecorator(new AbstractExecutorService() {
      @Override
      public void shutdown() {}
      
      @Override
      public List<Runnable> shutdownNow() { return Collections.emptyList(); }
      
      @Override
      public boolean isShutdown() { return false; }
      
      @Override
      public boolean isTerminated() { return false; }
      
      @Override
      public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return false;
      }
      
      @Override
      public void execute(Runnable command) {
        handler.post(command);
      }
    });
  }

  /**
   * Returns the result of get() OR null on:
   * <ol>
   *    <li> Throwing an ExecutionException.
   *    <li> Being cancelled.
   * </ol>
   */
  public static <V> V nullingGet(Future<V> future) {
    return nullingGet(future, true);
  }

  /**
   * Returns the result of get() OR null on:
   * <ol>
   *    <li> Throwing an ExecutionException.
   *    <li> Being cancelled.
   * </ol>
   */
  public static <V> V nullingGet(Future<V> future, boolean warnOnException) {
    // Only a pending future would block, so the main-thread ban applies just to that case; a done
    // future may be read on any thread.
    if (!future.isDone()) {
      checkNotMainThread();
    }
    V result = null;
    try {
      result = Uninterruptibles.getUninterruptibly(future);
    } catch (ExecutionException e) {
      if (warnOnException) {
        LOGD.w(e);
      } /* else ignore */
    } catch (CancellationException e) {
      /* ignore */
    }
    // Null here may mean failure, cancellation or a real null result, and callers cannot tell
    // which.
    return result;
  }

  public static <V> ListenableFuture<V> warnOnError(final ListenableFuture<V> future,
                                                    Class<? extends Throwable>... ignoreTypes) {
    return warnOnError(future, LOGD, ignoreTypes);
  }

  public static <V> ListenableFuture<V> warnOnError(final ListenableFuture<V> future, final Logd logd,
                                                    Class<? extends Throwable>... ignoreTypes) {
    Async.addListener(future, new Runnable() {
      @Override
      public void run() {
        // Cancelled futures are skipped. For the rest, get returns the result or throws the
        // failure wrapped in ExecutionException.
        if (!future.isCancelled()) {
          try {
            Uninterruptibles.getUninterruptibly(future);
          } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            // isInstance matches subclasses, so ignoring IOException also silences a
            // FileNotFoundException cause.
            for (Class<? extends Throwable> ignoreType : ignoreTypes) {
              if (ignoreType.isInstance(cause)) {
                return;
              }
            }
            logd.w(cause);
          } catch (CancellationException e) {
            return;
          }
        }
      }
    });
    return future;
  }

  public static boolean wasFailure(Future<?> future) {
    boolean failure = false;
    // Only a done future is read, so this never blocks. A future that is not yet done or that
    // succeeded gives false, and a failed or cancelled one gives true.
    if (future.isDone()) {
      try {
        Uninterruptibles.getUninterruptibly(future);
      } catch (ExecutionException e) {
        failure = true;
      } catch (CancellationException e) {
        failure = true;
      }
    }
    return failure;
  }

  /**
   * Returns a future which runs the provided task after the input future completes.
   */
  public static <V> ListenableFuture<V> doAfter(ListenableFuture<?> future, final Task<V> task) {
    return Async.transform(future, new AsyncFunction<Object, V>() {
      @Override
      public ListenableFuture<V> apply(Object input) throws Exception {
        // The input's value is discarded, and only the task's future is returned.
        return task.execute();
      }
    });
  }

  /**
   * Runs tasks sequentially, returning the complete, conjoined future.
   */
  public static <V> ListenableFuture<? extends V> doSequentially(ListenableFuture<? extends V> parent,
                                                                 List<Task<? extends V>> children) {
    // Each task is chained after the previous future, so parent P with [A, B] becomes
    // doAfter(doAfter(P, A), B). An empty list returns P itself.
    ListenableFuture<? extends V> child = parent;
    for (Task<? extends V> subTask : children) {
      child = doAfter(child, subTask);
    }
    return child;
  }

  public static <V> ListenableFuture<V> withFallback(ListenableFuture<? extends V> input,
                                                     final V fallback) {
    return Async.withFallback(input, new AsyncFunction<Throwable, V>() {
      @Override
      public ListenableFuture<V> apply(Throwable t) throws Exception {
        // The Throwable is ignored, so every failure of input maps to the same fallback value.
        return Async.immediateFuture(fallback);
      }
    });
  }

}
