/*
 * Builds the set of startup metric services for injection. The set is empty unless the app class
 * load time was recorded, the timer enablement code equals 3 and the rate limit is positive. When
 * all three hold, the set holds one handler made by the handler factory.
 */
package com.google.android.libraries.performance.primes.metrics.startup;

import com.google.android.libraries.performance.primes.InternalModule_ProvideTimerConfigurationsFactory;
import com.google.android.libraries.performance.primes.metrics.timer.TimerConfigurations;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.RegularImmutableSet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrimesStartupDaggerModule_StartupMetricServiceFactory implements Factory {
    private final Provider<StartupMetricHandler> metricProvider;
    private final Provider<TimerConfigurations> timerConfigurationsProvider;

    public PrimesStartupDaggerModule_StartupMetricServiceFactory(Provider<StartupMetricHandler> metricProvider, Provider<TimerConfigurations> timerConfigurationsProvider) {
        this.metricProvider = metricProvider;
        this.timerConfigurationsProvider = timerConfigurationsProvider;
    }

    @Override
    public final Object get() {
        // Kept as a provider so a handler is only created in the enabled branch.
        Provider<StartupMetricHandler> startupMetricService = this.metricProvider;
        TimerConfigurations timerConfigurations = ((InternalModule_ProvideTimerConfigurationsFactory) this.timerConfigurationsProvider).get();
        // Any failed condition gives the empty set: for example, enablement 3 with a rate limit of
        // 0 still yields no service, and no handler is built.
        ImmutableSet services = (StartupMeasure.instance.appClassLoadedAt == null || timerConfigurations.getEnablement$ar$edu() != 3 || timerConfigurations.getRateLimitPerSecond() <= 0) ? RegularImmutableSet.EMPTY : ImmutableSet.of(((StartupMetricHandler_Factory) startupMetricService).get());
        Preconditions.checkNotNull$ar$ds$40668187_3(services, "Cannot return null from a non-@Nullable @Provides method");
        return services;
    }
}
