/*
 * Holds two timing constants, 400 ms and 75 ms, as Kotlin Duration values. From Java these are the
 * encoded raw longs, so read them through Duration methods, not as milliseconds.
 */
package com.google.apps.dots.android.modules.revamp.compose.ve;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class VeConstants {
    public static final long debounceInterval;
    public static final long minDuration;

    static {
        long infinite = DurationKt.toDuration(Double.POSITIVE_INFINITY, DurationUnit.SECONDS); // Duration.INFINITE (private to Java)
        minDuration = DurationKt.toDuration(400, DurationUnit.MILLISECONDS);
        debounceInterval = DurationKt.toDuration(75, DurationUnit.MILLISECONDS);
    }
}
