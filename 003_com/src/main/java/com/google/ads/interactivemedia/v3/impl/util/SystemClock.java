/*
 * Returns the wall-clock time, which can jump whenever the system clock is changed.
 */
package com.google.ads.interactivemedia.v3.impl.util;

/** The wall clock. */
public class SystemClock implements Clock {
    @Override
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
