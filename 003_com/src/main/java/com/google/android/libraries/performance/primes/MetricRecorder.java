package com.google.android.libraries.performance.primes;

/** The older API's metric recorder: only where a metric service records its metrics. */
final class MetricRecorder {
    private MetricRecorder() {
    }

    /** Where a metric service records: on the calling thread, or on the Primes executor. */
    enum RunIn {
        SAME_THREAD,
        BACKGROUND_THREAD
    }
}
