package com.google.android.libraries.internal.growth.growthkit.internal.concurrent;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

/** Executors that run on the UI (main) thread. */
public final class UiExecutor {
  private UiExecutor() {}

  /** An executor service that posts its tasks to the main thread's handler. */
  public static ListeningExecutorService newUiThreadExecutor() {
    return MoreExecutors.listeningDecorator(new UiExecutor$HandlerExecutorService(new Handler(Looper.getMainLooper())));
  }
}
