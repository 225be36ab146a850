package com.google.android.gms.analytics.internal;

/** Settings the engine keeps between runs. */
public class PersistedConfig extends AnalyticsBase {
    PersistedConfig(AnalyticsContext analytics) {
        super(analytics);
    }
}
