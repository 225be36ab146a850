package com.google.android.libraries.performance.primes;

/** Primes' flag values, as the older start-up path hands them to the initialization. */
public final class PrimesFlags {
}
