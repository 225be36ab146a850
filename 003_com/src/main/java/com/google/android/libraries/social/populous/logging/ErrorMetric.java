/*
 * Collects details of one autocomplete error and logs it once as an Error message inside an
 * AutocompleteExtension event. Callers set the type, location, cause and status code through the
 * setters, which change nothing once the metric is finished; finish() or log() then builds the
 * protos and hands them to the MetricLogger. log() runs its body only while nothing has been
 * logged and marks the metric both logged and finished, so later setters and later log() calls
 * have no effect. log(), finish() and the two state getters share the object's lock.
 */
package com.google.android.libraries.social.populous.logging;

import android.database.sqlite.SQLiteException;

import social.graph.autocomplete.AutocompleteExtensionOuterClass$AutocompleteExtension;
import social.graph.autocomplete.AutocompleteExtensionOuterClass$AutocompleteExtension$Builder;
import social.graph.autocomplete.AutocompleteExtensionOuterClass$AutocompleteExtension$Error;
import social.graph.autocomplete.AutocompleteExtensionOuterClass$AutocompleteExtension$Error$Builder;
import social.graph.autocomplete.errors.AndroidErrorInfo;
import social.graph.autocomplete.errors.AndroidErrorInfo$Builder;
import social.graph.autocomplete.errors.SQLiteErrorInfo;
import social.graph.autocomplete.errors.SQLiteErrorInfo$Builder;

public final class ErrorMetric {
    /**
     * Must be a MetricLoggerImpl, since log() casts it and would otherwise throw
     * ClassCastException.
     */
    private final MetricLogger logger;
    private final AutocompleteExtensionLoggingIds loggingIds;
    /**
     * Set only by log(); stops the same error from being sent twice.
     */
    private boolean logged;
    /**
     * Set by finish() or by log(); once true, every setter returns without changing a code.
     */
    private boolean finished;
    /**
     * Each of these five codes starts at 1, so log() leaves the matching proto field unset unless
     * a setter changes it.
     */
    private int type$ar$edu$f2e81fda_0 = 1;
    private int causeType$ar$edu = 1;
    private int location$ar$edu = 1;
    private int sqLiteStatus$ar$edu = 1;
    private int statusCode$ar$edu = 1;

    public ErrorMetric(MetricLogger logger, AutocompleteExtensionLoggingIds loggingIds) {
        this.logger = logger;
        this.loggingIds = loggingIds;
    }

    public final void setType$ar$ds$d4fb13c1_0$ar$edu(int type) {
        if (!isFinished()) {
            this.type$ar$edu$f2e81fda_0 = type;
        }
    }

    public final void setType(int type) {
        setType$ar$ds$d4fb13c1_0$ar$edu(type);
    }

    public final void setLocation(int location) {
        setLocation$ar$ds$ar$edu(location);
    }

    /**
     * A throwable overwrites both the cause type and the status code chosen before.
     */
    public final void setCause(Throwable throwable) {
        setCause$ar$ds(throwable);
    }

    public final void setCauseType$ar$ds$ar$edu(int causeType) {
        if (!isFinished()) {
            this.causeType$ar$edu = causeType;
        }
    }

    public final void setLocation$ar$ds$ar$edu(int location) {
        if (!isFinished()) {
            this.location$ar$edu = location;
        }
    }

    public final void setStatusCode$ar$ds$ar$edu(int statusCode) {
        if (!isFinished()) {
            this.statusCode$ar$edu = statusCode;
        }
    }

    /**
     * Derives the cause type and status code from the throwable through their transformers; the
     * SQLite status is set only for an SQLiteException and otherwise keeps its earlier value.
     */
    public final void setCause$ar$ds(Throwable throwable) {
        if (!isFinished()) {
            this.causeType$ar$edu = ErrorCauseTypeTransformer.fromThrowable$ar$edu$64b80322_0(throwable);
            this.statusCode$ar$edu = CanonicalStatusCodeTransformer.fromThrowable$ar$edu$88d06fbe_0(throwable);
            if (throwable instanceof SQLiteException) {
                this.sqLiteStatus$ar$edu = SQLiteStatusTransformer.fromException$ar$edu((SQLiteException) throwable);
            }
        }
    }

    /**
     * Marks the metric finished before logging, so setters called afterwards change nothing even
     * if log() had already run.
     */
    public final synchronized void finish() {
        this.finished = true;
        log();
    }

    /**
     * Builds and sends the event on the first call only; each code that is still 1 leaves its
     * field and presence bit out of the message.
     */
    public final synchronized void log() {
        if (!isLogged()) {
            MetricLogger metricLogger = logger;
            AutocompleteExtensionOuterClass$AutocompleteExtension$Error$Builder builder = (AutocompleteExtensionOuterClass$AutocompleteExtension$Error$Builder) AutocompleteExtensionOuterClass$AutocompleteExtension$Error.DEFAULT_INSTANCE.createBuilder();
            MetricLoggerImpl metricLoggerImpl = (MetricLoggerImpl) metricLogger;
            // Enum values are stored one above their proto number; 1 means unset.
            int type = type$ar$edu$f2e81fda_0;
            if (type != 1) {
                builder.copyOnWrite();
                AutocompleteExtensionOuterClass$AutocompleteExtension$Error error = (AutocompleteExtensionOuterClass$AutocompleteExtension$Error) builder.instance;
                // The proto number is the stored value minus one: a stored type of 3 writes type_
                // 2 and sets presence bit 8.
                int typeNumber = type - 1;
                // A stored 0 has no proto number and throws NullPointerException before anything
                // is written.
                if (type == 0) {
                    throw new NullPointerException();
                }
                error.type_ = typeNumber;
                error.bitField0_ |= 8;
            }
            // Cause type uses presence bit 16 and status code bit 1, each with the same minus-one
            // mapping.
            int causeType = causeType$ar$edu;
            if (causeType != 1) {
                builder.copyOnWrite();
                AutocompleteExtensionOuterClass$AutocompleteExtension$Error error = (AutocompleteExtensionOuterClass$AutocompleteExtension$Error) builder.instance;
                int causeTypeNumber = causeType - 1;
                if (causeType == 0) {
                    throw new NullPointerException();
                }
                error.causeType_ = causeTypeNumber;
                error.bitField0_ |= 16;
            }
            int statusCode = statusCode$ar$edu;
            if (statusCode != 1) {
                builder.copyOnWrite();
                AutocompleteExtensionOuterClass$AutocompleteExtension$Error error = (AutocompleteExtensionOuterClass$AutocompleteExtension$Error) builder.instance;
                int statusCodeNumber = statusCode - 1;
                if (statusCode == 0) {
                    throw new NullPointerException();
                }
                error.statusCode_ = statusCodeNumber;
                error.bitField0_ |= 1;
            }
            // The Android error info is attached only when a location or SQLite status is set;
            // with neither, platformErrorInfo stays empty.
            if (sqLiteStatus$ar$edu != 1 || location$ar$edu != 1) {
                AndroidErrorInfo$Builder androidErrorInfoBuilder = (AndroidErrorInfo$Builder) AndroidErrorInfo.DEFAULT_INSTANCE.createBuilder();
                int location = location$ar$edu;
                if (location != 1) {
                    androidErrorInfoBuilder.copyOnWrite();
                    AndroidErrorInfo androidErrorInfo = (AndroidErrorInfo) androidErrorInfoBuilder.instance;
                    int locationNumber = location - 1;
                    if (location == 0) {
                        throw new NullPointerException();
                    }
                    androidErrorInfo.errorLocation_ = locationNumber;
                    androidErrorInfo.bitField0_ |= 1;
                }
                // The SQLite status is wrapped in its own message and stored in the Android info's
                // additionalInfo as oneof case 2.
                if (sqLiteStatus$ar$edu != 1) {
                    SQLiteErrorInfo$Builder sqliteErrorInfoBuilder = (SQLiteErrorInfo$Builder) SQLiteErrorInfo.DEFAULT_INSTANCE.createBuilder();
                    int sqliteStatus = sqLiteStatus$ar$edu;
                    int sqliteStatusNumber = sqliteStatus - 1;
                    if (sqliteStatus == 0) {
                        throw new NullPointerException();
                    }
                    sqliteErrorInfoBuilder.copyOnWrite();
                    SQLiteErrorInfo sqliteErrorInfo = (SQLiteErrorInfo) sqliteErrorInfoBuilder.instance;
                    sqliteErrorInfo.bitField0_ |= 1;
                    sqliteErrorInfo.sqliteStatus_ = sqliteStatusNumber;
                    androidErrorInfoBuilder.copyOnWrite();
                    AndroidErrorInfo androidErrorInfo = (AndroidErrorInfo) androidErrorInfoBuilder.instance;
                    SQLiteErrorInfo builtSqliteErrorInfo = (SQLiteErrorInfo) sqliteErrorInfoBuilder.build();
                    // getClass() here only throws NullPointerException if the built message is
                    // null.
                    builtSqliteErrorInfo.getClass();
                    androidErrorInfo.additionalInfo_ = builtSqliteErrorInfo;
                    androidErrorInfo.additionalInfoCase_ = 2;
                }
                builder.copyOnWrite();
                AutocompleteExtensionOuterClass$AutocompleteExtension$Error error = (AutocompleteExtensionOuterClass$AutocompleteExtension$Error) builder.instance;
                AndroidErrorInfo builtAndroidErrorInfo = (AndroidErrorInfo) androidErrorInfoBuilder.build();
                builtAndroidErrorInfo.getClass();
                // Oneof case 7 marks the Android info as the chosen platform error info.
                error.platformErrorInfo_ = builtAndroidErrorInfo;
                error.platformErrorInfoCase_ = 7;
            }
            AutocompleteExtensionOuterClass$AutocompleteExtension$Error builtError = (AutocompleteExtensionOuterClass$AutocompleteExtension$Error) builder.build();
            AutocompleteExtensionLoggingIds autocompleteExtensionLoggingIds = loggingIds;
            // The logger builds the extension shell from event kind 4 and the logging ids; the
            // error goes in at presence bit 128.
            AutocompleteExtensionOuterClass$AutocompleteExtension$Builder extensionBuilder = metricLoggerImpl.createAutocompleteExtension$ar$edu(4, autocompleteExtensionLoggingIds);
            extensionBuilder.copyOnWrite();
            AutocompleteExtensionOuterClass$AutocompleteExtension extension = (AutocompleteExtensionOuterClass$AutocompleteExtension) extensionBuilder.instance;
            AutocompleteExtensionOuterClass$AutocompleteExtension defaultExtension = AutocompleteExtensionOuterClass$AutocompleteExtension.DEFAULT_INSTANCE;
            builtError.getClass();
            extension.error_ = builtError;
            extension.bitField0_ |= 128;
            // If logEvent throws, logged stays false and a later log() call rebuilds and retries
            // the event.
            metricLoggerImpl.logEvent((AutocompleteExtensionOuterClass$AutocompleteExtension) extensionBuilder.build());
            // Setting finished here too means a plain log() call also locks the codes against
            // later setters.
            this.logged = true;
            this.finished = true;
        }
    }

    public final synchronized boolean isLogged() {
        return this.logged;
    }

    public final synchronized boolean isFinished() {
        return this.finished;
    }
}
