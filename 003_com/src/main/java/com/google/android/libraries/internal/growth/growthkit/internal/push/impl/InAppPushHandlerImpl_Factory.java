/*
 * Builds InAppPushHandlerImpl instances for dependency injection by holding five providers and
 * resolving them only when get() is called. Each get() call constructs a new handler. Four
 * dependencies are resolved into instances, while the growthkit-enabled provider is handed over as
 * is.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.push.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.sync.push.GnpInAppSyncJob_Factory;
import com.google.android.libraries.notifications.platform.internal.clearcut.GnpClearcutLogger;
import com.google.android.libraries.notifications.platform.internal.clearcut.impl.GnpLogEventFactoryImpl;
import com.google.android.libraries.notifications.platform.internal.job.GnpJobSchedulingApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InAppPushHandlerImpl_Factory implements Factory {
    private final Provider gnpJobSchedulingApiProvider;
    private final Provider inAppSyncJobProvider;
    private final Provider clearcutLoggerProvider;
    private final Provider logEventFactoryProvider;
    /**
     * Passed to the handler unresolved, so this factory never reads its value when building the
     * handler.
     */
    private final Provider growthkitEnabledProvider;

    /**
     * Only stores the providers, so nothing is resolved until get().
     */
    public InAppPushHandlerImpl_Factory(Provider gnpJobSchedulingApiProvider, Provider inAppSyncJobProvider, Provider clearcutLoggerProvider, Provider logEventFactoryProvider, Provider growthkitEnabledProvider) {
        this.gnpJobSchedulingApiProvider = gnpJobSchedulingApiProvider;
        this.inAppSyncJobProvider = inAppSyncJobProvider;
        this.clearcutLoggerProvider = clearcutLoggerProvider;
        this.logEventFactoryProvider = logEventFactoryProvider;
        this.growthkitEnabledProvider = growthkitEnabledProvider;
    }

    /** {@inheritDoc} */
    @Override
    public final Object get() {
        // The in-app sync job provider is cast to GnpInAppSyncJob_Factory before its own get() is
        // called, so a provider of any other class fails here with ClassCastException. The other
        // providers are cast after get(), which fails the same way if a provider returns a value
        // of the wrong type.
        return new InAppPushHandlerImpl((GnpJobSchedulingApi) this.gnpJobSchedulingApiProvider.get(), ((GnpInAppSyncJob_Factory) this.inAppSyncJobProvider).get(), (GnpClearcutLogger) this.clearcutLoggerProvider.get(), (GnpLogEventFactoryImpl) this.logEventFactoryProvider.get(), this.growthkitEnabledProvider);
    }
}
