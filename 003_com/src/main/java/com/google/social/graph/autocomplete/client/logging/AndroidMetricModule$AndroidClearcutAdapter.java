/*
 * Turns autocomplete metric calls into AutocompleteExtension protos and hands each one to a
 * ClearcutLogger. Every public method builds its own sub-message from its arguments, asks
 * createAutocompleteExtension for an envelope stamped with a fixed event-type number and client
 * details read from logContext, attaches the sub-message and passes the result to logEvent. The
 * event types used are 1 for count, 2 for latency, 3 for error, 4 for rpcRequest, 5 for
 * rpcResponse, 6 for apiCall and 7 for apiResult.
 */
package com.google.social.graph.autocomplete.client.logging;

import com.google.protobuf.nano.MessageNano;
import com.google.social.clients.proto.nano.SocialClient;
import com.google.social.graph.autocomplete.client.dependencies.logger.ClearcutLogger;

import social.graph.autocomplete.nano.AutocompleteExtension;
import social.graph.autocomplete.nano.AutocompleteExtension$ApiCall;
import social.graph.autocomplete.nano.AutocompleteExtension$ApiResult;
import social.graph.autocomplete.nano.AutocompleteExtension$Count;
import social.graph.autocomplete.nano.AutocompleteExtension$Error;
import social.graph.autocomplete.nano.AutocompleteExtension$Latency;
import social.graph.autocomplete.nano.AutocompleteExtension$RpcRequest;
import social.graph.autocomplete.nano.AutocompleteExtension$RpcResponse;
import social.logs.SocialAffinityProto;
import social.logs.nano.SocialAffinityExtension$SocialAffinityClientInterface;
import com.google.android.libraries.social.populous.logging.MetricApiLabel;
import com.google.android.libraries.social.populous.logging.MetricApiStatus;

public final class AndroidMetricModule$AndroidClearcutAdapter implements MetricClearcutAdapter {
    private final ClearcutLogger clearcutLogger;
    private final LogContext logContext;

    /**
     * Both collaborators are stored as given; logContext is read again on every event rather than
     * copied here.
     */
    public AndroidMetricModule$AndroidClearcutAdapter(ClearcutLogger clearcutLogger, LogContext logContext) {
        this.clearcutLogger = clearcutLogger;
        this.logContext = logContext;
    }

    @Override
    public final void rpcRequest(MetricRpcLabel label) {
        AutocompleteExtension$RpcRequest rpcRequest = new AutocompleteExtension$RpcRequest();
        rpcRequest.label = label.protoValue;
        AutocompleteExtension ext = createAutocompleteExtension(4);
        ext.rpcRequest = rpcRequest;
        logEvent(ext);
    }

    @Override
    public final void rpcResponse(MetricRpcLabel label, MetricRpcStatus status, Long latencyUsec) {
        AutocompleteExtension$RpcResponse rpcResponse = new AutocompleteExtension$RpcResponse();
        rpcResponse.label = label.protoValue;
        rpcResponse.status = status.protoValue;
        // A null latency leaves latencyUsec unassigned in the proto instead of writing zero.
        if (latencyUsec != null) {
            rpcResponse.latencyUsec = latencyUsec;
        }
        AutocompleteExtension ext = createAutocompleteExtension(5);
        ext.rpcResponse = rpcResponse;
        logEvent(ext);
    }

    @Override
    public final void apiCall(MetricApiLabel label) {
        AutocompleteExtension$ApiCall apiCall = new AutocompleteExtension$ApiCall();
        apiCall.label = label.protoValue;
        AutocompleteExtension ext = createAutocompleteExtension(6);
        ext.apiCall = apiCall;
        logEvent(ext);
    }

    /**
     * label, status and both cache statuses are dereferenced without null checks, so each must be
     * non-null; only latencyUsec and resultIndex may be null, and then they stay unassigned.
     */
    @Override
    public final void apiResult(MetricApiLabel label, MetricApiStatus status, Long latencyUsec, Integer resultIndex, MetricCacheStatus cacheStatusAtQuery, MetricCacheStatus cacheStatusAtResult) {
        AutocompleteExtension$ApiResult apiResult = new AutocompleteExtension$ApiResult();
        apiResult.label = label.protoValue;
        apiResult.status = status.protoValue;
        if (latencyUsec != null) {
            apiResult.latencyUsec = latencyUsec;
        }
        if (resultIndex != null) {
            apiResult.resultIndex = resultIndex;
        }
        apiResult.cacheStatusAtQuery = cacheStatusAtQuery.protoValue;
        apiResult.cacheStatusAtResult = cacheStatusAtResult.protoValue;
        AutocompleteExtension ext = createAutocompleteExtension(7);
        ext.apiResult = apiResult;
        logEvent(ext);
    }

    @Override
    public final void count(String label, Integer value) {
        AutocompleteExtension$Count count = new AutocompleteExtension$Count();
        count.label = label;
        if (value != null) {
            // The Integer count is widened to the proto's long value; a null value leaves it
            // unassigned.
            count.value = value.longValue();
        }
        AutocompleteExtension ext = createAutocompleteExtension(1);
        ext.count = count;
        logEvent(ext);
    }

    @Override
    public final void latency(String label, long latencyUsec) {
        AutocompleteExtension$Latency latency = new AutocompleteExtension$Latency();
        latency.label = label;
        latency.latencyUsec = latencyUsec;
        AutocompleteExtension ext = createAutocompleteExtension(2);
        ext.latency = latency;
        logEvent(ext);
    }

    @Override
    public final void error(String label, String cause) {
        AutocompleteExtension$Error error = new AutocompleteExtension$Error();
        error.label = label;
        error.cause = cause;
        AutocompleteExtension ext = createAutocompleteExtension(3);
        ext.error = error;
        logEvent(ext);
    }

    /**
     * Builds a fresh envelope for each event, reading the application, event source, client
     * version and enabled experiment names from logContext at call time, so later changes to
     * logContext appear in later events. The device and platform codes are fixed at 2 for every
     * event.
     */
    private final AutocompleteExtension createAutocompleteExtension(int eventType) {
        AutocompleteExtension ext = new AutocompleteExtension();
        // Every event carries the shared default AutocompleteSessions instance rather than
        // per-session data.
        ext.autocompleteSessions = SocialAffinityProto.SocialAffinityExtension.AutocompleteSessions.DEFAULT_INSTANCE;
        SocialClient socialClient = new SocialClient();
        socialClient.application = this.logContext.getApplication();
        socialClient.device = 2;
        socialClient.platform = 2;
        SocialAffinityExtension$SocialAffinityClientInterface clientInterface = new SocialAffinityExtension$SocialAffinityClientInterface();
        clientInterface.eventSource = this.logContext.getSuggestionPersonEventSource();
        clientInterface.versionName = this.logContext.getClientVersion().getVersion();
        clientInterface.socialClient = socialClient;
        clientInterface.enabledExperimentsFlags = this.logContext.getExperiments().getEnabledExperimentNames();
        ext.clientInterface = clientInterface;
        ext.eventType = eventType;
        return ext;
    }

    /**
     * Passes the event to the logger's asynchronous entry point; this adapter keeps no reference
     * to it afterwards.
     */
    private final void logEvent(MessageNano event) {
        this.clearcutLogger.logEventAsync(event);
    }
}
