/*
 * Dagger factory that builds a GnpLogEventFactoryImpl from five providers. The factory keeps the
 * providers rather than their values. Every get() asks each provider for a value and passes the
 * values to a new GnpLogEventFactoryImpl, so each call returns a fresh instance unless the
 * providers themselves reuse objects.
 */
package com.google.android.libraries.notifications.platform.internal.clearcut.impl;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.config.GnpConfigModule_ProvideGnpEnvironmentFactory;
import com.google.android.libraries.notifications.platform.internal.config.GnpEnvironment;
import com.google.android.libraries.notifications.platform.internal.rpc.TargetCreatorHelper;
import com.google.android.libraries.notifications.platform.internal.util.request.RequestUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GnpLogEventFactoryImpl_Factory implements Factory<GnpLogEventFactoryImpl> {

    private final Provider<SystemClockImpl> clockProvider;
    private final Provider<GnpConfig> gnpConfigProvider;
    private final Provider<GnpEnvironment> gnpEnvironmentProvider;
    private final Provider<TargetCreatorHelper> targetCreatorHelperProvider;
    private final Provider<RequestUtil> requestUtilProvider;

    /**
     * Only stores the providers. No provider is invoked until get(), so a dependency that is not
     * yet available fails at get() time, not here.
     */
    public GnpLogEventFactoryImpl_Factory(Provider<SystemClockImpl> clockProvider, Provider<GnpConfig> gnpConfigProvider, Provider<GnpEnvironment> gnpEnvironmentProvider, Provider<TargetCreatorHelper> targetCreatorHelperProvider, Provider<RequestUtil> requestUtilProvider) {
        this.clockProvider = clockProvider;
        this.gnpConfigProvider = gnpConfigProvider;
        this.gnpEnvironmentProvider = gnpEnvironmentProvider;
        this.targetCreatorHelperProvider = targetCreatorHelperProvider;
        this.requestUtilProvider = requestUtilProvider;
    }

    /**
     * The arguments are fetched in the constructor's parameter order: clock, config, environment,
     * target helper and request util. Any provider exception reaches the caller before any
     * instance is built.
     */
    @Override
    public GnpLogEventFactoryImpl get() {
        // The environment provider is cast to
        // GnpConfigModule_ProvideGnpEnvironmentFactory, so any other Provider passed to
        // the constructor makes get() throw ClassCastException.
        return new GnpLogEventFactoryImpl(clockProvider.get(), gnpConfigProvider.get(), ((GnpConfigModule_ProvideGnpEnvironmentFactory) gnpEnvironmentProvider).get(), targetCreatorHelperProvider.get(), requestUtilProvider.get());
    }
}
