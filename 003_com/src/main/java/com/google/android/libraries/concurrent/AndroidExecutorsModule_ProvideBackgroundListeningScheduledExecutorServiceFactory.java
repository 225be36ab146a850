/*
 * Builds the background executor service. It packs the thread count, the stats flag (false when
 * absent) and the pool listener into a "BG" config. The injected thread factory is then wrapped in
 * layers: the patched wrapper, a StrictMode policy and the name, then optional monitoring
 * tracking, stats tracking and a listener, innermost first. A FixedThreadPool runs on the result.
 * When an alert mode is present, the pool is wrapped again by a monitoring executor that gets the
 * same tracking factory instance. The result may gain migration callbacks, is made listening, and
 * is paired with the injected scheduler.
 */
package com.google.android.libraries.concurrent;

import android.os.Build;
import android.os.StrictMode;

import com.google.android.libraries.concurrent.monitoring.ThreadMonitoring;
import com.google.android.libraries.concurrent.monitoring.ThreadMonitoring$MonitoringFixedThreadPoolExecutor;
import com.google.android.libraries.concurrent.monitoring.ThreadMonitoring$TrackingThreadFactory;
import com.google.android.libraries.concurrent.monitoring.ThreadMonitoringAlertMode;
import com.google.android.libraries.concurrent.monitoring.ThreadMonitoringConfiguration;
import com.google.android.libraries.concurrent.monitoring.ThreadMonitoringConfigurationModule_ProvideThreadMonitoringConfigurationFactory;
import com.google.android.libraries.concurrent.monitoring.ThreadMonitoring_Factory;
import com.google.android.libraries.concurrent.threadpool.AutoValue_ThreadPoolConfig;
import com.google.android.libraries.concurrent.threadpool.ThreadPoolListener;
import com.google.android.libraries.concurrent.threadpool.ThreadPoolListenerFactory;
import com.google.android.libraries.concurrent.threadpool.ThreadPoolStatsTracker;
import com.google.android.libraries.concurrent.threadpool.ThreadPoolStatsTrackerManager;
import com.google.android.libraries.concurrent.threadpool.TrackedThreadFactory;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.labs.concurrent.FixedThreadPool;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ThreadFactory;

public final class AndroidExecutorsModule_ProvideBackgroundListeningScheduledExecutorServiceFactory implements Factory {
  private final Provider threadFactoryProvider;

  private final Provider schedulerProvider;

  private final Provider numberOfThreadsProvider;

  private final Provider threadPoolListenerProvider;

  private final Provider threadMonitoringProvider;

  private final Provider migrationCallbacksProvider;

  private final Provider optionalThreadPoolStatsFlagProvider;

  private final Provider threadPoolStatsTrackerManagerProvider;

  private final Provider threadMonitoringConfigurationProvider;

  public AndroidExecutorsModule_ProvideBackgroundListeningScheduledExecutorServiceFactory(
      Provider threadFactoryProvider,
      Provider schedulerProvider,
      Provider numberOfThreadsProvider,
      Provider threadPoolListenerProvider,
      Provider threadMonitoringProvider,
      Provider migrationCallbacksProvider,
      Provider optionalThreadPoolStatsFlagProvider,
      Provider threadPoolStatsTrackerManagerProvider,
      Provider threadMonitoringConfigurationProvider) {

    this.threadFactoryProvider = threadFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.numberOfThreadsProvider = numberOfThreadsProvider;
    this.threadPoolListenerProvider = threadPoolListenerProvider;
    this.threadMonitoringProvider = threadMonitoringProvider;
    this.migrationCallbacksProvider = migrationCallbacksProvider;
    this.optionalThreadPoolStatsFlagProvider = optionalThreadPoolStatsFlagProvider;
    this.threadPoolStatsTrackerManagerProvider = threadPoolStatsTrackerManagerProvider;
    this.threadMonitoringConfigurationProvider = threadMonitoringConfigurationProvider;
  }

  @Override
  public final Object get() {
    ThreadFactory threadFactory = (ThreadFactory) threadFactoryProvider.get();
    ListeningScheduledExecutorService scheduler = (ListeningScheduledExecutorService) schedulerProvider.get();
    // The provider is cast to its concrete factory type; its get yields the override count or 4,
    // so with no override this pool has 4 threads.
    int numberOfThreads = ((AndroidExecutorsModule_ProvideBackgroundThreadCountFactory) numberOfThreadsProvider).get();
    // The Optional is read straight from the InstanceFactory's instance field, so this provider
    // must be an InstanceFactory or the cast throws.
    Object migrationCallbacksInstance = ((InstanceFactory) migrationCallbacksProvider).instance;
    ThreadPoolListener threadPoolListener = ((AndroidExecutorsModule_ProvideBackgroundThreadPoolListenerFactory) threadPoolListenerProvider)
        .get();
    ThreadMonitoring threadMonitoring = ((ThreadMonitoring_Factory) threadMonitoringProvider).get();
    Optional migrationCallbacks = (Optional) migrationCallbacksInstance;
    Optional optionalThreadPoolStatsFlag = (Optional) ((InstanceFactory) optionalThreadPoolStatsFlagProvider).instance;
    ThreadPoolStatsTrackerManager threadPoolStatsTrackerManager = (ThreadPoolStatsTrackerManager) threadPoolStatsTrackerManagerProvider.get();
    ThreadMonitoringConfiguration threadMonitoringConfiguration = ((ThreadMonitoringConfigurationModule_ProvideThreadMonitoringConfigurationFactory) threadMonitoringConfigurationProvider)
        .get();
    // An absent flag counts as false; the value is read back below as config.enabledMetrics.
    boolean threadPoolStatsEnabled = (Boolean) optionalThreadPoolStatsFlag.or(Boolean.valueOf(false));
    AutoValue_ThreadPoolConfig config = new AutoValue_ThreadPoolConfig("BG", numberOfThreads, threadPoolStatsEnabled, threadPoolListener);
    boolean enabledMetrics = config.enabledMetrics;
    ThreadPoolStatsTracker tracker;
    // With metrics on, the config is registered with the manager and the returned tracker feeds
    // the thread factory and the task hooks. With metrics off, the shared no-op tracker constant
    // is used, so the hooks still have a tracker to call.
    if (enabledMetrics) {
      tracker = threadPoolStatsTrackerManager.trackThreadPool(config);
    } else {
      tracker = ThreadPoolStatsTracker.NO_OP_THREAD_POOL_STATUS_TRACKER;
    }
    String name = config.name;
    // Threads of the pool log network use, resource mismatches and unbuffered IO.
    StrictMode.ThreadPolicy.Builder policyBuilder = new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyLog();
    policyBuilder.detectResourceMismatches();
    // detectUnbufferedIo exists only from API 26, so older devices get a policy without it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      policyBuilder.detectUnbufferedIo();
    }
    StrictMode.ThreadPolicy policy = policyBuilder.build();
    PatchedContextClassLoaderThreadFactory$$ExternalSyntheticLambda0 patchedThreadFactory = new PatchedContextClassLoaderThreadFactory$$ExternalSyntheticLambda0(threadFactory);
    // The policy built above is handed to the lambda together with the patched factory, and the
    // whole is wrapped with the config name "BG".
    ThreadFactory namedThreadFactory = AndroidExecutorsModule.withName(name,
        new AndroidExecutorsModule$$ExternalSyntheticLambda0(patchedThreadFactory, policy));
    // Starts as the named factory; each enabled feature below wraps the previous layer.
    Object poolThreadFactory = namedThreadFactory;
    Optional threadMonitoringAlertMode = threadMonitoring.threadMonitoringAlertMode;
    Optional trackingThreadFactory;
    // The tracking factory is kept in an Optional rather than only in poolThreadFactory, because
    // the monitoring executor must later receive this exact instance.
    if (!threadMonitoringAlertMode.isPresent()) {
      trackingThreadFactory = Absent.INSTANCE;
    } else {
      trackingThreadFactory = Optional.of(new ThreadMonitoring$TrackingThreadFactory(namedThreadFactory));
    }
    if (trackingThreadFactory.isPresent()) {
      poolThreadFactory = trackingThreadFactory.get();
    }
    // Stats tracking wraps outside the tracking factory, so with both enabled the order is stats,
    // then tracking, then named.
    if (enabledMetrics) {
      poolThreadFactory = new TrackedThreadFactory((ThreadFactory) poolThreadFactory, tracker);
    }
    // The listener layer is added only when the listener is not the NO_OP constant, and the check
    // compares references.
    Object listenedThreadFactory = config.listener != ThreadPoolListener.NO_OP ? new ThreadPoolListenerFactory((ThreadFactory) poolThreadFactory) : poolThreadFactory;
    int numThreads = config.numThreads;
    ThreadPoolStatsTracker taskTracker = tracker;
    // Both hooks call the same tracker as the thread factory, so with metrics off they go to the
    // no-op tracker.
    Runnable onTaskStart = () -> taskTracker.onTaskStart();
    AndroidExecutorsModule$$ExternalSyntheticLambda3 onTaskEnd = new AndroidExecutorsModule$$ExternalSyntheticLambda3(tracker);
    // The pool is sized from config.numThreads, for example 4 when no override is given.
    FixedThreadPool pool = new FixedThreadPool(numThreads, (ThreadFactory) listenedThreadFactory, onTaskStart, onTaskEnd);
    AbstractExecutorService executorService = pool;
    // Present only when an alert mode exists, so the alert mode's get below cannot find it absent.
    if (trackingThreadFactory.isPresent()) {
      Object monitoredThreadFactory = trackingThreadFactory.get();
      AndroidExecutorsModule$$ExternalSyntheticLambda4 poolCallback = new AndroidExecutorsModule$$ExternalSyntheticLambda4(pool);
      // The monitoring executor wraps the pool and gets the monitoring settings, the tracking
      // factory and a callback holding the bare pool.
      executorService = new ThreadMonitoring$MonitoringFixedThreadPoolExecutor((ThreadMonitoringAlertMode) threadMonitoringAlertMode.get(),
          threadMonitoringConfiguration, threadMonitoring.shouldLogRunnableToString, threadMonitoring.timeoutScheduler,
          (ThreadMonitoring$TrackingThreadFactory) monitoredThreadFactory, executorService, poolCallback);
    }
    // Callbacks are added through maybeAddCallbacks with the migration Optional, before listening
    // decoration, so the decorator sits outermost.
    ListeningExecutorService listeningService = MoreExecutors.listeningDecorator(ExecutorServiceWithCallbacks.maybeAddCallbacks(migrationCallbacks,
        executorService));
    // Submitted work goes to the listening service built above, while the scheduler comes from the
    // injected provider.
    return new DelegateScheduledExecutorService(listeningService, scheduler);
  }
}
