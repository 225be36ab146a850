package com.google.android.gms.analytics.internal;

/** Worker-thread task that sets the local dispatch period to 60 seconds. */
public final class AnalyticsBackend$1 implements Runnable {
    private final AnalyticsBackend backend;

    public AnalyticsBackend$1(AnalyticsBackend backend) {
        this.backend = backend;
    }

    @Override
    public final void run() {
        backend.localDispatchPeriodMillis = 60000L;
    }
}
