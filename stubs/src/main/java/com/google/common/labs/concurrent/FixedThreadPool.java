// Stand-in for Guava labs' FixedThreadPool: an executor service with a fixed number of threads
// from the given factory, running a start and an end hook around each task.
package com.google.common.labs.concurrent;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FixedThreadPool extends AbstractExecutorService {
  private final ThreadPoolExecutor executor;
  private final Runnable onTaskStart;
  private final Runnable onTaskEnd;

  public FixedThreadPool(int numThreads, ThreadFactory threadFactory, Runnable onTaskStart,
      Runnable onTaskEnd) {
    this.executor = new ThreadPoolExecutor(numThreads, numThreads, 0L, TimeUnit.MILLISECONDS,
        new LinkedBlockingQueue<>(), threadFactory);
    this.onTaskStart = onTaskStart;
    this.onTaskEnd = onTaskEnd;
  }

  @Override
  public void execute(Runnable command) {
    executor.execute(() -> {
      onTaskStart.run();
      try {
        command.run();
      } finally {
        onTaskEnd.run();
      }
    });
  }

  @Override
  public void shutdown() {
    executor.shutdown();
  }

  @Override
  public List<Runnable> shutdownNow() {
    return executor.shutdownNow();
  }

  @Override
  public boolean isShutdown() {
    return executor.isShutdown();
  }

  @Override
  public boolean isTerminated() {
    return executor.isTerminated();
  }

  @Override
  public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    return executor.awaitTermination(timeout, unit);
  }

  @Override
  public String toString() {
    return "FixedThreadPool{threads=" + executor.getMaximumPoolSize() + ", active="
        + executor.getActiveCount() + ", queued=" + executor.getQueue().size() + "}";
  }
}
