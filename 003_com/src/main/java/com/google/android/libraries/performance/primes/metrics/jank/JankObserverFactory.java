package com.google.android.libraries.performance.primes.metrics.jank;

/** Makes the frame observers of jank measurements. */
public final class JankObserverFactory {
}
