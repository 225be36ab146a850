/*
 * Holds the application context, a worker executor and a list of submit listeners, and routes work
 * onto worker threads. Callers can check that they are on a worker thread, run a callable there
 * and get its future, or queue a runnable.
 */
package com.google.android.gms.analytics;

import android.content.Context;

import com.google.android.gms.analytics.data.AppInfo;
import com.google.android.gms.common.internal.Preconditions;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class MeasurementService {
  public static volatile MeasurementService singleton = null;
  public volatile AppInfo appInfo;
  public Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
  public final Context context;
  public final MeasurementService$MeasurementExecutor executor;
  /**
   * Copy-on-write, so delivery tasks can iterate the listeners while others are being added.
   */
  public final List submitListeners = new CopyOnWriteArrayList();

  public MeasurementService(Context context) {
    // Keeps the application context rather than the caller's, and fails fast if it is null.
    context = context.getApplicationContext();
    Preconditions.checkNotNull(context);
    this.context = context;
    this.executor = new MeasurementService$MeasurementExecutor(this);
    new LogCatTransport();
  }

  public static void checkOnWorkerThread() {
    if (!(Thread.currentThread() instanceof MeasurementService$MeasurementWorkerThread)) {
      throw new IllegalStateException("Call expected from worker thread");
    }
  }

  public final Future callOnWorkerThread(Callable callable) {
    Preconditions.checkNotNull(callable);
    // On a worker thread the callable runs inline and the returned future is already done;
    // otherwise it is submitted to the executor.
    if (Thread.currentThread() instanceof MeasurementService$MeasurementWorkerThread) {
      FutureTask futureTask = new FutureTask(callable);
      futureTask.run();
      return futureTask;
    }
    return this.executor.submit(callable);
  }

  public final void runOnWorkerThread(Runnable runnable) {
    Preconditions.checkNotNull(runnable);
    this.executor.submit(runnable);
  }
}
