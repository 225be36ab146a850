package com.google.android.libraries.logging.clock.strategy.none;

/** The clock strategy that keeps times as they are (TruncatingClock's default). */
public final class NoTruncationStrategy {
}
