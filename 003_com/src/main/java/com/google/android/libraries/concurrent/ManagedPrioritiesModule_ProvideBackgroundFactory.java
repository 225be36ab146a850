package com.google.android.libraries.concurrent;

import android.os.Process;

import dagger.internal.Factory;

import java.util.concurrent.ThreadFactory;

/**
 * The concurrency library's managed-priority thread factories: the background pool's threads, each running at the background pool's priority.
 */
public final class ManagedPrioritiesModule_ProvideBackgroundFactory implements Factory<ThreadFactory> {
  @Override
  public ThreadFactory get() {
    return runnable -> new Thread(() -> {
      Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
      runnable.run();
    });
  }
}
