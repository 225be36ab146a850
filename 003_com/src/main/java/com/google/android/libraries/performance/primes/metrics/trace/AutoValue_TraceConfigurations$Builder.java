/*
 * Builder for trace configurations whose fields are set directly; build needs both of them set.
 */
package com.google.android.libraries.performance.primes.metrics.trace;

public final class AutoValue_TraceConfigurations$Builder {
    public int enablement$ar$edu;
    public Float samplingProbability;

    public AutoValue_TraceConfigurations$Builder() {}

    public TraceConfigurations build() {
        // Enablement 0 and a null boxed probability mean unset; with neither set, the message is
        // "Missing required properties: enablement samplingProbability".
        if (samplingProbability == null || enablement$ar$edu == 0) {
            throw new IllegalStateException("Missing required properties:"
                    + (enablement$ar$edu == 0 ? " enablement" : "")
                    + (samplingProbability == null ? " samplingProbability" : ""));
        }
        return new AutoValue_TraceConfigurations(enablement$ar$edu, samplingProbability);
    }
}
