/*
 * Dagger factory that assembles a RestartIntentHandler from ten dependencies held as providers. On
 * each get it resolves nine of them eagerly, in constructor-argument order. It wraps the
 * job-scheduling provider in a lazy handle, so that dependency is created only when the handler
 * first asks for it. The refresh task and its GnpJob wrapper come from separate providers and are
 * passed as separate arguments.
 */
package com.google.android.libraries.notifications.entrypoints.restart;

import com.google.android.libraries.notifications.internal.clearcut.impl.ChimeClearcutLoggerImpl;
import com.google.android.libraries.notifications.internal.periodic.impl.ChimePeriodicTaskManagerImpl;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.job.GnpJob;
import com.google.android.libraries.notifications.registration.impl.ChimeRegistrationSyncerImpl;
import com.google.android.libraries.notifications.scheduled.ChimeTaskSchedulerApi;
import com.google.android.libraries.notifications.traymanager.ChimeTrayManagerApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class RestartIntentHandler_Factory implements Factory<RestartIntentHandler> {
  private final Provider<GnpConfig> gnpConfigProvider;

  private final Provider<ChimeRegistrationSyncerImpl> chimeRegistrationSyncerProvider;

  private final Provider<ChimeTrayManagerApi> chimeTrayManagerProvider;

  private final Provider<ChimeTaskSchedulerApi> chimeTaskSchedulerApiProvider;

  /**
   * Raw provider that this factory never calls directly; get only wraps it with DoubleCheck.lazy.
   */
  private final Provider gnpJobSchedulingApiProvider;

  /**
   * Raw Set of plugins, passed to the handler as the provider returns it.
   */
  private final Provider<Set> pluginsProvider;

  private final Provider<ChimeClearcutLoggerImpl> chimeClearcutLoggerProvider;

  private final Provider<ChimePeriodicTaskManagerImpl> chimePeriodicTaskManagerProvider;

  private final Provider<RefreshNotificationsChimeTask> refreshNotificationsChimeTaskProvider;

  /**
   * This provider and refreshNotificationsChimeTaskProvider are resolved by separate get calls.
   * The task given directly and any task inside the job are the same object only if the bindings
   * behind them share instances.
   */
  private final Provider<GnpJob> chimeRefreshNotificationsJobProvider;

  @Override
  public RestartIntentHandler get() {
    // DoubleCheck.lazy yields a Lazy that calls the provider at most once, on its first get, and
    // caches the result. Every other argument is resolved right away, so each call builds a new
    // handler from freshly provided values unless those providers cache.
    return new RestartIntentHandler(gnpConfigProvider.get(), chimeRegistrationSyncerProvider.get(), chimeTrayManagerProvider.get(), chimeTaskSchedulerApiProvider.get(), DoubleCheck.lazy(gnpJobSchedulingApiProvider), pluginsProvider.get(), chimeClearcutLoggerProvider.get(), chimePeriodicTaskManagerProvider.get(), refreshNotificationsChimeTaskProvider.get(), chimeRefreshNotificationsJobProvider.get());
  }

  public RestartIntentHandler_Factory(Provider<GnpConfig> gnpConfigProvider,
      Provider<ChimeRegistrationSyncerImpl> chimeRegistrationSyncerProvider,
      Provider<ChimeTrayManagerApi> chimeTrayManagerProvider,
      Provider<ChimeTaskSchedulerApi> chimeTaskSchedulerApiProvider,
      Provider gnpJobSchedulingApiProvider,
      Provider<Set> pluginsProvider,
      Provider<ChimeClearcutLoggerImpl> chimeClearcutLoggerProvider,
      Provider<ChimePeriodicTaskManagerImpl> chimePeriodicTaskManagerProvider,
      Provider<RefreshNotificationsChimeTask> refreshNotificationsChimeTaskProvider,
      Provider<GnpJob> chimeRefreshNotificationsJobProvider) {
    this.gnpConfigProvider = gnpConfigProvider;
    this.chimeRegistrationSyncerProvider = chimeRegistrationSyncerProvider;
    this.chimeTrayManagerProvider = chimeTrayManagerProvider;
    this.chimeTaskSchedulerApiProvider = chimeTaskSchedulerApiProvider;
    this.gnpJobSchedulingApiProvider = gnpJobSchedulingApiProvider;
    this.pluginsProvider = pluginsProvider;
    this.chimeClearcutLoggerProvider = chimeClearcutLoggerProvider;
    this.chimePeriodicTaskManagerProvider = chimePeriodicTaskManagerProvider;
    this.refreshNotificationsChimeTaskProvider = refreshNotificationsChimeTaskProvider;
    this.chimeRefreshNotificationsJobProvider = chimeRefreshNotificationsJobProvider;
  }
}
