/*
 * Builder for PrimesGlobalConfigurations with one component name supplier. Unlike the CPU builder,
 * build does no check, so a supplier that was never set is passed on as null.
 */
package com.google.android.libraries.performance.primes;

import com.google.common.base.Supplier;

final class AutoValue_PrimesGlobalConfigurations$Builder extends PrimesGlobalConfigurations$Builder {
    private Supplier<NoPiiString> componentNameSupplier;

    @Override
    public final PrimesGlobalConfigurations$Builder setComponentNameSupplier(Supplier<NoPiiString> componentNameSupplier) {
        this.componentNameSupplier = componentNameSupplier;
        return this;
    }

    @Override
    public final PrimesGlobalConfigurations build() {
        return new AutoValue_PrimesGlobalConfigurations(this.componentNameSupplier);
    }
}
