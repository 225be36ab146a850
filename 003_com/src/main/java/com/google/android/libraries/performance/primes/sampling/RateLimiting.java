package com.google.android.libraries.performance.primes.sampling;

import javax.inject.Provider;

/** A limit of samples per day; the limit is read from its provider when it is applied. */
public final class RateLimiting {
    public final Provider samplesPerDay;

    public RateLimiting(Provider samplesPerDay) {
        this.samplesPerDay = samplesPerDay;
    }
}
