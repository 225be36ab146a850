package com.google.android.libraries.performance.primes.sampling;

import java.util.Random;

/** The histogram the sampling strategies share; it draws its samples from the given random. */
public final class ApproximateHistogram {
    public final Random random;

    public ApproximateHistogram(Random random) {
        this.random = random;
    }
}
