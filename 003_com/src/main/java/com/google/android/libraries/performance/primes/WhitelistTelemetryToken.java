/*
 * Stateless singleton: the private constructor leaves the eagerly created instance as the only
 * one.
 */
package com.google.android.libraries.performance.primes;

public final class WhitelistTelemetryToken {
    public static final WhitelistTelemetryToken instance = new WhitelistTelemetryToken();

    public static WhitelistTelemetryToken getInstance() {
        return instance;
    }

    private WhitelistTelemetryToken() {
    }
}
