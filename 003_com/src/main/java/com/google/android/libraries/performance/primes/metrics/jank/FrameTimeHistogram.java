package com.google.android.libraries.performance.primes.metrics.jank;

/** The histogram of rendered frame times of a jank measurement. */
public final class FrameTimeHistogram {
}
