package com.google.android.libraries.consentverifier.threading;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Provides access to Executor instances. */
public final class AppExecutorFactory {

  /**
   * A single stateless handler is shared by every pool. Rejected tasks are dropped silently, with
   * no RejectedExecutionException thrown.
   */
  static final RejectedExecutionHandler rejectedExecutionHandler =
      new ThreadPoolExecutor.DiscardPolicy();

  /**
   * Returns an Executor suitable for tasks that are best effort.
   *
   * <p>The returned Executor uses at most 10 threads and pulls work from a queue that is limited
   * to 10 pieces of work at any point in time. Any tasks that could not be enqueued immediately
   * due to the queue being full will be immediately dropped.
   *
   * @return A best effort thread pool Executor.
   */
  public static Executor newBestEffortExecutor() {
    LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>(10);
    // With a core size of 0, the queue fills before threads beyond the first are added. Up to 10
    // run and 10 wait, so the 21st pending task is dropped. Idle threads end after 10 seconds.
    return new ThreadPoolExecutor(
        0 /* corePoolSize */,
        10 /* maxPoolSize */,
        10L,
        TimeUnit.SECONDS,
        queue,
        rejectedExecutionHandler);
  }
}
