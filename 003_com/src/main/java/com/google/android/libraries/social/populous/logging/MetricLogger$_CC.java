/*
 * Static helpers that act as the default-method bodies for MetricLogger, each taking the logger as
 * its first argument. Each logging helper fills a protobuf-lite builder by calling copyOnWrite,
 * writing a field directly on the builder's instance and setting that field's presence bit, then
 * builds the message. Count messages go to logCount; ApiCall, ApiResult and Latency messages are
 * placed in an AutocompleteExtension obtained from MetricLoggerImpl.createAutocompleteExtension
 * and passed to logEvent. The int arguments for type, label, status, cache status and data source
 * are one-based and are stored minus one. The RPC helpers and newErrorMetric only forward their
 * arguments.
 */
package com.google.android.libraries.social.populous.logging;

import com.google.common.base.Stopwatch;

import java.util.concurrent.TimeUnit;

import social.graph.autocomplete.AutocompleteExtensionOuterClass$AutocompleteExtension;
import social.graph.autocomplete.AutocompleteExtensionOuterClass$AutocompleteExtension$ApiCall;
import social.graph.autocomplete.AutocompleteExtensionOuterClass$AutocompleteExtension$ApiCall$Builder;
import social.graph.autocomplete.AutocompleteExtensionOuterClass$AutocompleteExtension$ApiResult;
import social.graph.autocomplete.AutocompleteExtensionOuterClass$AutocompleteExtension$ApiResult$Builder;
import social.graph.autocomplete.AutocompleteExtensionOuterClass$AutocompleteExtension$Builder;
import social.graph.autocomplete.AutocompleteExtensionOuterClass$AutocompleteExtension$Count;
import social.graph.autocomplete.AutocompleteExtensionOuterClass$AutocompleteExtension$Count$Builder;
import social.graph.autocomplete.AutocompleteExtensionOuterClass$AutocompleteExtension$Latency;
import social.graph.autocomplete.AutocompleteExtensionOuterClass$AutocompleteExtension$Latency$Builder;

public final class MetricLogger$_CC {
    /**
     * Builds a Count carrying both a type and a value and hands it to logCount with the logging
     * ids. For example, type 3 and count 10 give type_ 2 and value_ 10, with presence bits 2 and 4
     * set.
     */
    public static void $default$increment$ar$edu(MetricLogger metricLogger, int type, int count, AutocompleteExtensionLoggingIds autocompleteExtensionLoggingIds) {
        AutocompleteExtensionOuterClass$AutocompleteExtension$Count$Builder createBuilder = (AutocompleteExtensionOuterClass$AutocompleteExtension$Count$Builder) AutocompleteExtensionOuterClass$AutocompleteExtension$Count.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite is called before every direct write so the builder's instance is its own
        // copy, never DEFAULT_INSTANCE or a message an earlier build returned.
        createBuilder.copyOnWrite();
        AutocompleteExtensionOuterClass$AutocompleteExtension$Count typeCount = (AutocompleteExtensionOuterClass$AutocompleteExtension$Count) createBuilder.instance;
        // The argument is one-based, so 1 is stored as proto value 0.
        typeCount.type_ = type - 1;
        // Bit 2 records that type_ is present; a field whose bit is clear is treated as unset
        // however its value was written.
        typeCount.bitField0_ |= 2;
        // copyOnWrite runs again before the second write, as it does before each field in this
        // file.
        createBuilder.copyOnWrite();
        AutocompleteExtensionOuterClass$AutocompleteExtension$Count valueCount = (AutocompleteExtensionOuterClass$AutocompleteExtension$Count) createBuilder.instance;
        valueCount.bitField0_ |= 4;
        valueCount.value_ = count;
        metricLogger.logCount((AutocompleteExtensionOuterClass$AutocompleteExtension$Count) createBuilder.build(), autocompleteExtensionLoggingIds);
    }

    /**
     * Same as the two-argument increment but with no value: only bit 2 is set, so value_ stays
     * absent in the logged Count.
     */
    public static void $default$increment$ar$edu$fa0c841e_0(MetricLogger metricLogger, int type, AutocompleteExtensionLoggingIds autocompleteExtensionLoggingIds) {
        AutocompleteExtensionOuterClass$AutocompleteExtension$Count$Builder createBuilder = (AutocompleteExtensionOuterClass$AutocompleteExtension$Count$Builder) AutocompleteExtensionOuterClass$AutocompleteExtension$Count.DEFAULT_INSTANCE.createBuilder();
        createBuilder.copyOnWrite();
        AutocompleteExtensionOuterClass$AutocompleteExtension$Count count = (AutocompleteExtensionOuterClass$AutocompleteExtension$Count) createBuilder.instance;
        // Stored one below the given type, as in the other increment.
        count.type_ = type - 1;
        count.bitField0_ |= 2;
        metricLogger.logCount((AutocompleteExtensionOuterClass$AutocompleteExtension$Count) createBuilder.build(), autocompleteExtensionLoggingIds);
    }

    /**
     * Logs an ApiCall event first and only then returns metricLogger.createStopwatch(), so the
     * stopwatch is created after the event has been handed to logEvent. The label is stored minus
     * one, itemCount as given, and queryLength only when it is not null.
     */
    public static Stopwatch $default$logApiCall$ar$edu(MetricLogger metricLogger, int label, int itemCount, Integer queryLength, AutocompleteExtensionLoggingIds autocompleteExtensionLoggingIds) {
        AutocompleteExtensionOuterClass$AutocompleteExtension$ApiCall$Builder createBuilder = (AutocompleteExtensionOuterClass$AutocompleteExtension$ApiCall$Builder) AutocompleteExtensionOuterClass$AutocompleteExtension$ApiCall.DEFAULT_INSTANCE.createBuilder();
        createBuilder.copyOnWrite();
        AutocompleteExtensionOuterClass$AutocompleteExtension$ApiCall labelCall = (AutocompleteExtensionOuterClass$AutocompleteExtension$ApiCall) createBuilder.instance;
        labelCall.label_ = label - 1;
        // Bit 1 marks the label present and bit 2 the item count; bit 4 is never set by this
        // method.
        labelCall.bitField0_ |= 1;
        createBuilder.copyOnWrite();
        AutocompleteExtensionOuterClass$AutocompleteExtension$ApiCall itemCountCall = (AutocompleteExtensionOuterClass$AutocompleteExtension$ApiCall) createBuilder.instance;
        itemCountCall.bitField0_ |= 2;
        itemCountCall.itemCount_ = itemCount;
        // A null queryLength leaves bit 8 clear, so the logged ApiCall has no query length at all
        // rather than a length of zero.
        if (queryLength != null) {
            int intValue = queryLength.intValue();
            createBuilder.copyOnWrite();
            AutocompleteExtensionOuterClass$AutocompleteExtension$ApiCall queryLengthCall = (AutocompleteExtensionOuterClass$AutocompleteExtension$ApiCall) createBuilder.instance;
            queryLengthCall.bitField0_ |= 8;
            queryLengthCall.queryLength_ = intValue;
        }
        AutocompleteExtensionOuterClass$AutocompleteExtension$ApiCall apiCall = (AutocompleteExtensionOuterClass$AutocompleteExtension$ApiCall) createBuilder.build();
        // The logger must be a MetricLoggerImpl; any other MetricLogger makes this cast throw
        // ClassCastException before anything is logged.
        MetricLoggerImpl metricLoggerImpl = (MetricLoggerImpl) metricLogger;
        // The wrapper is created with code 7 here, while logApiResult uses 8 and logLatencyMicros
        // uses 3.
        AutocompleteExtensionOuterClass$AutocompleteExtension$Builder createAutocompleteExtension = metricLoggerImpl.createAutocompleteExtension$ar$edu(7, autocompleteExtensionLoggingIds);
        createAutocompleteExtension.copyOnWrite();
        AutocompleteExtensionOuterClass$AutocompleteExtension autocompleteExtension = (AutocompleteExtensionOuterClass$AutocompleteExtension) createAutocompleteExtension.instance;
        // getClass() serves as a null check, throwing NullPointerException before the message
        // could be stored.
        apiCall.getClass();
        autocompleteExtension.apiCall_ = apiCall;
        // Bit 1024 marks apiCall_ as set on the extension.
        autocompleteExtension.bitField0_ |= 1024;
        metricLoggerImpl.logEvent((AutocompleteExtensionOuterClass$AutocompleteExtension) createAutocompleteExtension.build());
        return metricLogger.createStopwatch();
    }

    /**
     * Builds an ApiResult from the label, status and MetricApiResultDetails fields and logs it
     * inside an extension. A label of 0 skips all of this and ends at the throw below, so nothing
     * is logged.
     */
    public static void $default$logApiResult$ar$edu(MetricLogger metricLogger, int label, int status, MetricApiResultDetails metricApiResultDetails, Integer queryLength, AutocompleteExtensionLoggingIds autocompleteExtensionLoggingIds) {
        AutocompleteExtensionOuterClass$AutocompleteExtension$ApiResult$Builder createBuilder = (AutocompleteExtensionOuterClass$AutocompleteExtension$ApiResult$Builder) AutocompleteExtensionOuterClass$AutocompleteExtension$ApiResult.DEFAULT_INSTANCE.createBuilder();
        createBuilder.copyOnWrite();
        AutocompleteExtensionOuterClass$AutocompleteExtension$ApiResult labelResult = (AutocompleteExtensionOuterClass$AutocompleteExtension$ApiResult) createBuilder.instance;
        // Zero is rejected because every accepted label is one-based and stored minus one.
        if (label != 0) {
            labelResult.label_ = label - 1;
            labelResult.bitField0_ |= 1;
            createBuilder.copyOnWrite();
            AutocompleteExtensionOuterClass$AutocompleteExtension$ApiResult statusResult = (AutocompleteExtensionOuterClass$AutocompleteExtension$ApiResult) createBuilder.instance;
            // Status is one-based like the label; status 1 is stored as 0 with bit 2.
            statusResult.status_ = status - 1;
            statusResult.bitField0_ |= 2;
            // The details must be an AutoValue_MetricApiResultDetails, whose fields are read
            // directly; any other implementation makes this cast throw ClassCastException.
            AutoValue_MetricApiResultDetails autoValue_MetricApiResultDetails = (AutoValue_MetricApiResultDetails) metricApiResultDetails;
            int itemCount = autoValue_MetricApiResultDetails.itemCount;
            createBuilder.copyOnWrite();
            AutocompleteExtensionOuterClass$AutocompleteExtension$ApiResult itemCountResult = (AutocompleteExtensionOuterClass$AutocompleteExtension$ApiResult) createBuilder.instance;
            // Bit 128 marks itemCount_; the item count is copied without any adjustment.
            itemCountResult.bitField0_ |= 128;
            itemCountResult.itemCount_ = itemCount;
            int cacheStatusAtQuery = autoValue_MetricApiResultDetails.cacheStatusAtQuery$ar$edu;
            createBuilder.copyOnWrite();
            AutocompleteExtensionOuterClass$AutocompleteExtension$ApiResult cacheStatusAtQueryResult = (AutocompleteExtensionOuterClass$AutocompleteExtension$ApiResult) createBuilder.instance;
            // Both cache statuses and the data source are one-based and stored minus one, with
            // bits 16, 32 and 64.
            cacheStatusAtQueryResult.cacheStatusAtQuery_ = cacheStatusAtQuery - 1;
            cacheStatusAtQueryResult.bitField0_ |= 16;
            int cacheStatusAtResult = autoValue_MetricApiResultDetails.cacheStatusAtResult$ar$edu;
            createBuilder.copyOnWrite();
            AutocompleteExtensionOuterClass$AutocompleteExtension$ApiResult cacheStatusAtResultResult = (AutocompleteExtensionOuterClass$AutocompleteExtension$ApiResult) createBuilder.instance;
            cacheStatusAtResultResult.cacheStatusAtResult_ = cacheStatusAtResult - 1;
            cacheStatusAtResultResult.bitField0_ |= 32;
            int dataSource = autoValue_MetricApiResultDetails.dataSource$ar$edu$f7068aae_0;
            createBuilder.copyOnWrite();
            AutocompleteExtensionOuterClass$AutocompleteExtension$ApiResult dataSourceResult = (AutocompleteExtensionOuterClass$AutocompleteExtension$ApiResult) createBuilder.instance;
            dataSourceResult.dataSource_ = dataSource - 1;
            dataSourceResult.bitField0_ |= 64;
            Stopwatch stopwatch = autoValue_MetricApiResultDetails.latency;
            // A null stopwatch leaves latency unset (bit 4 clear). Otherwise elapsed time is read
            // now in microseconds, so 2.5 ms gives latencyUsec_ 2500.
            if (stopwatch != null) {
                long elapsed = stopwatch.elapsed(TimeUnit.MICROSECONDS);
                createBuilder.copyOnWrite();
                AutocompleteExtensionOuterClass$AutocompleteExtension$ApiResult latencyResult = (AutocompleteExtensionOuterClass$AutocompleteExtension$ApiResult) createBuilder.instance;
                latencyResult.bitField0_ |= 4;
                latencyResult.latencyUsec_ = elapsed;
            }
            Integer resultIndex = autoValue_MetricApiResultDetails.resultIndex;
            // resultIndex is optional; when present it is stored as given with bit 8.
            if (resultIndex != null) {
                int intValue = resultIndex.intValue();
                createBuilder.copyOnWrite();
                AutocompleteExtensionOuterClass$AutocompleteExtension$ApiResult resultIndexResult = (AutocompleteExtensionOuterClass$AutocompleteExtension$ApiResult) createBuilder.instance;
                resultIndexResult.bitField0_ |= 8;
                resultIndexResult.resultIndex_ = intValue;
            }
            // queryLength uses bit 4096 here, not bit 8 as in ApiCall, since the two messages
            // number their fields differently.
            if (queryLength != null) {
                int queryLengthValue = queryLength.intValue();
                createBuilder.copyOnWrite();
                AutocompleteExtensionOuterClass$AutocompleteExtension$ApiResult queryLengthResult = (AutocompleteExtensionOuterClass$AutocompleteExtension$ApiResult) createBuilder.instance;
                queryLengthResult.bitField0_ |= 4096;
                queryLengthResult.queryLength_ = queryLengthValue;
            }
            AutocompleteExtensionOuterClass$AutocompleteExtension$ApiResult apiResult = (AutocompleteExtensionOuterClass$AutocompleteExtension$ApiResult) createBuilder.build();
            // The same MetricLoggerImpl requirement as in logApiCall applies.
            MetricLoggerImpl metricLoggerImpl = (MetricLoggerImpl) metricLogger;
            AutocompleteExtensionOuterClass$AutocompleteExtension$Builder createAutocompleteExtension = metricLoggerImpl.createAutocompleteExtension$ar$edu(8, autocompleteExtensionLoggingIds);
            createAutocompleteExtension.copyOnWrite();
            AutocompleteExtensionOuterClass$AutocompleteExtension autocompleteExtension = (AutocompleteExtensionOuterClass$AutocompleteExtension) createAutocompleteExtension.instance;
            // Null check before attaching the result; bit 2048 then marks apiResult_ as set.
            apiResult.getClass();
            autocompleteExtension.apiResult_ = apiResult;
            autocompleteExtension.bitField0_ |= 2048;
            // The return skips the throw below; that throw is reached only when the label is 0.
            metricLoggerImpl.logEvent((AutocompleteExtensionOuterClass$AutocompleteExtension) createAutocompleteExtension.build());
            return;
        }
        // throw null raises a NullPointerException.
        throw null;
    }

    /**
     * Reads the stopwatch once, in microseconds, at the moment of the call and delegates, so time
     * that passes after this call is not counted. A null stopwatch throws NullPointerException
     * here.
     */
    public static void $default$logLatency$ar$edu(MetricLogger metricLogger, int type, Stopwatch stopwatch, AutocompleteExtensionLoggingIds autocompleteExtensionLoggingIds) {
        logLatencyMicros(metricLogger, type, stopwatch.elapsed(TimeUnit.MICROSECONDS), autocompleteExtensionLoggingIds);
    }

    /** Logs a latency of the given type, in microseconds. */
    public static void logLatencyMicros(MetricLogger metricLogger, int type, long elapsed, AutocompleteExtensionLoggingIds autocompleteExtensionLoggingIds) {
        // Type is stored minus one with bit 1 and elapsed is stored unchanged with bit 2; type 2
        // with elapsed 1500 gives type_ 1 and latencyUsec_ 1500.
        AutocompleteExtensionOuterClass$AutocompleteExtension$Latency$Builder createBuilder = (AutocompleteExtensionOuterClass$AutocompleteExtension$Latency$Builder) AutocompleteExtensionOuterClass$AutocompleteExtension$Latency.DEFAULT_INSTANCE.createBuilder();
        createBuilder.copyOnWrite();
        AutocompleteExtensionOuterClass$AutocompleteExtension$Latency typeLatency = (AutocompleteExtensionOuterClass$AutocompleteExtension$Latency) createBuilder.instance;
        typeLatency.type_ = type - 1;
        typeLatency.bitField0_ |= 1;
        createBuilder.copyOnWrite();
        AutocompleteExtensionOuterClass$AutocompleteExtension$Latency elapsedLatency = (AutocompleteExtensionOuterClass$AutocompleteExtension$Latency) createBuilder.instance;
        elapsedLatency.bitField0_ |= 2;
        elapsedLatency.latencyUsec_ = elapsed;
        AutocompleteExtensionOuterClass$AutocompleteExtension$Latency latency = (AutocompleteExtensionOuterClass$AutocompleteExtension$Latency) createBuilder.build();
        // As elsewhere, the logger must be a MetricLoggerImpl, and the wrapper here is created
        // with code 3.
        MetricLoggerImpl metricLoggerImpl = (MetricLoggerImpl) metricLogger;
        AutocompleteExtensionOuterClass$AutocompleteExtension$Builder createAutocompleteExtension = metricLoggerImpl.createAutocompleteExtension$ar$edu(3, autocompleteExtensionLoggingIds);
        createAutocompleteExtension.copyOnWrite();
        AutocompleteExtensionOuterClass$AutocompleteExtension autocompleteExtension = (AutocompleteExtensionOuterClass$AutocompleteExtension) createAutocompleteExtension.instance;
        // Null check, then bit 64 marks latency_ as set on the extension before it is logged.
        latency.getClass();
        autocompleteExtension.latency_ = latency;
        autocompleteExtension.bitField0_ |= 64;
        metricLoggerImpl.logEvent((AutocompleteExtensionOuterClass$AutocompleteExtension) createAutocompleteExtension.build());
    }

    /**
     * Passes every argument unchanged to the logger's logRpcRequest; no proto message is built
     * here.
     */
    public static void $default$logRpcRequest$ar$edu(MetricLogger metricLogger, int label, long requestBytes, AutocompleteExtensionLoggingIds autocompleteExtensionLoggingIds) {
        metricLogger.logRpcRequest$ar$edu(label, requestBytes, autocompleteExtensionLoggingIds);
    }

    /**
     * Forwards label, status, byte count, stopwatch and ids unchanged to the logger's
     * logRpcResponse.
     */
    public static void $default$logRpcResponse$ar$edu(MetricLogger metricLogger, int label, int status, long responseBytes, Stopwatch stopwatch, AutocompleteExtensionLoggingIds autocompleteExtensionLoggingIds) {
        metricLogger.logRpcResponse$ar$edu(label, status, responseBytes, stopwatch, autocompleteExtensionLoggingIds);
    }

    /**
     * Each call returns a new ErrorMetric bound to this logger and these logging ids.
     */
    public static ErrorMetric $default$newErrorMetric(MetricLogger metricLogger, AutocompleteExtensionLoggingIds autocompleteExtensionLoggingIds) {
        return new ErrorMetric(metricLogger, autocompleteExtensionLoggingIds);
    }
}
