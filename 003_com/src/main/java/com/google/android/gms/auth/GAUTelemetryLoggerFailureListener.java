/*
 * Failure callback for a telemetry send that stores the elapsed-realtime time of the failed
 * attempt into the logger's logFailedTimestamp, making that logger skip events for the next 30
 * minutes.
 */
package com.google.android.gms.auth;

import com.google.android.gms.tasks.OnFailureListener;

public final class GAUTelemetryLoggerFailureListener implements OnFailureListener {
    public final GAUTelemetryLogger logger;
    public final long failedTimestamp;

    public GAUTelemetryLoggerFailureListener(GAUTelemetryLogger logger, long failedTimestamp) {
        this.logger = logger;
        this.failedTimestamp = failedTimestamp;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        this.logger.logFailedTimestamp.set(this.failedTimestamp);
    }
}
