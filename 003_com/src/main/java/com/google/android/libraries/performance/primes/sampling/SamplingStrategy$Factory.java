package com.google.android.libraries.performance.primes.sampling;

import com.google.common.time.TimeSource;

import java.util.Random;

/** Makes the sampling strategies over one random, one shared histogram and one time source. */
public final class SamplingStrategy$Factory {
    public final Random random;
    public final ApproximateHistogram approximateHistogram;
    public final TimeSource timeSource;

    public SamplingStrategy$Factory(
            Random random, ApproximateHistogram approximateHistogram, TimeSource timeSource) {
        this.random = random;
        this.approximateHistogram = approximateHistogram;
        this.timeSource = timeSource;
    }
}
