/*
 * Dagger factory whose get fetches the application context from its provider and wraps the
 * latency-monitor provider in a DoubleCheck lazy. It then returns a new StartupTiming built with
 * no arguments on every call.
 */
package com.google.apps.dots.android.modules.util.startuptiming;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StartupTiming_Factory implements Factory {
    private final Provider appContextProvider;
    private final Provider latencyMonitorProvider;

    public StartupTiming_Factory(Provider appContextProvider, Provider latencyMonitorProvider) {
        this.appContextProvider = appContextProvider;
        this.latencyMonitorProvider = latencyMonitorProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.appContextProvider.get();
        DoubleCheck.lazy(this.latencyMonitorProvider);
        return new StartupTiming();
    }
}
