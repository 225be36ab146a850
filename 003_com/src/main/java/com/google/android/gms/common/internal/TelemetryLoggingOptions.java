package com.google.android.gms.common.internal;

/** Which API telemetry is logged for. */
public final class TelemetryLoggingOptions {
    public final String api;

    public TelemetryLoggingOptions(String api) {
        this.api = api;
    }
}
