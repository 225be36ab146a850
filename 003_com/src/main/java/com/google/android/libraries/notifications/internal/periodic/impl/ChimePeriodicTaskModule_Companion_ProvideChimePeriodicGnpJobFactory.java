/*
 * Dagger factory that wraps the periodic task into a GnpJob through GnpJobChimeWrapperFactory,
 * under a fixed job name.
 */
package com.google.android.libraries.notifications.internal.periodic.impl;

import com.google.android.libraries.notifications.scheduled.impl.GnpJobChimeWrapperFactory;
import com.google.android.libraries.notifications.scheduled.impl.GnpJobChimeWrapperFactory_Factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChimePeriodicTaskModule_Companion_ProvideChimePeriodicGnpJobFactory implements Factory {
    private final Provider factoryProvider;
    private final Provider taskProvider;

    public ChimePeriodicTaskModule_Companion_ProvideChimePeriodicGnpJobFactory(Provider factoryProvider, Provider taskProvider) {
        this.factoryProvider = factoryProvider;
        this.taskProvider = taskProvider;
    }

    @Override
    public final Object get() {
        GnpJobChimeWrapperFactory factory = ((GnpJobChimeWrapperFactory_Factory) this.factoryProvider).get();
        ChimePeriodicTask task = (ChimePeriodicTask) this.taskProvider.get();
        // Throws NullPointerException if the task provider yields null, before any wrapper is
        // created.
        task.getClass();
        // The name and the number 7 are passed unchanged to the wrapper factory, and each get call
        // creates a new wrapper.
        return factory.create(task, "CHIME_PERIODIC_JOB", 7);
    }
}
