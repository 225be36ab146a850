package com.google.android.libraries.performance.primes;

/** Primes' own supplier type (older API). */
public interface Supplier<T> {
    T get();
}
