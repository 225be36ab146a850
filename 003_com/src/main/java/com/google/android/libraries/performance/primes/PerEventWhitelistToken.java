/*
 * Stateless singleton: the private constructor leaves the eagerly created instance as the only
 * one.
 */
package com.google.android.libraries.performance.primes;

public final class PerEventWhitelistToken {
    public static final PerEventWhitelistToken instance = new PerEventWhitelistToken();

    public static PerEventWhitelistToken getInstance() {
        return instance;
    }

    private PerEventWhitelistToken() {
    }
}
