/*
 * Builds the "Blocking" executor service. The injected thread factory is wrapped by the patched
 * wrapper and named "Blocking". When an alert mode is present, it is further wrapped in a
 * monitoring thread factory. An executor is then built over a SynchronousQueue with that factory,
 * may gain migration callbacks, is made listening, and is paired with the injected scheduler.
 * Unlike the background pool, no StrictMode policy or stats tracking is applied here.
 */
package com.google.android.libraries.concurrent;

import com.google.android.libraries.concurrent.monitoring.ThreadMonitoring;
import com.google.android.libraries.concurrent.monitoring.ThreadMonitoring$MonitoringThreadFactory;
import com.google.android.libraries.concurrent.monitoring.ThreadMonitoringAlertMode;
import com.google.android.libraries.concurrent.monitoring.ThreadMonitoringConfigurationModule_ProvideThreadMonitoringConfigurationFactory;
import com.google.android.libraries.concurrent.monitoring.ThreadMonitoring_Factory;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class AndroidExecutorsModule_ProvideBlockingListeningScheduledExecutorServiceFactory implements Factory {
  private final Provider threadFactoryProvider;

  private final Provider schedulerProvider;

  private final Provider threadMonitoringProvider;

  private final Provider migrationCallbacksProvider;

  private final Provider threadMonitoringConfigurationProvider;

  public AndroidExecutorsModule_ProvideBlockingListeningScheduledExecutorServiceFactory(
      Provider threadFactoryProvider,
      Provider schedulerProvider,
      Provider threadMonitoringProvider,
      Provider migrationCallbacksProvider,
      Provider threadMonitoringConfigurationProvider) {

    this.threadFactoryProvider = threadFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.threadMonitoringProvider = threadMonitoringProvider;
    this.migrationCallbacksProvider = migrationCallbacksProvider;
    this.threadMonitoringConfigurationProvider = threadMonitoringConfigurationProvider;
  }

  @Override
  public final Object get() {
    ThreadFactory threadFactory = (ThreadFactory) threadFactoryProvider.get();
    ListeningScheduledExecutorService scheduler = (ListeningScheduledExecutorService) schedulerProvider.get();
    // The migration callbacks Optional is read directly from the InstanceFactory's instance field,
    // so this provider must be an InstanceFactory.
    Object migrationCallbacksInstance = ((InstanceFactory) migrationCallbacksProvider).instance;
    ThreadMonitoring threadMonitoring = ((ThreadMonitoring_Factory) threadMonitoringProvider).get();
    Optional migrationCallbacks = (Optional) migrationCallbacksInstance;
    ((ThreadMonitoringConfigurationModule_ProvideThreadMonitoringConfigurationFactory) threadMonitoringConfigurationProvider)
        .get();
    PatchedContextClassLoaderThreadFactory$$ExternalSyntheticLambda0 patchedThreadFactory = new PatchedContextClassLoaderThreadFactory$$ExternalSyntheticLambda0(threadFactory);
    ThreadFactory namedThreadFactory = AndroidExecutorsModule.withName("Blocking",
        new AndroidExecutorsModule$$ExternalSyntheticLambda1(patchedThreadFactory));
    Optional threadMonitoringAlertMode = threadMonitoring.threadMonitoringAlertMode;
    // Optional.or picks the monitoring factory when an alert mode is present, and otherwise falls
    // back to the named factory.
    ThreadFactory poolThreadFactory = (ThreadFactory) ((Optional) (!threadMonitoringAlertMode.isPresent() ? Absent.INSTANCE
        : Optional.of(new ThreadMonitoring$MonitoringThreadFactory((ThreadMonitoringAlertMode) threadMonitoringAlertMode.get(),
            namedThreadFactory)))).or(namedThreadFactory);
    // A SynchronousQueue stores no elements, so each task handed to the executor through it must
    // be taken by a thread at once.
    SynchronousQueue queue = new SynchronousQueue<>();
    ListeningExecutorService listeningService = MoreExecutors.listeningDecorator(ExecutorServiceWithCallbacks.maybeAddCallbacks(migrationCallbacks,
        new AndroidExecutorsModule$2(TimeUnit.SECONDS, queue, poolThreadFactory)));
    return new DelegateScheduledExecutorService(listeningService, scheduler);
  }
}
