/*
 * Builds the app's named work queues, each with its own pool size, once per Queues instance. The
 * static getters all go through impl, so impl must be set before any of them is called; until then
 * they throw NullPointerException. main() and immediate() skip impl and return the bind library's
 * shared queues. maybeLogQueueMetrics walks the live queues, logs the timings of the busy
 * QueueImpl ones and clears their counts.
 */
package com.google.apps.dots.android.modules.async;

import android.content.Context;

import com.google.android.libraries.bind.async.Queue;
import com.google.common.flogger.GoogleLogger;

import java.util.ArrayList;

/**
 * The app's work queues. One instance is made by the app's component and set as {@link #impl} at
 * start; the static getters read it.
 */
public final class Queues {
  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/async/Queues");

  public static final Queue BIND_IMMEDIATE = com.google.android.libraries.bind.async.Queues.BIND_IMMEDIATE;
  public static final Queue BIND_MAIN = com.google.android.libraries.bind.async.Queues.BIND_MAIN;
  public static final Queue BIND_CPU = com.google.android.libraries.bind.async.Queues.BIND_CPU;

  /**
   * Null until assigned from outside; every instance-backed getter reads it without a check.
   */
  public static Queues impl;

  public final Context appContext;
  public final Queue cpu;
  public final Queue disk;
  public final Queue networkApi;
  public final Queue nsStorePrivate;
  public final Queue nsClientPrivate;
  public final Queue analytics;
  public final Queue cacheWarmup;
  public final Queue storeMutation;
  public final Queue collectionRefresh;
  public final Queue logl;
  public final Queue sync;

  public Queues(Context appContext) {
    this.appContext = appContext;
    // The CPU pool follows the core count but never drops below 2: 8 cores give 8 threads, 1 core
    // gives 2.
    int cores = Runtime.getRuntime().availableProcessors();
    cpu = new QueueImpl("CPU", Math.max(2, cores), true);
    disk = new QueueImpl("DISK", 4, true);
    networkApi = new QueueImpl("NETWORK_API", 4, true);
    nsStorePrivate = new QueueImpl("NSSTORE_PRIVATE", 6, true);
    nsClientPrivate = new QueueImpl("NSCLIENT_PRIVATE", 6, true);
    // The analytics, cache warmup, store mutation and logl queues get a pool size of 1; the other
    // fixed queues get 2 to 6.
    analytics = new QueueImpl("ANALYTICS", 1, true);
    cacheWarmup = new QueueImpl("CACHE_WARMUP", 1, true);
    storeMutation = new QueueImpl("STORE_MUTATION", 1, true);
    collectionRefresh = new QueueImpl("COLLECTION_REFRESH", 2, true);
    logl = new QueueImpl("LOGL", 1, true);
    // As many threads as the syncer's shared task queue runs tasks at once.
    sync = new QueueImpl("SYNC", 5, true);
  }

  public static Queue cpu() {
    return impl.cpu;
  }

  public static Queue disk() {
    return impl.disk;
  }

  public static Queue networkApi() {
    return impl.networkApi;
  }

  public static Queue nsStorePrivate() {
    return impl.nsStorePrivate;
  }

  public static Queue nsClientPrivate() {
    return impl.nsClientPrivate;
  }

  public static Queue analytics() {
    return impl.analytics;
  }

  public static Queue cacheWarmup() {
    return impl.cacheWarmup;
  }

  public static Queue storeMutation() {
    return impl.storeMutation;
  }

  public static Queue collectionRefresh() {
    return impl.collectionRefresh;
  }

  public static Queue logl() {
    return impl.logl;
  }

  public static Queue sync() {
    return impl.sync;
  }

  public static Queue main() {
    return BIND_MAIN;
  }

  public static Queue immediate() {
    return BIND_IMMEDIATE;
  }

  /**
   * Logs the task timings of each queue that has more than 50 samples, then starts its counts
   * afresh (called when the app goes to the background).
   */
  public static void maybeLogQueueMetrics() {
    // Iterates over a copy, so queues made or dropped while logging do not change the list being
    // walked.
    for (Queue queue : new ArrayList<Queue>(QueueImpl.queues)) {
      // Only QueueImpl carries a collector; the bind library's own queues are passed over.
      if (queue instanceof QueueImpl) {
        QueueImpl queueImpl = (QueueImpl) queue;
        QueueMetricsCollectorImpl metrics = queueImpl.metricsCollector;
        // Needs more than 50 samples before the percentiles are logged: 50 samples are skipped, 51
        // are logged.
        if (metrics.getSampleCount() > 50) {
          // Each getter takes the lock on its own, so if tasks finish meanwhile the count and the
          // percentiles can come from slightly different sets of samples.
          logger.atWarning().log(
              "Queue %s: %s tasks; waiting p50/p95/p99 %s/%s/%s ms; running p50/p95/p99 %s/%s/%s ms",
              queueImpl.name, metrics.getSampleCount(),
              metrics.getEstimatedQueueTimePercentileValue(0.5f),
              metrics.getEstimatedQueueTimePercentileValue(0.95f),
              metrics.getEstimatedQueueTimePercentileValue(0.99f),
              metrics.getEstimatedExecutionTimePercentileValue(0.5f),
              metrics.getEstimatedExecutionTimePercentileValue(0.95f),
              metrics.getEstimatedExecutionTimePercentileValue(0.99f));
          // Clears both bucket sets under the collector's lock, so onTaskCompleted cannot add to
          // one set while the other is being cleared. Samples added between the logging and this
          // reset are dropped without being logged.
          synchronized (metrics.lock) {
            metrics.queueTimeBuckets.reset();
            metrics.executionTimeBuckets.reset();
          }
        }
      }
    }
  }
}
