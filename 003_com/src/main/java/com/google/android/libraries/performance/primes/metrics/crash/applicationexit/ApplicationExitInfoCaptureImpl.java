/*
 * Holds the context, the flight record reader and a set of raw providers for version values,
 * feature flags and limits used when capturing application exit details. It does no work beyond
 * storing them; the function in ApplicationExitInfoCaptureImpl$$ExternalSyntheticLambda0 reads
 * several of these providers through get() each time it runs, so their values are taken when they
 * are used, not at construction.
 */
package com.google.android.libraries.performance.primes.metrics.crash.applicationexit;

import android.content.Context;

import com.google.android.libraries.performance.primes.flightrecorder.FlightRecordReaderImpl;

import javax.inject.Provider;

/** Utility to capture information relating to abnormal exits */
final class ApplicationExitInfoCaptureImpl {
    /**
     * The three version providers give the current app values, compared with a flight record's
     * version metadata; only values that differ become overrides.
     */
    final Provider versionName;
    final Provider versionCode;
    final Provider gmsCoreVersionCode;
    public final Provider enableCollectingAnrDiagnostics;
    public final Provider enableAnrDiagnosticsCompression;
    public final Provider enableCollectingVersionOverrides;
    public final Provider enableCollectingTraceDiagnostics;
    /**
     * A negative value turns off the age filter on individual trace metrics.
     */
    public final Provider maxAgeOfCollectedTraceDiagnosticSeconds;
    /**
     * A negative value turns off the age check on a whole trace snapshot.
     */
    public final Provider maxAgeOfTraceSnapshotSeconds;
    public final Provider maxAnrStackLength;
    public final Provider maxAnrStackLengthAfterCompression;
    /**
     * The count and byte limits are passed together to TraceFilter when trimming traces for
     * upload.
     */
    public final Provider maxTraceCountForUpload;
    public final Provider maxTraceBytesForUpload;
    public final FlightRecordReaderImpl flightRecordReader$ar$class_merging;
    public final Context context;

    /**
     * Parameter order differs from field order, with the ANR stack length providers placed before
     * the version override flag, so callers must pass arguments in this exact order.
     */
    public ApplicationExitInfoCaptureImpl(Context context, FlightRecordReaderImpl flightRecordReader, Provider versionName, Provider versionCode, Provider gmsCoreVersionCode, Provider enableCollectingAnrDiagnostics, Provider enableAnrDiagnosticsCompression, Provider maxAnrStackLength, Provider maxAnrStackLengthAfterCompression, Provider enableCollectingVersionOverrides, Provider enableCollectingTraceDiagnostics, Provider maxAgeOfCollectedTraceDiagnosticSeconds, Provider maxAgeOfTraceSnapshotSeconds, Provider maxTraceCountForUpload, Provider maxTraceBytesForUpload) {
        this.context = context;
        this.flightRecordReader$ar$class_merging = flightRecordReader;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.gmsCoreVersionCode = gmsCoreVersionCode;
        this.enableCollectingAnrDiagnostics = enableCollectingAnrDiagnostics;
        this.enableAnrDiagnosticsCompression = enableAnrDiagnosticsCompression;
        this.enableCollectingVersionOverrides = enableCollectingVersionOverrides;
        this.enableCollectingTraceDiagnostics = enableCollectingTraceDiagnostics;
        this.maxAgeOfCollectedTraceDiagnosticSeconds = maxAgeOfCollectedTraceDiagnosticSeconds;
        this.maxAgeOfTraceSnapshotSeconds = maxAgeOfTraceSnapshotSeconds;
        this.maxAnrStackLength = maxAnrStackLength;
        this.maxAnrStackLengthAfterCompression = maxAnrStackLengthAfterCompression;
        this.maxTraceCountForUpload = maxTraceCountForUpload;
        this.maxTraceBytesForUpload = maxTraceBytesForUpload;
    }
}
