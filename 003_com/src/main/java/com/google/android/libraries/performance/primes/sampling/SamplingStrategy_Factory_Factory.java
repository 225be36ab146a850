/*
 * Builds SamplingStrategy$Factory objects for Dagger from three providers: a Random, an
 * ApproximateHistogram and a TimeSource. The constructor only stores the providers, and nothing is
 * resolved until get() runs.
 */
package com.google.android.libraries.performance.primes.sampling;

import com.google.common.time.TimeSource;

import dagger.internal.Factory;

import java.util.Random;

import javax.inject.Provider;

public final class SamplingStrategy_Factory_Factory implements Factory {
    private final Provider approximateHistogramProvider;
    private final Provider randomProvider;
    private final Provider timeSourceProvider;

    public SamplingStrategy_Factory_Factory(Provider randomProvider, Provider approximateHistogramProvider, Provider timeSourceProvider) {
        this.randomProvider = randomProvider;
        this.approximateHistogramProvider = approximateHistogramProvider;
        this.timeSourceProvider = timeSourceProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Each call resolves all three providers and returns a new SamplingStrategy$Factory. The
        // constructor takes the Random first, then the histogram, then the time source, so the
        // wiring must follow that order rather than the field order.
        Random random = (Random) this.randomProvider.get();
        ApproximateHistogram approximateHistogram = (ApproximateHistogram) this.approximateHistogramProvider.get();
        TimeSource timeSource = (TimeSource) this.timeSourceProvider.get();
        return new SamplingStrategy$Factory(random, approximateHistogram, timeSource);
    }
}
