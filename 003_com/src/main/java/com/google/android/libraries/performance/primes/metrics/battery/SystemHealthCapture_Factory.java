/*
 * Dagger factory that builds a new SystemHealthCapture on each get(). It expects its provider to
 * be an InstanceFactory, and reads that factory's stored instance directly as the Context.
 */
package com.google.android.libraries.performance.primes.metrics.battery;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SystemHealthCapture_Factory implements Factory {
    private final Provider applicationContextProvider;

    public SystemHealthCapture_Factory(Provider applicationContextProvider) {
        this.applicationContextProvider = applicationContextProvider;
    }

    @Override
    public final SystemHealthCapture get() {
        return new SystemHealthCapture((Context) ((InstanceFactory) this.applicationContextProvider).instance);
    }
}
