/*
 * Builds a ChimeNotificationsRefresher from nine providers. Only some are resolved when get runs:
 * the task scheduler, periodic task manager, refresh task and refresh job are created immediately,
 * the job scheduling API is deferred behind a Lazy, and the last four providers are passed through
 * unresolved so the refresher can obtain those values itself whenever it needs them.
 */
package com.google.android.libraries.notifications.entrypoints.refresh.impl;

import com.google.android.libraries.notifications.entrypoints.restart.RefreshNotificationsChimeTask;
import com.google.android.libraries.notifications.internal.periodic.ChimePeriodicTaskManager;
import com.google.android.libraries.notifications.platform.internal.job.GnpJob;
import com.google.android.libraries.notifications.scheduled.ChimeTaskSchedulerApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChimeNotificationsRefresher_Factory
        implements Factory
{
    private final Provider chimePeriodicTaskManagerProvider;
    private final Provider chimeRefreshNotificationsJobProvider;
    private final Provider chimeTaskSchedulerApiProvider;
    private final Provider chimeThreadStorageProvider;
    private final Provider disableNotificationResurfacingProvider;
    private final Provider gnpAccountStorageProvider;
    private final Provider gnpJobSchedulingApiProvider;
    private final Provider refreshNotificationsChimeTaskProvider;
    private final Provider trayNotificationFinderProvider;

    /**
     * Providers are kept unresolved; the parameter order is the one callers pass and differs from
     * the field declaration order.
     */
    public ChimeNotificationsRefresher_Factory(Provider chimeTaskSchedulerApiProvider, Provider gnpJobSchedulingApiProvider, Provider chimePeriodicTaskManagerProvider, Provider refreshNotificationsChimeTaskProvider, Provider chimeRefreshNotificationsJobProvider, Provider disableNotificationResurfacingProvider, Provider chimeThreadStorageProvider, Provider gnpAccountStorageProvider, Provider trayNotificationFinderProvider) {
        this.chimeTaskSchedulerApiProvider = chimeTaskSchedulerApiProvider;
        this.gnpJobSchedulingApiProvider = gnpJobSchedulingApiProvider;
        this.chimePeriodicTaskManagerProvider = chimePeriodicTaskManagerProvider;
        this.refreshNotificationsChimeTaskProvider = refreshNotificationsChimeTaskProvider;
        this.chimeRefreshNotificationsJobProvider = chimeRefreshNotificationsJobProvider;
        this.disableNotificationResurfacingProvider = disableNotificationResurfacingProvider;
        this.chimeThreadStorageProvider = chimeThreadStorageProvider;
        this.gnpAccountStorageProvider = gnpAccountStorageProvider;
        this.trayNotificationFinderProvider = trayNotificationFinderProvider;
    }

    @Override
    public final Object get()
    {
        // The refresh job slot must be a
        // RefreshNotificationsModule_Companion_ProvideRefreshNotificationsGnpJobFactory, whose get
        // wraps a RefreshNotificationsChimeTask fetched from its own task provider, so the task
        // handed in here and the one inside the job come from separate lookups. The job scheduling
        // API is wrapped with DoubleCheck.lazy, creating it at most once on first use.
        return new ChimeNotificationsRefresher((ChimeTaskSchedulerApi)chimeTaskSchedulerApiProvider.get(), DoubleCheck.lazy(gnpJobSchedulingApiProvider), (ChimePeriodicTaskManager)chimePeriodicTaskManagerProvider.get(), (RefreshNotificationsChimeTask)refreshNotificationsChimeTaskProvider.get(), ((RefreshNotificationsModule_Companion_ProvideRefreshNotificationsGnpJobFactory)chimeRefreshNotificationsJobProvider).get(), disableNotificationResurfacingProvider, chimeThreadStorageProvider, gnpAccountStorageProvider, trayNotificationFinderProvider);
    }
}
