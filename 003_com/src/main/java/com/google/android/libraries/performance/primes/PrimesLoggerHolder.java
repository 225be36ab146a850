package com.google.android.libraries.performance.primes;

import com.google.common.flogger.GoogleLogger;

/** The one logger that the Primes collectors log through. */
public final class PrimesLoggerHolder {
    public static final GoogleLogger singletonLogger =
            GoogleLogger.forInjectedClassName("com/google/android/libraries/performance/primes/PrimesLoggerHolder");

    private PrimesLoggerHolder() {}
}
