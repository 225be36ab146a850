/*
 * Logs sampled records of API method calls through a telemetry client tagged "auth:gau". Each
 * logThrottledEvent call drops the event unless a random draw falls within the flag-controlled
 * sampling rate. It also drops the event if a send failed within the last 30 minutes. Otherwise it
 * sends one MethodInvocation. A failed send reaches GAUTelemetryLoggerFailureListener, which
 * writes logFailedTimestamp and so opens that 30-minute back-off window for this instance.
 */
package com.google.android.gms.auth;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.common.internal.service.InternalTelemetryLoggingClient;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import googledata.experiments.mobile.gmscore.auth_account_client.features.GoogleAuthUtilTelemetry;

import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Sampled telemetry logger for api calls.
 *
 * <p>This class is safe to use from multiple threads.
 */
public final class GAUTelemetryLogger {
    private final Supplier<TelemetryLoggingClient> telemetryLoggingClientSupplier;
    /**
     * Elapsed-realtime millis of the last failed send, or -1 if none has failed; written by
     * GAUTelemetryLoggerFailureListener, not by this class.
     */
    public final AtomicLong logFailedTimestamp;

    private GAUTelemetryLogger(Context context) {
        logFailedTimestamp = new AtomicLong(-1);
        TelemetryLoggingOptions options = new TelemetryLoggingOptions("auth:gau");
        // Memoized so the client is built at most once, on the first send rather than at
        // construction.
        telemetryLoggingClientSupplier =
                Suppliers.memoize(() -> new InternalTelemetryLoggingClient(context, options));
    }

    /**
     * Returns a logger instance that will attempt to log api usage.
     */
    public static GAUTelemetryLogger getInstance(Context context) {
        PhenotypeFlag.maybeInit(context);
        // Every call builds a new logger, so the back-off state belongs to each instance and is
        // not shared between them.
        return new GAUTelemetryLogger(context);
    }

    public synchronized void logThrottledEvent(
            int methodId, int errorCode, long startTimeMillis, long endTimeMillis, long startElapsedRealtime) {
        long curElapsedRealtime = elapsedRealtime();
        double samplingRate = GoogleAuthUtilTelemetry.INSTANCE.get().samplingRate();
        // nextFloat returns a value in [0,1); with samplingRate 0.1, a draw of 0.35 exceeds it and
        // the event is dropped, so about one call in ten gets through.
        if (new Random().nextFloat() > samplingRate) {
            return;
        }
        // Skip logging for 30 minutes after a failed log attempt.
        long failedTime = logFailedTimestamp.get();
        // Example: a failure at 1,000,000 ms and now at 2,500,000 ms gives 1,500,000 ms, inside
        // the 1,800,000 ms window, so this event is skipped.
        if (failedTime != -1
                && curElapsedRealtime - failedTime <= TimeUnit.MINUTES.toMillis(30)) {
            return;
        }
        // Duration uses the monotonic clock, so wall-clock changes during the call don't distort
        // it.
        int durationMillis = (int) (elapsedRealtime() - startElapsedRealtime);
        MethodInvocation methodInvocation =
                new MethodInvocation(
                        methodId,
                        errorCode,
                        0,
                        startTimeMillis,
                        endTimeMillis,
                        null,
                        null,
                        0,
                        durationMillis);

        TelemetryData data =
                new TelemetryData(0, Arrays.asList(methodInvocation));
        // The listener gets the time sampled at entry, so the back-off window counts from when
        // this attempt began.
        telemetryLoggingClientSupplier
                .get()
                .log(data)
                .addOnFailureListener$ar$ds$cdc8d67c_0(new GAUTelemetryLoggerFailureListener(this, curElapsedRealtime));
    }

    private static long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
