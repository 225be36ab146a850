package com.google.apps.dots.android.newsstand.primes;

/** The threads configuration's mark that Primes initializes after the first activity resume. */
public final class NSPrimes$$Lambda$1 {
    public NSPrimes$$Lambda$1() {
    }
}
