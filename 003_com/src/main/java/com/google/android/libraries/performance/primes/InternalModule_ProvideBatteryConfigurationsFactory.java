/*
 * Supplies the battery configuration from PrimesConfigurations, or a newly built configuration
 * with enabled set to false when none is present, so injection never receives an absent value.
 */
package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.metrics.battery.BatteryConfigurations;
import com.google.android.libraries.performance.primes.metrics.battery.BatteryConfigurations$Builder;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternalModule_ProvideBatteryConfigurationsFactory implements Factory<BatteryConfigurations> {
    private final Provider<PrimesConfigurations> configurationsProvider;

    @Override // javax.inject.Provider
    public final BatteryConfigurations get() {
        BatteryConfigurations provideBatteryConfigurations;
        Optional<BatteryConfigurations> batteryConfigurations = this.configurationsProvider.get().batteryConfigurations();
        // The disabled fallback is built on every call, even when a configuration is present,
        // because Optional.or takes its default as an already evaluated argument.
        BatteryConfigurations$Builder newBuilder = BatteryConfigurations.newBuilder();
        newBuilder.setEnabled$ar$ds(false);
        // Guava's Optional.or returns the contained configuration when present and the disabled
        // fallback otherwise.
        provideBatteryConfigurations = batteryConfigurations.or(newBuilder.build());
        // Both branches above give a built object, so this check fails only if build() itself
        // returned null.
        Preconditions.checkNotNull$ar$ds$40668187_3(provideBatteryConfigurations, "Cannot return null from a non-@Nullable @Provides method");
        return provideBatteryConfigurations;
    }

    public InternalModule_ProvideBatteryConfigurationsFactory(Provider<PrimesConfigurations> configurationsProvider) {
        this.configurationsProvider = configurationsProvider;
    }
}
