/*
 * Declares the logging contract for autocomplete metrics: counts, RPC request and response sizes
 * with status, API call and result events, latencies and errors. Implementers provide the four
 * abstract methods, and every default method forwards either to one of those or to a static helper
 * in MetricLogger$_CC, passing this so the helper can call back into the implementation.
 * Stopwatches come from createStopwatch or logApiCall$ar$edu and are passed back in as latency
 * arguments.
 */
package com.google.android.libraries.social.populous.logging;

import com.google.common.base.Stopwatch;

import social.graph.autocomplete.AutocompleteExtensionOuterClass$AutocompleteExtension$Count;

public interface MetricLogger {

    void logCount(
            AutocompleteExtensionOuterClass$AutocompleteExtension$Count count,
            AutocompleteExtensionLoggingIds ids);

    Stopwatch createStopwatch();

    void logRpcRequest$ar$edu(
            int rpcType,
            long requestSize,
            AutocompleteExtensionLoggingIds ids);

    void logRpcResponse$ar$edu(
            int rpcType,
            int statusCode,
            long responseSize,
            Stopwatch rpcLatency,
            AutocompleteExtensionLoggingIds ids);

    /**
     * Forwards unchanged to the abstract variant, so implementers only override that one.
     */
    default void logRpcRequest(int rpcType, long requestSize, AutocompleteExtensionLoggingIds ids) {
        logRpcRequest$ar$edu(rpcType, requestSize, ids);
    }

    default void logRpcResponse(int rpcType, int statusCode, long responseSize, Stopwatch rpcLatency, AutocompleteExtensionLoggingIds ids) {
        logRpcResponse$ar$edu(rpcType, statusCode, responseSize, rpcLatency, ids);
    }

    default Stopwatch logApiCall$ar$edu(int label, int itemCount, Integer queryLength, AutocompleteExtensionLoggingIds ids) {
        return MetricLogger$_CC.$default$logApiCall$ar$edu(this, label, itemCount, queryLength, ids);
    }

    default void logApiResult$ar$edu(int label, int status, MetricApiResultDetails details, Integer queryLength, AutocompleteExtensionLoggingIds ids) {
        MetricLogger$_CC.$default$logApiResult$ar$edu(this, label, status, details, queryLength, ids);
    }

    default void logLatency$ar$edu(int type, Stopwatch stopwatch, AutocompleteExtensionLoggingIds ids) {
        MetricLogger$_CC.$default$logLatency$ar$edu(this, type, stopwatch, ids);
    }

    /**
     * Uses the same helper as logLatency$ar$edu, so the two behave identically.
     */
    default void logLatency(int type, Stopwatch stopwatch, AutocompleteExtensionLoggingIds ids) {
        MetricLogger$_CC.$default$logLatency$ar$edu(this, type, stopwatch, ids);
    }

    /**
     * Uses a different helper from the counted overload below, not that overload with a fixed
     * count.
     */
    default void increment(int type, AutocompleteExtensionLoggingIds ids) {
        MetricLogger$_CC.$default$increment$ar$edu$fa0c841e_0(this, type, ids);
    }

    default void increment(int type, int count, AutocompleteExtensionLoggingIds ids) {
        MetricLogger$_CC.$default$increment$ar$edu(this, type, count, ids);
    }

    default ErrorMetric newErrorMetric(AutocompleteExtensionLoggingIds ids) {
        return MetricLogger$_CC.$default$newErrorMetric(this, ids);
    }

    /** Logs the latency of a successful load, given in milliseconds. */
    default void logLatencyAndSuccess(int type, AutocompleteExtensionLoggingIds ids, com.google.common.base.Optional queryLength, java.util.OptionalInt regionCodeHash, long elapsedMillis, Object result) {
        // Milliseconds become microseconds by multiplying by 1000, for example 25 ms becomes
        // 25000. queryLength, regionCodeHash and result are accepted but not used.
        MetricLogger$_CC.logLatencyMicros(this, type, elapsedMillis * 1000, ids);
    }

    /** Logs the latency of a failed load, given in milliseconds, and the failure. */
    default void logLatencyAndThrowable(int type, AutocompleteExtensionLoggingIds ids, java.util.OptionalInt regionCodeHash, long elapsedMillis, Throwable throwable) {
        // The latency is logged before the error metric, so a failed load still records its
        // timing.
        MetricLogger$_CC.logLatencyMicros(this, type, elapsedMillis * 1000, ids);
        ErrorMetric metric = newErrorMetric(ids);
        // The cause is attached before finish() is called on the same metric.
        metric.setCause$ar$ds(throwable);
        metric.finish();
    }
}
