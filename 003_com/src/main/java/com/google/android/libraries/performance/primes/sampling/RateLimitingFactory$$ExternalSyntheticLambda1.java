/*
 * Provider whose get returns Integer.MAX_VALUE, autoboxed to an Integer, on every call.
 */
package com.google.android.libraries.performance.primes.sampling;

import javax.inject.Provider;

public final class RateLimitingFactory$$ExternalSyntheticLambda1 implements Provider {
    @Override
    public final Object get() {
        return Integer.MAX_VALUE;
    }
}
