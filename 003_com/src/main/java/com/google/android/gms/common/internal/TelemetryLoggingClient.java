package com.google.android.gms.common.internal;

import com.google.android.gms.tasks.Task;

/** Sends recorded API calls to Play services. */
public interface TelemetryLoggingClient {
    Task<Void> log(TelemetryData data);
}
