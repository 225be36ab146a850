/*
 * Provides named executors. Each one is added to a shared static list and is backed either by its
 * own pool or by a supplied executor service, wrapped so that submissions return listenable
 * futures. Each submission is wrapped in a queue callable together with an optional metrics
 * collector. A static set of enabled queue names drives a shared timer that logs pool statistics
 * for those queues every five seconds.
 */
package com.google.android.libraries.bind.async;

import android.app.ActivityManager;
import android.os.Build;

import com.google.android.libraries.bind.logging.Logd;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A named {@link Executor} backed by its own thread pool, with optional periodic logging of its
 * task counts.
 */
public class Queue implements Executor {
  public static final Logd LOGD = Logd.get(Queues.class);

  /**
   * Shared registry that the stats timer task reads; each constructor appends its queue here.
   */
  public static final List queues = new ArrayList<Queue>();

  public static Timer statsTimer;

  public final String name;
  public final ThreadGroup threadGroup;
  public final ExecutorService executor;
  public final ListeningExecutorService listeningExecutor;
  public final int poolSize;

  // Sometimes we just want to run something on the queue we're on if we're on a background thread,
  // otherwise, put it on the Queue. This can be used to do that.
  public final Executor fallbackIfMain = runnable -> {
    if (AsyncUtil.isMainThread()) execute(runnable);
    else runnable.run();
  };

  /**
   * Returns no collector, so submissions carry null unless a subclass overrides this method.
   */
  protected QueueMetricsCollector metricsCollector$ar$class_merging() {
    return null;
  }

  protected static final Set logEnabledQueueNames =
      Collections.synchronizedSet(new LinkedHashSet<>());

  public static void enableLogging(String queueName, boolean enabled) {
    // Set add and remove return true only when membership changes, so a repeated call with the
    // same name and flag does nothing.
    if (enabled ? logEnabledQueueNames.add(queueName) : logEnabledQueueNames.remove(queueName)) {
      // We did something
      if (statsTimer != null) {
        // A cancelled Timer cannot be scheduled again, so the old timer is stopped and a new one
        // is created while any names remain.
        statsTimer.cancel();
      }
      if (!logEnabledQueueNames.isEmpty()) {
        statsTimer = new Timer("Queue debug");
        final long logingMseconds = 5000;
        // The first run comes after five seconds, and later runs follow every five seconds.
        statsTimer.scheduleAtFixedRate(new Queue$4(), logingMseconds, logingMseconds);
      }
    }
  }

  public Queue(String name, int poolSize, boolean scaleDown) {
    this.name = name;
    queues.add(this);
    this.poolSize = poolSize;
    this.threadGroup = new ThreadGroup(name);
    QueueThreadFactory threadFactory = new QueueThreadFactory(this);

    // Passes poolSize for both pool size arguments, with an unbounded LinkedBlockingQueue for
    // waiting tasks.
    this.executor = new QueueThreadPoolExecutor(
        poolSize, poolSize,
        TimeUnit.SECONDS,
        new LinkedBlockingQueue<>(), threadFactory, scaleDown);
    this.listeningExecutor = MoreExecutors.listeningDecorator(executor);
  }

  public Queue(String name, ExecutorService executor) {
    this.name = name;
    queues.add(this);
    // poolSize is recorded as 1 here, whatever thread count the supplied executor has.
    this.poolSize = 1;
    this.threadGroup = new ThreadGroup(name);
    this.executor = executor;
    this.listeningExecutor = MoreExecutors.listeningDecorator(executor);
  }

  @Override
  public final void execute(Runnable runnable) {
    ListenableFuture future =
        listeningExecutor.submit(new Queue$QueueCallable(runnable, metricsCollector$ar$class_merging()));

    // Under monkey, test harness or robolectric, a callback is attached to the submitted future.
    if (ActivityManager.isUserAMonkey() || ActivityManager.isRunningInTestHarness() || "robolectric".equals(Build.FINGERPRINT)) {
      // Runnable::run invokes the callback directly on whichever thread completes the future.
      Futures.addCallback(future, new Queue$1(), Runnable::run);
    }
  }

  public final ListenableFuture submit(final Callable callable) {
    return listeningExecutor.submit(new Queue$QueueCallable(callable, metricsCollector$ar$class_merging()));
  }

  @Override
  public final String toString() {
    return name;
  }
}
