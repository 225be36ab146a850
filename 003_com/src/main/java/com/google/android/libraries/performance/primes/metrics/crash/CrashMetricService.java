package com.google.android.libraries.performance.primes.metrics.crash;

/** Crash reporting: Primes' handler for uncaught exceptions, installed or wrapped around another. */
public abstract class CrashMetricService {
    public abstract void setPrimesExceptionHandlerAsDefaultHandler();

    public abstract Thread.UncaughtExceptionHandler wrapUncaughtExceptionHandlerWithPrimesHandler(
            Thread.UncaughtExceptionHandler delegate);
}
