/*
 * Static helper that returns the current epoch time in milliseconds from Instant.now().
 */
package com.google.android.libraries.logging.clock;

import j$.time.Instant;

public final class TruncatingClock {
    public static final long currentTimeMillis$ar$ds$1a7b8230_0() {
        return Instant.now().toEpochMilli();
    }
}
