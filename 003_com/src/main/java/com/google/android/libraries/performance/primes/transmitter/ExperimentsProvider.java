package com.google.android.libraries.performance.primes.transmitter;

/** Experiment ids stamped on logged metrics; the no-op provider has none. */
public interface ExperimentsProvider {
    ExperimentsProvider NOOP_PROVIDER = () -> new int[0];

    int[] getExperimentIds();
}
