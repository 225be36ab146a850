package com.google.apps.dots.android.modules.util;

/** Defines a simple abstraction to provide a consistent mechanism to get the current time in ms. */
public interface CurrentTimeProvider {
    /**
     * The value is in milliseconds since the epoch. It follows the wall clock, so it can jump
     * backwards.
     */
    long currentTimeMillis();
}
