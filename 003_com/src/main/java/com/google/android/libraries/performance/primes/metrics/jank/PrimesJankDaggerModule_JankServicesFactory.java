/*
 * Builds the set of MetricService instances contributed for jank; the set holds zero or one
 * element. Unlike the Optional factory, it does not look at Shutdown or isEnabled. The choice
 * rests only on useTimeAnimator and getAllowTimeAnimator from the JankConfigurations. Because it
 * implements the raw Factory type, get() returns the ImmutableSet as an Object.
 */
package com.google.android.libraries.performance.primes.metrics.jank;

import com.google.android.libraries.performance.primes.InternalModule_ProvideJankConfigurationsFactory;
import com.google.android.libraries.performance.primes.metrics.core.MetricService;
import com.google.common.collect.ImmutableSet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimesJankDaggerModule_JankServicesFactory implements Factory {
    private final Provider<TimeAnimatorJankMetricServiceImpl> jankMetricProvider;
    private final Provider<FrameMetricServiceImpl> frameMetricProvider;
    private final Provider<JankConfigurations> jankConfigsProvider;

    public PrimesJankDaggerModule_JankServicesFactory(Provider<TimeAnimatorJankMetricServiceImpl> jankMetricProvider, Provider<FrameMetricServiceImpl> frameMetricProvider, Provider<JankConfigurations> jankConfigsProvider) {
        this.jankMetricProvider = jankMetricProvider;
        this.frameMetricProvider = frameMetricProvider;
        this.jankConfigsProvider = jankConfigsProvider;
    }

    @Override
    public final Object get() {
        Provider<TimeAnimatorJankMetricServiceImpl> timeAnimatorProvider = this.jankMetricProvider;
        Provider<FrameMetricServiceImpl> frameProvider = this.frameMetricProvider;
        JankConfigurations jankConfigurations = ((InternalModule_ProvideJankConfigurationsFactory) this.jankConfigsProvider).get();
        ImmutableSet<MetricService> services;
        // TimeAnimator requested but not allowed gives an empty set, the same case that yields
        // absent in the Optional factory.
        if (PrimesJankDaggerModule.useTimeAnimator(jankConfigurations) && !jankConfigurations.getAllowTimeAnimator()) {
            services = ImmutableSet.of();
        } else {
            // The disallowed case has already left through the branch above, so here the condition
            // is true exactly when useTimeAnimator holds. For example, useTimeAnimator false picks
            // the frame service whatever getAllowTimeAnimator returns.
            services = ImmutableSet.of((MetricService) (PrimesJankDaggerModule.useTimeAnimator(jankConfigurations) && jankConfigurations.getAllowTimeAnimator()
                    ? timeAnimatorProvider.get() : frameProvider.get()));
        }
        if (services != null) {
            return services;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
