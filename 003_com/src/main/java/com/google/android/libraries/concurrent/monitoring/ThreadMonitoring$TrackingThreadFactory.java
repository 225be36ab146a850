/*
 * Records each thread it makes in the concurrent set threads, and removes the thread when its
 * runnable returns or throws.
 */
package com.google.android.libraries.concurrent.monitoring;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadFactory;

/** Makes a pool's threads and remembers them, so monitoring knows which threads are the pool's. */
public final class ThreadMonitoring$TrackingThreadFactory implements ThreadFactory {
  private final ThreadFactory delegate;
  final Set<Thread> threads = ConcurrentHashMap.newKeySet();

  public ThreadMonitoring$TrackingThreadFactory(ThreadFactory delegate) {
    this.delegate = delegate;
  }

  @Override
  public Thread newThread(final Runnable runnable) {
    // A one-slot array lets the wrapper refer to a thread that is created after it. self[0] is
    // filled before newThread returns the thread to whoever starts it.
    final Thread[] self = new Thread[1];
    Thread thread = delegate.newThread(() -> {
      try {
        runnable.run();
      } finally {
        threads.remove(self[0]);
      }
    });
    self[0] = thread;
    // A thread is listed from creation, not from start, so one that is never started stays in the
    // set.
    threads.add(thread);
    return thread;
  }
}
