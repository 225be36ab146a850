package com.google.apps.dots.android.newsstand.primes;

/** The threads configuration's activity-resumed callback of the deferred Primes initialization. */
public final class NSPrimes$$Lambda$2 {
    public NSPrimes$$Lambda$2() {
    }
}
