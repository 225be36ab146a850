package com.google.android.libraries.performance.primes.sampling;

import javax.inject.Provider;

/** Makes probability samplers; the random is resolved only when a sampler needs it. */
public final class ProbabilitySamplerFactory {
    public final Provider randomProvider;

    public ProbabilitySamplerFactory(Provider randomProvider) {
        this.randomProvider = randomProvider;
    }
}
