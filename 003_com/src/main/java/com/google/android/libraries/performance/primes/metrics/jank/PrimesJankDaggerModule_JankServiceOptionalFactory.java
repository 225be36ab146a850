/*
 * Chooses which jank metric service, if any, to supply as an Optional JankMetricService. Once
 * shutdown is false and the jank configuration is enabled, PrimesJankDaggerModule.useTimeAnimator
 * chooses between the frame-metric implementation and the TimeAnimator implementation. The
 * TimeAnimator one is used only when getAllowTimeAnimator() is also true. Every other case returns
 * the shared absent Optional. Only the chosen provider is asked for an instance.
 */
package com.google.android.libraries.performance.primes.metrics.jank;

import com.google.android.libraries.performance.primes.InternalModule_ProvideJankConfigurationsFactory;
import com.google.android.libraries.performance.primes.Shutdown;
import com.google.common.base.Absent;
import com.google.common.base.Optional;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimesJankDaggerModule_JankServiceOptionalFactory implements Factory<Optional<JankMetricService>> {
    private final Provider<TimeAnimatorJankMetricServiceImpl> timeAnimatorJankMetricServiceProvider;
    private final Provider<FrameMetricServiceImpl> frameMetricServiceProvider;
    private final Provider<Shutdown> shutdownProvider;
    private final Provider<JankConfigurations> jankConfigsProvider;

    public PrimesJankDaggerModule_JankServiceOptionalFactory(Provider<TimeAnimatorJankMetricServiceImpl> timeAnimatorJankMetricServiceProvider, Provider<FrameMetricServiceImpl> frameMetricServiceProvider, Provider<Shutdown> shutdownProvider, Provider<JankConfigurations> jankConfigsProvider) {
        this.timeAnimatorJankMetricServiceProvider = timeAnimatorJankMetricServiceProvider;
        this.frameMetricServiceProvider = frameMetricServiceProvider;
        this.shutdownProvider = shutdownProvider;
        this.jankConfigsProvider = jankConfigsProvider;
    }

    @Override
    public final Optional<JankMetricService> get() {
        Provider<TimeAnimatorJankMetricServiceImpl> timeAnimatorProvider = this.timeAnimatorJankMetricServiceProvider;
        Provider<FrameMetricServiceImpl> frameProvider = this.frameMetricServiceProvider;
        Shutdown shutdown = this.shutdownProvider.get();
        // This cast requires jankConfigsProvider to be an
        // InternalModule_ProvideJankConfigurationsFactory.
        JankConfigurations jankConfigurations = ((InternalModule_ProvideJankConfigurationsFactory) this.jankConfigsProvider).get();
        // Shutdown is tested together with enablement, so a shut-down state gives absent even when
        // the configuration is enabled.
        if (!shutdown.shutdown && jankConfigurations.isEnabled()) {
            // When useTimeAnimator is false, the frame service is returned without consulting
            // getAllowTimeAnimator.
            if (!PrimesJankDaggerModule.useTimeAnimator(jankConfigurations)) {
                return Optional.<JankMetricService>of(frameProvider.get());
            }
            // With useTimeAnimator true but getAllowTimeAnimator false, control falls through to
            // absent rather than switching to the frame service.
            if (jankConfigurations.getAllowTimeAnimator()) {
                return Optional.<JankMetricService>of(timeAnimatorProvider.get());
            }
        }
        return (Optional<JankMetricService>) (Optional) Absent.INSTANCE;
    }
}
