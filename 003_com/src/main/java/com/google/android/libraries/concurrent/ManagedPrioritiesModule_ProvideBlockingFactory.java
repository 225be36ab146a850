package com.google.android.libraries.concurrent;

import android.os.Process;

import dagger.internal.Factory;

import java.util.concurrent.ThreadFactory;

/**
 * The concurrency library's managed-priority thread factories: the blocking pool's threads, each running at the blocking pool's priority.
 */
public final class ManagedPrioritiesModule_ProvideBlockingFactory implements Factory<ThreadFactory> {
  @Override
  public ThreadFactory get() {
    return runnable -> new Thread(() -> {
      Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
      runnable.run();
    });
  }
}
