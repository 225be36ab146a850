/*
 * Abstract builder: the one setter shown takes the supplier of the component name and returns the
 * builder, so calls chain into build.
 */
package com.google.android.libraries.performance.primes;

import com.google.common.base.Supplier;

/** Builds {@link PrimesGlobalConfigurations}. */
public abstract class PrimesGlobalConfigurations$Builder {
    public abstract PrimesGlobalConfigurations$Builder setComponentNameSupplier(Supplier<NoPiiString> componentNameSupplier);

    public abstract PrimesGlobalConfigurations build();
}
