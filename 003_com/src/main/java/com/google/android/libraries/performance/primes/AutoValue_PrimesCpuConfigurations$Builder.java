/*
 * Collects the four CPU sampling settings one at a time and turns them into an immutable
 * PrimesCpuConfigurations. Each field stays null until its setter runs, and build refuses to
 * finish until all four are set.
 */
package com.google.android.libraries.performance.primes;

final class AutoValue_PrimesCpuConfigurations$Builder extends PrimesCpuConfigurations$Builder {
    /**
     * Boxed types let null mean "not set yet", which build checks.
     */
    public Boolean enabled;
    public Integer initialDelay;
    public Integer numSamples;
    public Integer timeBetweenSamples;

    @Override
    public final PrimesCpuConfigurations$Builder setEnabled(boolean enabled) {
        this.enabled = Boolean.valueOf(enabled);
        return this;
    }

    @Override
    public final PrimesCpuConfigurations$Builder setNumSamples(int numSamples) {
        this.numSamples = Integer.valueOf(numSamples);
        return this;
    }

    @Override
    public final PrimesCpuConfigurations$Builder setInitialDelay(int initialDelay) {
        this.initialDelay = Integer.valueOf(initialDelay);
        return this;
    }

    @Override
    public final PrimesCpuConfigurations$Builder setTimeBetweenSamples(int timeBetweenSamples) {
        this.timeBetweenSamples = Integer.valueOf(timeBetweenSamples);
        return this;
    }

    @Override
    public final PrimesCpuConfigurations build() {
        // Each missing name is appended with a leading space, so setting only enabled and
        // numSamples yields " initialDelay timeBetweenSamples".
        String missing = "";
        if (this.enabled == null) {
            missing = missing + " enabled";
        }
        if (this.numSamples == null) {
            missing = String.valueOf(missing).concat(" numSamples");
        }
        if (this.initialDelay == null) {
            missing = String.valueOf(missing).concat(" initialDelay");
        }
        if (this.timeBetweenSamples == null) {
            missing = String.valueOf(missing).concat(" timeBetweenSamples");
        }
        if (missing.isEmpty()) {
            // Arguments follow the constructor's order, in which numSamples comes before
            // initialDelay.
            return new AutoValue_PrimesCpuConfigurations(this.enabled.booleanValue(), this.numSamples.intValue(), this.initialDelay.intValue(), this.timeBetweenSamples.intValue());
        }
        String valueOf = String.valueOf(missing);
        // Here missing is never empty, so the message is the prefix plus the names, e.g. "Missing
        // required properties: initialDelay timeBetweenSamples".
        throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }
}
