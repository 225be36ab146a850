package com.google.ads.interactivemedia.v3.impl.util;

/** The time source of the SDK, replaced in tests. */
public interface Clock {
    long getCurrentTimeMillis();
}
