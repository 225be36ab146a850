/*
 * Supplies the crash configuration from PrimesConfigurations, or a newly built configuration with
 * enabled set to false when none is present, so injection never receives an absent value.
 */
package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.metrics.crash.CrashConfigurations;
import com.google.android.libraries.performance.primes.metrics.crash.CrashConfigurations$Builder;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternalModule_ProvideCrashConfigurationsFactory implements Factory<CrashConfigurations> {
    private final Provider<PrimesConfigurations> configurationsProvider;

    @Override // javax.inject.Provider
    public final CrashConfigurations get() {
        CrashConfigurations provideCrashConfigurations;
        Optional<CrashConfigurations> crashConfigurations = this.configurationsProvider.get().crashConfigurations();
        // The disabled fallback is built on every call, even when a configuration is present,
        // since Optional.or takes its default eagerly.
        CrashConfigurations$Builder newBuilder = CrashConfigurations.newBuilder();
        newBuilder.setEnabled$ar$ds$45faa6c0_0(false);
        // Guava's Optional.or yields the configured value when present and the disabled fallback
        // otherwise.
        provideCrashConfigurations = crashConfigurations.or(newBuilder.build());
        // This check fails only if build() itself returned null, because both branches above give
        // a built object.
        Preconditions.checkNotNull$ar$ds$40668187_3(provideCrashConfigurations, "Cannot return null from a non-@Nullable @Provides method");
        return provideCrashConfigurations;
    }

    public InternalModule_ProvideCrashConfigurationsFactory(Provider<PrimesConfigurations> configurationsProvider) {
        this.configurationsProvider = configurationsProvider;
    }
}
