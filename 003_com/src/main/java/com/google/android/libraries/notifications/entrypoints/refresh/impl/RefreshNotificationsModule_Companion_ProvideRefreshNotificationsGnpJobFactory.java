/*
 * Produces the GnpJob for notification refresh: it takes a job wrapper factory and a refresh task
 * from two providers and asks the factory to wrap the task under a fixed job key.
 */
package com.google.android.libraries.notifications.entrypoints.refresh.impl;

import com.google.android.libraries.notifications.entrypoints.restart.RefreshNotificationsChimeTask;
import com.google.android.libraries.notifications.platform.internal.job.GnpJob;
import com.google.android.libraries.notifications.scheduled.impl.GnpJobChimeWrapperFactory;
import com.google.android.libraries.notifications.scheduled.impl.GnpJobChimeWrapperFactory_Factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefreshNotificationsModule_Companion_ProvideRefreshNotificationsGnpJobFactory
        implements Factory
{
    private final Provider factoryProvider;
    private final Provider taskProvider;

    public RefreshNotificationsModule_Companion_ProvideRefreshNotificationsGnpJobFactory(Provider factoryProvider, Provider taskProvider) {
        this.factoryProvider = factoryProvider;
        this.taskProvider = taskProvider;
    }

    @Override
    public final GnpJob get()
    {
        GnpJobChimeWrapperFactory factory = ((GnpJobChimeWrapperFactory_Factory)factoryProvider).get();
        RefreshNotificationsChimeTask task = (RefreshNotificationsChimeTask)taskProvider.get();
        // null check
        task.getClass();
        // The key string and the number are constants, so only the task differs between calls.
        return factory.create(task, "CHIME_REFRESH_NOTIFICATIONS", 9);
    }
}
