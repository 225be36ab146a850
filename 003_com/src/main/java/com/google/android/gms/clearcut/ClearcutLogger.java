package com.google.android.gms.clearcut;

import android.content.Context;

import com.google.protobuf.MessageLite;

/** A logger of the app's own events for one log source and account. */
public final class ClearcutLogger extends AbstractClearcutLogger {
    public final ClearcutLogger$LoggerApi loggerApi = new ClearcutLogger$LoggerApi();
    public final ClearcutLogger$LoggerApi loggerApi$ar$class_merging = loggerApi;
    private final boolean deidentified;

    public ClearcutLogger(Context context, String logSourceName, String uploadAccountName) {
        this(context, logSourceName, uploadAccountName, false, null);
    }

    ClearcutLogger(Context context, String logSourceName, String uploadAccountName, boolean deidentified,
            ComplianceDataProvider complianceDataProvider) {
        super(context, logSourceName, uploadAccountName, null, 0, null, null, complianceDataProvider);
        this.deidentified = deidentified;
        this.isAnonymous = deidentified;
    }

    public static ClearcutLogger$Builder newBuilder(Context context, String logSourceName) {
        return new ClearcutLogger$Builder(context, logSourceName);
    }

    /** A logger whose events carry no account or device identifiers. */
    public static ClearcutLogger deidentifiedLogger(Context context, String logSourceName) {
        return new ClearcutLogger(context, logSourceName, null, true, null);
    }

    /** A logger whose events carry a pseudonymous id instead of an account. */
    public static ClearcutLogger pseudonymousLogger(Context context, String logSourceName) {
        return new ClearcutLogger(context, logSourceName, null, false, null);
    }

    public boolean isDeidentified() {
        return deidentified;
    }

    /** Starts an event whose payload is the given message. */
    public ClearcutLogger$LogEventBuilder newEvent(MessageLite message) {
        return new ClearcutLogger$LogEventBuilder(this, message);
    }

    /** Starts an event that the verifier checks before it is logged. */
    public ClearcutLogger$LogEventBuilder newEvent(MessageLite message, Object logVerifier) {
        ClearcutLogger$LogEventBuilder builder = newEvent(message);
        builder.logVerifier = logVerifier;
        return builder;
    }
}
