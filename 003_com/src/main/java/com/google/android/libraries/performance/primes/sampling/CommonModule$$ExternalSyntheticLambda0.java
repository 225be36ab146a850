package com.google.android.libraries.performance.primes.sampling;

import com.google.common.time.TimeSource;

import j$.time.Instant;

/** The sampling time source: the current wall-clock instant. */
public final class CommonModule$$ExternalSyntheticLambda0 implements TimeSource {
    @Override
    public final Instant instant() {
        return Instant.now();
    }
}
