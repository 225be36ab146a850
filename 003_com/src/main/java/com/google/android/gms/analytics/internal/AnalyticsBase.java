/*
 * Base class for analytics internals: it holds one shared AnalyticsContext and exposes that
 * context's components through final getters, some of which run AnalyticsContext's initialization
 * check before returning. It also builds and routes log lines. Every level-specific log helper
 * funnels into one log method. That method writes to logcat under the tag from loggingTag when
 * Log.isLoggable allows it. It also passes levels 5 (warn) and above to the context's Monitor when
 * one exists.
 */
package com.google.android.gms.analytics.internal;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.MeasurementService;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.DefaultClock;

public class AnalyticsBase {
    /**
     * Shared context that every getter and the log method read from; it is final, so it is fixed
     * at construction.
     */
    public final AnalyticsContext analytics;

    protected AnalyticsBase(AnalyticsContext analytics) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(analytics);
        this.analytics = analytics;
    }

    /**
     * Joins the message and up to three arguments as "message: a, b, c", skipping any part that
     * formats to empty; for example ("Sent", null, 5, "x") gives "Sent: 5, x", and ("", "a", null,
     * null) gives just "a".
     */
    protected static String formatLogLine(String message, Object arg1,
                                          Object arg2, Object arg3) {
        String first = formatParam(arg1);
        String second = formatParam(arg2);
        String third = formatParam(arg3);
        StringBuilder builder = new StringBuilder();
        String prefix = "";
        if (!TextUtils.isEmpty(message)) {
            builder.append(message);
            prefix = ": ";
        }
        // The separator starts as ": " only when a message was written, so a leading argument gets
        // no punctuation otherwise; after any argument is written it becomes ", ".
        String separator = prefix;
        if (!TextUtils.isEmpty(first)) {
            builder.append(separator).append(first);
            separator = ", ";
        }
        if (!TextUtils.isEmpty(second)) {
            builder.append(separator).append(second);
            separator = ", ";
        }
        if (!TextUtils.isEmpty(third)) {
            builder.append(separator).append(third);
        }
        return builder.toString();
    }

    /**
     * Turns null into an empty string so formatLogLine drops it; strings pass through unchanged,
     * and Throwables and other objects use toString.
     */
    private static String formatParam(Object value) {
        if (value == null) {
            return "";
        }
        if ((value instanceof String)) {
            return (String) value;
        }
        if ((value instanceof Boolean)) {
            if (value == Boolean.TRUE) {
                return "true";
            }
            return "false";
        }
        if ((value instanceof Throwable)) {
            return ((Throwable) value).toString();
        }
        return value.toString();
    }

    public static final void isVerboseLoggable$ar$ds$45ec684f_0() {
        String tag = G.loggingTag.get();
    }

    public final AnalyticsBackend getBackend() {
        return analytics.getBackend();
    }

    protected final ClientIdProvider getClientIdFields() {
        return analytics.getClientId();
    }

    protected final void getClock() {
        DefaultClock clock = analytics.clock$ar$class_merging$e4e96890_0;
    }

    protected final ConfigurationValues getConfig() {
        return analytics.configurationValues;
    }

    protected final Context getContext() {
        return analytics.context;
    }

    public final DeviceFieldsProvider getDeviceFields() {
        return analytics.deviceFields;
    }

    protected final DispatchAlarm getDispatchAlarm() {
        // Passed through AnalyticsContext.checkInitialized$ar$ds before being returned, unlike
        // plain getters such as getConfig that return the field directly.
        DispatchAlarm dispatchAlarm = analytics.dispatchAlarm;
        AnalyticsContext.checkInitialized$ar$ds(dispatchAlarm);
        return dispatchAlarm;
    }

    public final GoogleAnalytics getGoogleAnalytics() {
        return analytics.getAnalytics();
    }

    public final Monitor getMonitor() {
        return analytics.getMonitor();
    }

    protected final PersistedConfig getPersistedConfig() {
        // Same initialization check as getDispatchAlarm before the component is handed out.
        PersistedConfig persistedConfig = analytics.persistedConfig;
        AnalyticsContext.checkInitialized$ar$ds(persistedConfig);
        return persistedConfig;
    }

    public final MeasurementService getService() {
        return analytics.getService();
    }

    protected final XmlConfig getXmlConfig() {
        return analytics.getXmlConfig();
    }

    // Logs to logcat; warnings and errors are also recorded by the monitor when one is available.
    public final void log$com$google$android$gms$analytics$internal$AnalyticsBase$method(int level, String message,
            Object arg1, Object arg2, Object arg3) {
        AnalyticsContext context = this.analytics;
        // A missing context, or a context without a monitor, falls through to the plain logcat
        // branch below.
        Monitor monitor = context != null ? context.monitor : null;
        if (monitor != null) {
            String tag = G.loggingTag.get();
            // Log.isLoggable gates only the logcat write; the monitor recording below does not
            // depend on it.
            if (Log.isLoggable(tag, level)) {
                Log.println(level, tag, Monitor.formatLogLine(message, arg1, arg2, arg3));
            }
            // 5 is Log.WARN, so warnings and errors (6) are passed to the monitor with the raw
            // message and arguments, while verbose, debug and info stop at logcat.
            if (level >= 5) {
                monitor.recordLog(level, message, arg1, arg2, arg3);
                return;
            }
        } else {
            // Without a monitor nothing is recorded at any level; output depends only on whether
            // logcat accepts this level for the tag.
            String tag = G.loggingTag.get();
            if (Log.isLoggable(tag, level)) {
                Log.println(level, tag, formatLogLine(message, arg1, arg2, arg3));
            }
        }
    }

    /**
     * These helpers fix the level to Android Log's constants (2 verbose, 3 debug, 4 info, 5 warn,
     * 6 error) and pad unused arguments with null, which formatParam renders as empty.
     */
    public final void logDebug(String message) {
        log$com$google$android$gms$analytics$internal$AnalyticsBase$method(3, message, null, null, null);
    }

    public final void logError(String message) {
        log$com$google$android$gms$analytics$internal$AnalyticsBase$method(6, message, null, null, null);
    }

    public final void logInfo(String message, Object arg) {
        log$com$google$android$gms$analytics$internal$AnalyticsBase$method(4, message, arg, null, null);
    }

    public final void logVerbose(String message) {
        log$com$google$android$gms$analytics$internal$AnalyticsBase$method(2, message, null, null, null);
    }

    public final void logWarn(String message) {
        log$com$google$android$gms$analytics$internal$AnalyticsBase$method(5, message, null, null, null);
    }

    /**
     * Single-argument overloads; the argument is appended after the message as "message: arg".
     */
    public final void logDebug(String message, Object arg) {
        log$com$google$android$gms$analytics$internal$AnalyticsBase$method(3, message, arg, null, null);
    }

    public final void logError(String message, Object arg) {
        log$com$google$android$gms$analytics$internal$AnalyticsBase$method(6, message, arg, null, null);
    }

    public final void logVerbose(String message, Object arg) {
        log$com$google$android$gms$analytics$internal$AnalyticsBase$method(2, message, arg, null, null);
    }

    public final void logWarn(String message, Object arg) {
        log$com$google$android$gms$analytics$internal$AnalyticsBase$method(5, message, arg, null, null);
    }

    /**
     * Two-argument overloads; with both present the line reads "message: arg1, arg2", and a null
     * first argument leaves just "message: arg2".
     */
    public final void logDebug(String message, Object arg1, Object arg2) {
        log$com$google$android$gms$analytics$internal$AnalyticsBase$method(3, message, arg1, arg2, null);
    }

    public final void logError(String message, Object arg1, Object arg2) {
        log$com$google$android$gms$analytics$internal$AnalyticsBase$method(6, message, arg1, arg2, null);
    }

    public final void logVerbose(String message, Object arg1, Object arg2) {
        log$com$google$android$gms$analytics$internal$AnalyticsBase$method(2, message, arg1, arg2, null);
    }

    public final void logWarn(String message, Object arg1, Object arg2) {
        log$com$google$android$gms$analytics$internal$AnalyticsBase$method(5, message, arg1, arg2, null);
    }
}
