/*
 * Immutable trace configuration made by its builder after both properties were checked; the
 * getters return the stored values and toString shows them.
 */
package com.google.android.libraries.performance.primes.metrics.trace;

public final class AutoValue_TraceConfigurations extends TraceConfigurations {
    public final int enablement$ar$edu;
    public final float samplingProbability;

    /**
     * The boxed probability from the builder arrives here already unboxed to a float.
     */
    public AutoValue_TraceConfigurations(int enablement, float samplingProbability) {
        this.enablement$ar$edu = enablement;
        this.samplingProbability = samplingProbability;
    }

    @Override
    public int getEnablement$ar$edu() {
        return enablement$ar$edu;
    }

    @Override
    public float getSamplingProbability() {
        return samplingProbability;
    }

    @Override
    public String toString() {
        return "TraceConfigurations{enablement=" + enablement$ar$edu + ", samplingProbability=" + samplingProbability + "}";
    }
}
