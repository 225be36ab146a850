/*
 * Immutable value holding whether CPU sampling is on, how many samples to take, the initial delay
 * and the gap between samples. Equality and hashing cover all four fields. Equals accepts any
 * PrimesCpuConfigurations and reads its getters, so another subclass holding the same values
 * compares equal.
 */
package com.google.android.libraries.performance.primes;

final class AutoValue_PrimesCpuConfigurations extends PrimesCpuConfigurations {
    private final boolean enabled;
    private final int initialDelay;
    private final int numSamples;
    private final int timeBetweenSamples;

    @Override // com.google.android.libraries.performance.primes.PrimesCpuConfigurations
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override // com.google.android.libraries.performance.primes.PrimesCpuConfigurations
    public final int getNumSamples() {
        return this.numSamples;
    }

    @Override // com.google.android.libraries.performance.primes.PrimesCpuConfigurations
    public final int getInitialDelay() {
        return this.initialDelay;
    }

    @Override // com.google.android.libraries.performance.primes.PrimesCpuConfigurations
    public final int getTimeBetweenSamples() {
        return this.timeBetweenSamples;
    }

    public final String toString() {
        boolean enabled = this.enabled;
        int numSamples = this.numSamples;
        int initialDelay = this.initialDelay;
        int timeBetweenSamples = this.timeBetweenSamples;
        // 120 is only the starting capacity, and the builder grows if needed; a sample result is
        // PrimesCpuConfigurations{enabled=true, numSamples=3, initialDelay=0,
        // timeBetweenSamples=10}.
        StringBuilder sb = new StringBuilder(120);
        sb.append("PrimesCpuConfigurations{enabled=");
        sb.append(enabled);
        sb.append(", numSamples=");
        sb.append(numSamples);
        sb.append(", initialDelay=");
        sb.append(initialDelay);
        sb.append(", timeBetweenSamples=");
        sb.append(timeBetweenSamples);
        sb.append("}");
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PrimesCpuConfigurations) {
            PrimesCpuConfigurations other = (PrimesCpuConfigurations) obj;
            return this.enabled == other.isEnabled() && this.numSamples == other.getNumSamples() && this.initialDelay == other.getInitialDelay() && this.timeBetweenSamples == other.getTimeBetweenSamples();
        }
        return false;
    }

    public final int hashCode() {
        // Takes enabled as 1231 or 1237, as Boolean.hashCode does, and XORs it with 1000003. Then,
        // for each int field in the order numSamples, initialDelay, timeBetweenSamples, it
        // multiplies by 1000003 and XORs the field in. Overflow wraps silently.
        return (((((((true != this.enabled ? 1237 : 1231) ^ 1000003) * 1000003) ^ this.numSamples) * 1000003) ^ this.initialDelay) * 1000003) ^ this.timeBetweenSamples;
    }

    /**
     * Parameter order differs from the field declaration order (numSamples before initialDelay),
     * and callers must match it.
     */
    AutoValue_PrimesCpuConfigurations(boolean enabled, int numSamples, int initialDelay, int timeBetweenSamples) {
        this.enabled = enabled;
        this.numSamples = numSamples;
        this.initialDelay = initialDelay;
        this.timeBetweenSamples = timeBetweenSamples;
    }
}
