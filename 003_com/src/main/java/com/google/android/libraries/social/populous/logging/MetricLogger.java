package com.google.android.libraries.social.populous.logging;

import com.google.common.base.Stopwatch;

import social.graph.autocomplete.AutocompleteExtensionOuterClass$AutocompleteExtension$Count;

/**
 * Sink for autocomplete metrics. The default helpers in MetricLogger$_CC build the protos, and
 * most of them log through MetricLoggerImpl.logEvent.
 */
public interface MetricLogger {

    void logCount(
            AutocompleteExtensionOuterClass$AutocompleteExtension$Count count,
            AutocompleteExtensionLoggingIds ids);

    /**
     * The stopwatch passed as rpcLatency to logRpcResponse is read for the response's latency.
     */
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
}
