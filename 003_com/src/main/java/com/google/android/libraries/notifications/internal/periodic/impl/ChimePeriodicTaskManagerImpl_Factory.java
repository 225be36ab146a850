/*
 * Dagger factory that wires ChimePeriodicTaskManagerImpl from a task scheduler API, a lazily
 * resolved job scheduling API, the periodic task and the periodic job. Each get builds a new
 * manager and pulls fresh values from the three eager providers at that moment.
 */
package com.google.android.libraries.notifications.internal.periodic.impl;

import com.google.android.libraries.notifications.platform.internal.job.GnpJob;
import com.google.android.libraries.notifications.scheduled.ChimeTask;
import com.google.android.libraries.notifications.scheduled.ChimeTaskSchedulerApi;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChimePeriodicTaskManagerImpl_Factory implements Factory {
    private final Provider chimePeriodicJobProvider;
    private final Provider chimePeriodicTaskProvider;
    private final Provider chimeTaskSchedulerApiProvider;
    private final Provider gnpJobSchedulingApiProvider;

    /**
     * Callers must pass the providers in this parameter order, which differs from the order in
     * which the fields are declared.
     */
    public ChimePeriodicTaskManagerImpl_Factory(Provider chimeTaskSchedulerApiProvider, Provider gnpJobSchedulingApiProvider, Provider chimePeriodicTaskProvider, Provider chimePeriodicJobProvider) {
        this.chimeTaskSchedulerApiProvider = chimeTaskSchedulerApiProvider;
        this.gnpJobSchedulingApiProvider = gnpJobSchedulingApiProvider;
        this.chimePeriodicTaskProvider = chimePeriodicTaskProvider;
        this.chimePeriodicJobProvider = chimePeriodicJobProvider;
    }

    @Override
    public final Object get() {
        ChimeTaskSchedulerApi chimeTaskSchedulerApi = (ChimeTaskSchedulerApi) this.chimeTaskSchedulerApiProvider.get();
        // DoubleCheck.lazy defers calling the job-scheduling provider until the manager first asks
        // for the value, then keeps that one value for this manager.
        Lazy lazy = DoubleCheck.lazy(this.gnpJobSchedulingApiProvider);
        return new ChimePeriodicTaskManagerImpl(chimeTaskSchedulerApi, lazy, (ChimeTask) this.chimePeriodicTaskProvider.get(), (GnpJob) this.chimePeriodicJobProvider.get());
    }
}
