/*
 * Supplies one shared scheduled executor for background work: the first get() builds it and every
 * later call returns the same object. The underlying executor is either one set through
 * setCustomExecutorService or a two-thread ScheduledThreadPoolExecutor. That executor uses the
 * thread factory and rejection handler defined below. get() then hands it to
 * PrimesScheduledExecutorService together with a failure callback that logs failed tasks.
 */
package com.google.android.libraries.performance.primes;

import android.os.Process;
import android.util.Log;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Creates (and maintains) our ExecutorService/ScheduledExecutorService
 *
 */
public final class PrimesExecutorSupplier implements Supplier<ScheduledExecutorService> {

  /**
   * Core pool size for the default executor, so at most two "Primes-" threads run tasks.
   */
  private static int primesThreadPoolSize = 2;
  /**
   * Zero means new threads keep the priority they start with; any other value is applied by each
   * thread as it starts.
   */
  private static int primesThreadPriority = 0;
  private static ScheduledExecutorService customExecutorService = null;

  /**
   * Volatile so the double-checked locking in get() publishes a fully built executor to other
   * threads.
   */
  private static volatile ScheduledExecutorService primesExecutor;
  private static final PrimesExecutorSupplier instance = new PrimesExecutorSupplier();

  public static PrimesExecutorSupplier getInstance() {
    return instance;
  }

  private PrimesExecutorSupplier() {
  }

  @Override
  public ScheduledExecutorService get() {
    // Double-checked locking: the unlocked test keeps later calls lock-free, and the test inside
    // the lock stops two threads that both saw null from each building an executor.
    if (primesExecutor == null) {
      synchronized (PrimesExecutorSupplier.class) {
        if (primesExecutor == null) {
          ScheduledExecutorService executorService =
              customExecutorService != null ? customExecutorService
                  : new ScheduledThreadPoolExecutor(primesThreadPoolSize, new PrimesThreadFactory(),
                      rejectedExecutionHandler);
          primesExecutor = new PrimesScheduledExecutorService(executorService, failureCallback);
        }
      }
    }

    return primesExecutor;
  }

  /**
   * Only has an effect if called before the first get(); once primesExecutor is set, this field is
   * not read again.
   */
  void setCustomExecutorService(ScheduledExecutorService executorService) {
    customExecutorService = executorService;
  }

  private static final RejectedExecutionHandler rejectedExecutionHandler =
      new RejectedExecutionHandler() {

        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor e) {
          String valueOf = String.valueOf(r);
          // Rejected tasks are logged at debug level and not run. The builder's capacity is the
          // 30-character prefix plus the task's string length.
          Log.d("PrimesExecutor", (new StringBuilder(30 + String.valueOf(valueOf).length())).append("Service rejected execution of ").append(valueOf).toString());
        }
      };

  private static final PrimesScheduledExecutorService.FailureCallback failureCallback =
      new PrimesScheduledExecutorService.FailureCallback() {
        @Override
        public void onFailure(Throwable t) {
          if (Log.isLoggable("PrimesExecutor", Log.WARN)) {
            Log.w("PrimesExecutor", "Background task failed", t);
          }
        }
      };

  private static final class PrimesThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger(1);

    @Override
    public Thread newThread(final Runnable r) {
      // Numbers start at 1, so threads are named "Primes-1", "Primes-2" and so on.
      int threadNum = count.getAndIncrement();
      final StringBuilder builder = new StringBuilder("Primes-");
      builder.append(threadNum);
      Thread thread = new Thread(r, builder.toString()) {
        @Override
        public void run() {
          // The priority is set inside run() because Process.setThreadPriority with one argument
          // changes the calling thread, which here is the new thread itself.
          if (primesThreadPriority != 0) {
            Process.setThreadPriority(primesThreadPriority);
          }
          super.run();
        }
      };

      // Threads are always made non-daemon
      if (thread.isDaemon()) {
        // A new Thread inherits daemon status from the thread that creates it, so it is cleared
        // here explicitly.
        thread.setDaemon(false);
      }

      return thread;
    }
  }
}
