package com.google.android.libraries.performance.primes;

/** Primes as wired for the app: gives the PrimesApi that {@link Primes#initialize} installs. */
public interface InternalComponent {
    PrimesApi primesApi();
}
