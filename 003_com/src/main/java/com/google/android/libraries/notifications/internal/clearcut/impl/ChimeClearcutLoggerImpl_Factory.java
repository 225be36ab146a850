/*
 * Assembles a ChimeClearcutLoggerImpl for Dagger from ten providers and one locally created
 * object. get() resolves the application context, config, environment, target-creator and
 * render-context helpers, the Clearcut logger factory, channel helper, executor API and random
 * source, builds a new GnpPhenotypeContextInitImpl, and passes ten arguments positionally to the
 * constructor. A new logger is built on every call.
 */
package com.google.android.libraries.notifications.internal.clearcut.impl;

import android.content.Context;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.internal.rpc.RenderContextHelper;
import com.google.android.libraries.notifications.internal.systemtray.NotificationChannelHelper;
import com.google.android.libraries.notifications.platform.common.impl.GnpClearcutLoggerFactoryImpl;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.executor.GnpExecutorApi;
import com.google.android.libraries.notifications.platform.internal.config.GnpConfigModule_ProvideGnpEnvironmentFactory;
import com.google.android.libraries.notifications.platform.internal.config.GnpEnvironment;
import com.google.android.libraries.notifications.platform.internal.rpc.TargetCreatorHelper;
import com.google.android.libraries.notifications.platform.phenotype.impl.GnpPhenotypeContextInitImpl;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Random;

public final class ChimeClearcutLoggerImpl_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider gnpConfigProvider;
    private final Provider gnpEnvironmentProvider;
    private final Provider clockProvider;
    private final Provider targetCreatorHelperProvider;
    private final Provider renderContextHelperProvider;
    private final Provider clearcutLoggerFactoryProvider;
    private final Provider notificationChannelHelperProvider;
    private final Provider gnpExecutorApiProvider;
    private final Provider randomProvider;

    /**
     * The providers are only stored; none is invoked until get(), so creating the factory triggers
     * no dependency lookups.
     */
    public ChimeClearcutLoggerImpl_Factory(Provider contextProvider, Provider gnpConfigProvider,
            Provider gnpEnvironmentProvider, Provider clockProvider,
            Provider targetCreatorHelperProvider, Provider renderContextHelperProvider,
            Provider clearcutLoggerFactoryProvider, Provider notificationChannelHelperProvider,
            Provider gnpExecutorApiProvider, Provider randomProvider) {
        this.contextProvider = contextProvider;
        this.gnpConfigProvider = gnpConfigProvider;
        this.gnpEnvironmentProvider = gnpEnvironmentProvider;
        this.clockProvider = clockProvider;
        this.targetCreatorHelperProvider = targetCreatorHelperProvider;
        this.renderContextHelperProvider = renderContextHelperProvider;
        this.clearcutLoggerFactoryProvider = clearcutLoggerFactoryProvider;
        this.notificationChannelHelperProvider = notificationChannelHelperProvider;
        this.gnpExecutorApiProvider = gnpExecutorApiProvider;
        this.randomProvider = randomProvider;
    }

    @Override
    public final Object get() {
        // Context and environment come from casts to concrete generated factories, so the
        // component must wire exactly those classes or get() fails with ClassCastException; the
        // other providers go through the Provider interface with a cast on the result.
        Context context = ((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get();
        GnpConfig gnpConfig = (GnpConfig) this.gnpConfigProvider.get();
        GnpEnvironment gnpEnvironment = ((GnpConfigModule_ProvideGnpEnvironmentFactory) this.gnpEnvironmentProvider).get();
        // The clock is resolved but not handed to the logger.
        SystemClockImpl clock = (SystemClockImpl) this.clockProvider.get();
        TargetCreatorHelper targetCreatorHelper = (TargetCreatorHelper) this.targetCreatorHelperProvider.get();
        RenderContextHelper renderContextHelper = (RenderContextHelper) this.renderContextHelperProvider.get();
        GnpClearcutLoggerFactoryImpl clearcutLoggerFactory = (GnpClearcutLoggerFactoryImpl) this.clearcutLoggerFactoryProvider.get();
        NotificationChannelHelper notificationChannelHelper = (NotificationChannelHelper) this.notificationChannelHelperProvider.get();
        GnpExecutorApi gnpExecutorApi = (GnpExecutorApi) this.gnpExecutorApiProvider.get();
        // Not injected: a fresh instance is made with the no-argument constructor on every get(),
        // so each logger gets its own and no provider exists for it.
        GnpPhenotypeContextInitImpl phenotypeContextInit = new GnpPhenotypeContextInitImpl();
        // Random is injected rather than created here, so the component decides whether loggers
        // share one random source.
        Random random = (Random) this.randomProvider.get();
        return new ChimeClearcutLoggerImpl(context, gnpConfig, gnpEnvironment, targetCreatorHelper, renderContextHelper, clearcutLoggerFactory, notificationChannelHelper, gnpExecutorApi, phenotypeContextInit, random);
    }
}
