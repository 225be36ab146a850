/*
 * Supplies listening executors whose tasks run on the main looper. uiThreadExecutor wraps a
 * UiExecutor$HandlerExecutorService that is given this instance, which carries the lazy streamz
 * and the context. The static newUiThreadExecutor needs no instance and posts each task straight
 * to a Handler on the main looper.
 */
package com.google.android.libraries.notifications.platform.internal.concurrent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import dagger.Lazy;

/** Runs GnpSdk work on the main thread, counting the calls in streamz. */
public final class UiExecutor {
  public final Lazy clientStreamz;
  public final Context context;

  public UiExecutor(Lazy clientStreamz, Context context) {
    this.clientStreamz = clientStreamz;
    this.context = context;
  }

  /** An executor service that posts to the main looper. */
  public ListeningExecutorService uiThreadExecutor() {
    // Each call makes a new Handler and wrapper, yet all of them post to the one main looper, so
    // tasks run one at a time on the main thread.
    return MoreExecutors.listeningDecorator(
        new UiExecutor$HandlerExecutorService(this, new Handler(Looper.getMainLooper())));
  }

  /** A main-thread executor for callers without the injected one; it is not counted. */
  public static ListeningExecutorService newUiThreadExecutor() {
    // The Handler is bound to the main looper rather than the calling thread's looper, so this may
    // be called from any thread, including one with no looper.
    Handler handler = new Handler(Looper.getMainLooper());
    return MoreExecutors.listeningDecorator(
        new java.util.concurrent.AbstractExecutorService() {
          @Override
          public void execute(Runnable command) {
            // Each task is queued behind what the main thread already has pending, so it runs
            // later and never inside the call to execute.
            handler.post(command);
          }

          @Override
          public void shutdown() {
            // Callers cannot stop the main looper, so shutdown, shutdownNow and awaitTermination
            // throw, and isShutdown and isTerminated always report false.
            throw new UnsupportedOperationException();
          }

          @Override
          public java.util.List<Runnable> shutdownNow() {
            throw new UnsupportedOperationException();
          }

          @Override
          public boolean isShutdown() {
            return false;
          }

          @Override
          public boolean isTerminated() {
            return false;
          }

          @Override
          public boolean awaitTermination(long timeout, java.util.concurrent.TimeUnit unit) {
            throw new UnsupportedOperationException();
          }
        });
  }
}
