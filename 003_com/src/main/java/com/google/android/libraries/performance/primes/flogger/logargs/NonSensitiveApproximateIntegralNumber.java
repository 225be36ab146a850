package com.google.android.libraries.performance.primes.flogger.logargs;

/** A number that may be logged as is: it carries nothing about the user. */
public final class NonSensitiveApproximateIntegralNumber {
    private final long value;

    public NonSensitiveApproximateIntegralNumber(long value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
