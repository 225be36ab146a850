package com.google.android.libraries.bind.async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Main-thread checks and the main thread's handler and executor. */
public final class AsyncUtil {
  public static final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

  /** Runs a task at once when called on the main thread, else posts it there. */
  public static final Executor mainThreadExecutor = runnable -> {
    if (isMainThread()) {
      runnable.run();
    } else {
      mainThreadHandler.post(runnable);
    }
  };

  private AsyncUtil() {}

  public static Handler mainThreadHandler() {
    return mainThreadHandler;
  }

  public static boolean isMainThread() {
    return Looper.getMainLooper().getThread() == Thread.currentThread();
  }

  public static void checkMainThread() {
    if (!isMainThread()) {
      throw new IllegalStateException("Not on the main thread");
    }
  }

  public static void checkNotMainThread() {
    if (isMainThread()) {
      throw new IllegalStateException("On the main thread");
    }
  }
}
