package com.google.android.libraries.performance.primes.transmitter;

/** A cookie to log metrics with instead of the device's; the no-op provider gives none (null). */
public interface ZwiebackCookieOverrideProvider {
    ZwiebackCookieOverrideProvider NOOP_PROVIDER = () -> null;

    String getZwiebackCookieOverride();
}
