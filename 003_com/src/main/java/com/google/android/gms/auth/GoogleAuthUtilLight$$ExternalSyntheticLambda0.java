package com.google.android.gms.auth;

/** An accounts call to run on the token service: the features asked for, with the time it was asked. */
public final class GoogleAuthUtilLight$$ExternalSyntheticLambda0 {
    public final String[] features;
    public final GAUTelemetryLogger telemetryLogger;
    public final long startTimeMillis;
    public final long startElapsedRealtime;

    public GoogleAuthUtilLight$$ExternalSyntheticLambda0(String[] features, GAUTelemetryLogger telemetryLogger,
            long startTimeMillis, long startElapsedRealtime) {
        this.features = features;
        this.telemetryLogger = telemetryLogger;
        this.startTimeMillis = startTimeMillis;
        this.startElapsedRealtime = startElapsedRealtime;
    }
}
