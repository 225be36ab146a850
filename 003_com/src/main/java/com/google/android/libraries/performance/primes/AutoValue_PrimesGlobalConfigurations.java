/*
 * Immutable holder for the supplier of the component name. All three Object methods tolerate a
 * null supplier: equals treats two nulls as equal, hashCode uses 0 for null, and toString prints
 * "null".
 */
package com.google.android.libraries.performance.primes;

import com.google.common.base.Supplier;

final class AutoValue_PrimesGlobalConfigurations extends PrimesGlobalConfigurations {
    private final Supplier<NoPiiString> componentNameSupplier;

    @Override // com.google.android.libraries.performance.primes.PrimesGlobalConfigurations
    final Supplier<NoPiiString> getComponentNameSupplier() {
        return this.componentNameSupplier;
    }

    public final String toString() {
        String valueOf = String.valueOf(this.componentNameSupplier);
        // The fixed prefix and the closing brace take exactly 50 characters, so the buffer fits
        // the whole string without growing.
        StringBuilder sb = new StringBuilder(valueOf.length() + 50);
        sb.append("PrimesGlobalConfigurations{componentNameSupplier=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PrimesGlobalConfigurations) {
            Supplier<NoPiiString> supplier = this.componentNameSupplier;
            Supplier<NoPiiString> supplier2 = ((PrimesGlobalConfigurations) obj).getComponentNameSupplier();
            // Non-null suppliers are compared with their own equals, which for a lambda means
            // identity.
            return supplier == null ? supplier2 == null : supplier.equals(supplier2);
        }
        return false;
    }

    public final int hashCode() {
        Supplier<NoPiiString> supplier = this.componentNameSupplier;
        // With a null supplier this is 0 ^ 1000003, which is 1000003.
        return (supplier == null ? 0 : supplier.hashCode()) ^ 1000003;
    }

    AutoValue_PrimesGlobalConfigurations(Supplier<NoPiiString> componentNameSupplier) {
        this.componentNameSupplier = componentNameSupplier;
    }
}
