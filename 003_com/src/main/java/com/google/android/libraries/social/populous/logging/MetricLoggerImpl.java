/*
 * Builds autocomplete logging messages and passes each one, once built, to a Clearcut logger. Each
 * public log method fills its own nested message (a count, an RPC request or an RPC response),
 * then calls createAutocompleteExtension$ar$edu with an event-type code to get an extension
 * builder already holding session ids, client details and cache status. It attaches its nested
 * message, builds the extension and hands it to logEvent, which forwards it asynchronously with
 * the stored log verifier. The log context, cache-size supplier and network monitor are read again
 * on every event, so each record reflects the state at the moment of logging. RPC latency is only
 * recorded when the caller obtains a stopwatch from createStopwatch before the request and passes
 * it to logRpcResponse$ar$edu afterwards.
 */
package com.google.android.libraries.social.populous.logging;

import android.content.Context;

import com.google.android.gms.clearcut.LogVerifier;
import com.google.android.libraries.social.populous.core.$AutoValue_ClientVersion;
import com.google.android.libraries.social.populous.core.network.NetworkMonitor;
import com.google.android.libraries.social.populous.dependencies.logger.ClearcutLoggerImpl;
import com.google.android.libraries.social.sendkit.proto.EntryPoint;
import com.google.common.base.Stopwatch;
import com.google.common.base.Supplier;
import com.google.common.base.Ticker;
import com.google.social.clients.proto.SocialClient;
import com.google.social.clients.proto.SocialClient$Builder;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import social.graph.autocomplete.AutocompleteExtensionOuterClass$AutocompleteExtension;
import social.graph.autocomplete.AutocompleteExtensionOuterClass$AutocompleteExtension$Builder;
import social.graph.autocomplete.AutocompleteExtensionOuterClass$AutocompleteExtension$CacheStatus;
import social.graph.autocomplete.AutocompleteExtensionOuterClass$AutocompleteExtension$CacheStatus$Builder;
import social.graph.autocomplete.AutocompleteExtensionOuterClass$AutocompleteExtension$Count;
import social.graph.autocomplete.AutocompleteExtensionOuterClass$AutocompleteExtension$RpcRequest;
import social.graph.autocomplete.AutocompleteExtensionOuterClass$AutocompleteExtension$RpcRequest$Builder;
import social.graph.autocomplete.AutocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse;
import social.graph.autocomplete.AutocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse$Builder;
import social.graph.autocomplete.LoggingEnums;
import social.logs.SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions;
import social.logs.SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions$Builder;
import social.logs.SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface;
import social.logs.SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface$Builder;

final class MetricLoggerImpl implements MetricLogger {
    /**
     * Read once per built event, and the result is cast to Integer; a supplier returning null
     * fails on intValue, and one returning another type fails on the cast.
     */
    private final Supplier cacheSizeSupplier;
    private final ClearcutLoggerImpl clearcutLogger;
    /**
     * Gives every event its package name, version, event source, application, experiment names and
     * optional entry point.
     */
    private final LogContext logContext;
    private final LogVerifier logVerifier;

    /**
     * Instance returned by the static NetworkMonitor getter. The RPC log methods ask it whether it
     * is active before reading a network state from it.
     */
    private final NetworkMonitor networkMonitor;
    /**
     * Time source for every stopwatch this class creates, so the latencies that
     * logRpcResponse$ar$edu reads come from the same ticker.
     */
    private final Ticker ticker;

    public MetricLoggerImpl(Context context, ClearcutLoggerImpl clearcutLogger, LogContext logContext, Ticker ticker, Supplier cacheSizeSupplier, LogVerifier logVerifier) {
        this.clearcutLogger = clearcutLogger;
        this.logContext = logContext;
        this.ticker = ticker;
        this.cacheSizeSupplier = cacheSizeSupplier;
        this.logVerifier = logVerifier;
        // Throws NullPointerException for a null context, before the monitor is given it.
        context.getClass();

        // The monitor is not created here. The instance from the getter is offered the context and
        // then kept in the field.
        NetworkMonitor value = NetworkMonitor.getINSTANCE();
        value.maybeSetContext(context);
        this.networkMonitor = value;
    }

    /**
     * Returns a builder rather than a built message so that each caller can still add its own
     * payload field before calling build. Every call builds fresh session, client-interface,
     * social-client and cache-status messages, so no builder is shared between events. The stored
     * event type is eventType minus one: the 2 passed by logCount is stored as 1, the 5 from
     * logRpcRequest$ar$edu as 4, and the 6 from logRpcResponse$ar$edu as 5.
     */
    final AutocompleteExtensionOuterClass$AutocompleteExtension$Builder createAutocompleteExtension$ar$edu(int eventType, AutocompleteExtensionLoggingIds autocompleteExtensionLoggingIds) {
        AutocompleteExtensionOuterClass$AutocompleteExtension$Builder createBuilder = (AutocompleteExtensionOuterClass$AutocompleteExtension$Builder) AutocompleteExtensionOuterClass$AutocompleteExtension.DEFAULT_INSTANCE.createBuilder();
        SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions$Builder sessionsBuilder = (SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions$Builder) SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions.DEFAULT_INSTANCE.createBuilder();
        // Each of the four ids is optional. A null id leaves both its value and its presence bit
        // unset rather than writing zero. For example, if only queryId and submissionId are
        // present, the sessions message ends with bitField0_ equal to 1 | 4 = 5.
        Integer affinityVersion = autocompleteExtensionLoggingIds.affinityVersion;
        if (affinityVersion != null) {
            int intValue = affinityVersion.intValue();
            // In protobuf lite, copyOnWrite makes sure the builder owns a mutable instance before
            // any field is written. Every direct write to builder.instance in this class comes
            // after such a call.
            sessionsBuilder.copyOnWrite();
            SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions socialAffinityProto$SocialAffinityExtension$AutocompleteSessions = (SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions) sessionsBuilder.instance;
            // Setting bit 16 marks affinityVersion as present. Without it, the value written on
            // the next line would be treated as unset.
            socialAffinityProto$SocialAffinityExtension$AutocompleteSessions.bitField0_ |= 16;
            socialAffinityProto$SocialAffinityExtension$AutocompleteSessions.affinityVersion_ = intValue;
        }
        Long queryId = autocompleteExtensionLoggingIds.queryId;
        if (queryId != null) {
            long longValue = queryId.longValue();
            sessionsBuilder.copyOnWrite();
            SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions socialAffinityProto$SocialAffinityExtension$AutocompleteSessions2 = (SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions) sessionsBuilder.instance;
            socialAffinityProto$SocialAffinityExtension$AutocompleteSessions2.bitField0_ |= 1;
            socialAffinityProto$SocialAffinityExtension$AutocompleteSessions2.queryId_ = longValue;
        }
        Long selectionId = autocompleteExtensionLoggingIds.selectionId;
        if (selectionId != null) {
            long longValue2 = selectionId.longValue();
            sessionsBuilder.copyOnWrite();
            SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions socialAffinityProto$SocialAffinityExtension$AutocompleteSessions3 = (SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions) sessionsBuilder.instance;
            socialAffinityProto$SocialAffinityExtension$AutocompleteSessions3.bitField0_ |= 2;
            socialAffinityProto$SocialAffinityExtension$AutocompleteSessions3.selectionId_ = longValue2;
        }
        Long submissionId = autocompleteExtensionLoggingIds.submissionId;
        if (submissionId != null) {
            long longValue3 = submissionId.longValue();
            sessionsBuilder.copyOnWrite();
            SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions socialAffinityProto$SocialAffinityExtension$AutocompleteSessions4 = (SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions) sessionsBuilder.instance;
            socialAffinityProto$SocialAffinityExtension$AutocompleteSessions4.bitField0_ |= 4;
            socialAffinityProto$SocialAffinityExtension$AutocompleteSessions4.submissionId_ = longValue3;
        }
        SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface$Builder clientInterfaceBuilder = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface$Builder) SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface.DEFAULT_INSTANCE.createBuilder();
        // Client version and package name come from the log context, read directly from the
        // generated $AutoValue_ClientVersion class. A logContext.clientVersion of any other type
        // fails on the cast.
        String packageName = (($AutoValue_ClientVersion) this.logContext.clientVersion).packageName;
        clientInterfaceBuilder.copyOnWrite();
        SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface socialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface) clientInterfaceBuilder.instance;
        // Throws NullPointerException for a null package name, before anything is stored in the
        // message.
        packageName.getClass();
        socialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface.bitField0_ |= 8;
        socialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface.applicationIdentifies_ = packageName;
        // The event source is carried as a one-based int and stored as zero-based. A source of 3
        // is written as 2. A source of 0 has no stored value, so it is rejected below.
        int eventSource = this.logContext.eventSources.socialAffinitySuggestionPersonEventSource$ar$edu;
        clientInterfaceBuilder.copyOnWrite();
        SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface socialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface2 = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface) clientInterfaceBuilder.instance;
        int eventSourceValue = eventSource - 1;
        // Throws a NullPointerException when the source is zero. This happens before eventSource_
        // or its presence bit is written, so no event is built.
        if (eventSource == 0) {
            throw null;
        }
        socialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface2.eventSource_ = eventSourceValue;
        socialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface2.bitField0_ |= 1;
        String clientVersion = (($AutoValue_ClientVersion) this.logContext.clientVersion).clientVersion;
        clientInterfaceBuilder.copyOnWrite();
        SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface socialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface3 = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface) clientInterfaceBuilder.instance;
        socialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface3.bitField0_ |= 4;
        socialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface3.versionName_ = clientVersion;

        // A separate copyOnWrite is needed because the message-class helper below writes straight
        // to the builder's instance.
        clientInterfaceBuilder.copyOnWrite();
        SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface.access$20400$ar$ds((SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface) clientInterfaceBuilder.instance);

        SocialClient$Builder socialClientBuilder = (SocialClient$Builder) SocialClient.DEFAULT_INSTANCE.createBuilder();
        // The application is also one-based and is stored minus one, so an application of 3 is
        // written as 2 with presence bit 2. No zero check is done here, unlike for the event
        // source.
        int application = this.logContext.getApplication$ar$edu();
        socialClientBuilder.copyOnWrite();
        SocialClient socialClient = (SocialClient) socialClientBuilder.instance;
        socialClient.application_ = application - 1;
        socialClient.bitField0_ |= 2;

        clientInterfaceBuilder.copyOnWrite();
        SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface socialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface4 = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface) clientInterfaceBuilder.instance;
        // The social client is built and set as a finished sub-message. Edits to
        // socialClientBuilder after this point would not reach the stored value.
        SocialClient socialClient2 = (SocialClient) socialClientBuilder.build();
        socialClient2.getClass();
        socialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface4.socialClient_ = socialClient2;
        socialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface4.bitField0_ |= 2;

        // Every name returned by the experiments object is added to the repeated flags field, in
        // array order. An empty array adds nothing.
        clientInterfaceBuilder.addAllEnabledExperimentsFlags$ar$ds(Arrays.asList(this.logContext.getExperiments().getEnabledExperimentNames()));

        // The entry point is optional. When the session context has none, peoplekitEntryPoint_ and
        // its bit 128 stay unset.
        if (this.logContext.sessionContext.entryPoint.isPresent()) {
            EntryPoint entryPoint = this.logContext.sessionContext.entryPoint.get();
            clientInterfaceBuilder.copyOnWrite();
            SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface socialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface5 = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface) clientInterfaceBuilder.instance;
            socialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface5.peoplekitEntryPoint_ = entryPoint.value;
            socialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface5.bitField0_ |= 128;
        }

        // Sub-messages are built and attached only after all their fields are set. Presence bits
        // on the extension here are 2 for sessions, 1 for client interface, 4 for event type and 8
        // for cache status.
        createBuilder.copyOnWrite();
        AutocompleteExtensionOuterClass$AutocompleteExtension autocompleteExtensionOuterClass$AutocompleteExtension = (AutocompleteExtensionOuterClass$AutocompleteExtension) createBuilder.instance;
        // sessionsBuilder is built even when every id was null. In that case an empty sessions
        // message is still attached and marked present.
        SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions sessions = (SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions) sessionsBuilder.build();
        sessions.getClass();
        autocompleteExtensionOuterClass$AutocompleteExtension.autocompleteSessions_ = sessions;
        autocompleteExtensionOuterClass$AutocompleteExtension.bitField0_ |= 2;

        createBuilder.copyOnWrite();
        AutocompleteExtensionOuterClass$AutocompleteExtension autocompleteExtensionOuterClass$AutocompleteExtension2

                = (AutocompleteExtensionOuterClass$AutocompleteExtension) createBuilder.instance;
        SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface clientInterface = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface) clientInterfaceBuilder.build();
        clientInterface.getClass();
        autocompleteExtensionOuterClass$AutocompleteExtension2.clientInterface_ = clientInterface;
        autocompleteExtensionOuterClass$AutocompleteExtension2.bitField0_ |= 1;
        createBuilder.copyOnWrite();
        AutocompleteExtensionOuterClass$AutocompleteExtension autocompleteExtensionOuterClass$AutocompleteExtension3

                = (AutocompleteExtensionOuterClass$AutocompleteExtension) createBuilder.instance;
        autocompleteExtensionOuterClass$AutocompleteExtension3.eventType_ = eventType - 1;
        autocompleteExtensionOuterClass$AutocompleteExtension3.bitField0_ |= 4;
        AutocompleteExtensionOuterClass$AutocompleteExtension$CacheStatus$Builder cacheStatusBuilder = (AutocompleteExtensionOuterClass$AutocompleteExtension$CacheStatus$Builder) AutocompleteExtensionOuterClass$AutocompleteExtension$CacheStatus.DEFAULT_INSTANCE.createBuilder();
        // The cache size is sampled on every call, so two events logged in a row can report
        // different counts if the cache changed between them.
        int cacheSize = ((Integer) this.cacheSizeSupplier.get()).intValue();
        cacheStatusBuilder.copyOnWrite();
        AutocompleteExtensionOuterClass$AutocompleteExtension$CacheStatus autocompleteExtensionOuterClass$AutocompleteExtension$CacheStatus = (AutocompleteExtensionOuterClass$AutocompleteExtension$CacheStatus) cacheStatusBuilder.instance;
        autocompleteExtensionOuterClass$AutocompleteExtension$CacheStatus.bitField0_ |= 1;
        autocompleteExtensionOuterClass$AutocompleteExtension$CacheStatus.topnCacheItemCount_ = cacheSize;
        AutocompleteExtensionOuterClass$AutocompleteExtension$CacheStatus cacheStatus = (AutocompleteExtensionOuterClass$AutocompleteExtension$CacheStatus) cacheStatusBuilder.build();
        createBuilder.copyOnWrite();
        AutocompleteExtensionOuterClass$AutocompleteExtension autocompleteExtensionOuterClass$AutocompleteExtension4

                = (AutocompleteExtensionOuterClass$AutocompleteExtension) createBuilder.instance;
        cacheStatus.getClass();
        autocompleteExtensionOuterClass$AutocompleteExtension4.cacheStatus_ = cacheStatus;
        autocompleteExtensionOuterClass$AutocompleteExtension4.bitField0_ |= 8;
        // Callers must still build the returned builder. logEvent only accepts a finished message.
        return createBuilder;
    }

    @Override
    public final Stopwatch createStopwatch() {
        // The stopwatch is already running when returned. Elapsed time counts from this call, so
        // callers should create it right before sending the request.
        return Stopwatch.createStarted(this.ticker);
    }

    @Override
    public final void logCount(AutocompleteExtensionOuterClass$AutocompleteExtension$Count autocompleteExtensionOuterClass$AutocompleteExtension$Count, AutocompleteExtensionLoggingIds autocompleteExtensionLoggingIds) {
        // Count events use event-type code 2. The shared fields are filled first, and then the
        // count is attached under presence bit 32.
        AutocompleteExtensionOuterClass$AutocompleteExtension$Builder createAutocompleteExtension$ar$edu = createAutocompleteExtension$ar$edu(2, autocompleteExtensionLoggingIds);
        createAutocompleteExtension$ar$edu.copyOnWrite();
        AutocompleteExtensionOuterClass$AutocompleteExtension autocompleteExtensionOuterClass$AutocompleteExtension = (AutocompleteExtensionOuterClass$AutocompleteExtension) createAutocompleteExtension$ar$edu.instance;
        // Throws NullPointerException for a null count, before the count field or its bit is set,
        // so nothing is logged.
        autocompleteExtensionOuterClass$AutocompleteExtension$Count.getClass();
        autocompleteExtensionOuterClass$AutocompleteExtension.count_ = autocompleteExtensionOuterClass$AutocompleteExtension$Count;
        autocompleteExtensionOuterClass$AutocompleteExtension.bitField0_ |= 32;
        logEvent((AutocompleteExtensionOuterClass$AutocompleteExtension) createAutocompleteExtension$ar$edu.build());
    }

    /**
     * All three log methods end here. The call hands off asynchronously, so it may return before
     * the event is written, and it passes the verifier held since construction.
     */
    public final void logEvent(AutocompleteExtensionOuterClass$AutocompleteExtension autocompleteExtensionOuterClass$AutocompleteExtension) {
        this.clearcutLogger.logEventAsync(autocompleteExtensionOuterClass$AutocompleteExtension, this.logVerifier);
    }

    @Override
    public final void logRpcRequest$ar$edu(int label, long requestBytes, AutocompleteExtensionLoggingIds autocompleteExtensionLoggingIds) {
        AutocompleteExtensionOuterClass$AutocompleteExtension$RpcRequest$Builder createBuilder = (AutocompleteExtensionOuterClass$AutocompleteExtension$RpcRequest$Builder) AutocompleteExtensionOuterClass$AutocompleteExtension$RpcRequest.DEFAULT_INSTANCE.createBuilder();
        createBuilder.copyOnWrite();
        AutocompleteExtensionOuterClass$AutocompleteExtension$RpcRequest autocompleteExtensionOuterClass$AutocompleteExtension$RpcRequest = (AutocompleteExtensionOuterClass$AutocompleteExtension$RpcRequest) createBuilder.instance;
        autocompleteExtensionOuterClass$AutocompleteExtension$RpcRequest.label_ = label - 1;
        autocompleteExtensionOuterClass$AutocompleteExtension$RpcRequest.bitField0_ |= 1;

        createBuilder.copyOnWrite();
        AutocompleteExtensionOuterClass$AutocompleteExtension$RpcRequest autocompleteExtensionOuterClass$AutocompleteExtension$RpcRequest2

                = (AutocompleteExtensionOuterClass$AutocompleteExtension$RpcRequest) createBuilder.instance;
        autocompleteExtensionOuterClass$AutocompleteExtension$RpcRequest2.bitField0_ |= 4;
        autocompleteExtensionOuterClass$AutocompleteExtension$RpcRequest2.requestBytes_ = requestBytes;
        // Network state is recorded only while the monitor reports it is active. Otherwise
        // networkState_ and bit 8 stay unset and read() is never called.
        if (this.networkMonitor.isActive()) {
            LoggingEnums.NetworkStateEnum.NetworkState read = this.networkMonitor.read();

            createBuilder.copyOnWrite();
            AutocompleteExtensionOuterClass$AutocompleteExtension$RpcRequest autocompleteExtensionOuterClass$AutocompleteExtension$RpcRequest3

                    = (AutocompleteExtensionOuterClass$AutocompleteExtension$RpcRequest) createBuilder.instance;
            autocompleteExtensionOuterClass$AutocompleteExtension$RpcRequest3.networkState_ = read.value;
            autocompleteExtensionOuterClass$AutocompleteExtension$RpcRequest3.bitField0_ |= 8;
        }
        // The request is built before the shared extension is made. A failure in
        // createAutocompleteExtension$ar$edu, such as a zero event source, therefore drops the
        // event after this work is done.
        AutocompleteExtensionOuterClass$AutocompleteExtension$RpcRequest request = (AutocompleteExtensionOuterClass$AutocompleteExtension$RpcRequest) createBuilder.build();

        // RPC request events use event-type code 5 and attach the request under presence bit 256.
        AutocompleteExtensionOuterClass$AutocompleteExtension$Builder createAutocompleteExtension$ar$edu = createAutocompleteExtension$ar$edu(5, autocompleteExtensionLoggingIds);
        createAutocompleteExtension$ar$edu.copyOnWrite();
        AutocompleteExtensionOuterClass$AutocompleteExtension autocompleteExtensionOuterClass$AutocompleteExtension = (AutocompleteExtensionOuterClass$AutocompleteExtension) createAutocompleteExtension$ar$edu.instance;
        request.getClass();
        autocompleteExtensionOuterClass$AutocompleteExtension.rpcRequest_ = request;
        autocompleteExtensionOuterClass$AutocompleteExtension.bitField0_ |= 256;

        logEvent((AutocompleteExtensionOuterClass$AutocompleteExtension) createAutocompleteExtension$ar$edu.build());
    }

    @Override
    public final void logRpcResponse$ar$edu(int label, int status, long responseBytes, Stopwatch stopwatch, AutocompleteExtensionLoggingIds autocompleteExtensionLoggingIds) {
        AutocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse$Builder createBuilder = (AutocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse$Builder) AutocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse.DEFAULT_INSTANCE.createBuilder();
        createBuilder.copyOnWrite();
        AutocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse autocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse = (AutocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse) createBuilder.instance;
        autocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse.label_ = label - 1;
        autocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse.bitField0_ |= 1;

        createBuilder.copyOnWrite();
        AutocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse autocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse2

                = (AutocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse) createBuilder.instance;
        autocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse2.status_ = status - 1;
        autocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse2.bitField0_ |= 2;

        createBuilder.copyOnWrite();
        AutocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse autocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse3

                = (AutocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse) createBuilder.instance;
        // The response size is stored as given under presence bit 32.
        autocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse3.bitField0_ |= 32;
        autocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse3.responseBytes_ = responseBytes;
        // A null stopwatch means no latency is recorded. latencyUsec_ and bit 4 stay unset instead
        // of reporting zero.
        if (stopwatch != null) {
            // elapsed is read without stopping the stopwatch, so it measures up to this moment and
            // truncates to whole microseconds. A stopwatch started 2,500,999 ns earlier on its
            // ticker reports 2500.
            long elapsed = stopwatch.elapsed(TimeUnit.MICROSECONDS);
            createBuilder.copyOnWrite();
            AutocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse autocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse4

                    = (AutocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse) createBuilder.instance;
            autocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse4.bitField0_ |= 4;
            autocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse4.latencyUsec_ = elapsed;
        }

        // This is the same active-only rule as for requests, but on the response the network state
        // uses presence bit 512 instead of 8.
        if (this.networkMonitor.isActive()) {
            LoggingEnums.NetworkStateEnum.NetworkState read = this.networkMonitor.read();

            createBuilder.copyOnWrite();
            AutocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse autocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse5

                    = (AutocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse) createBuilder.instance;
            autocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse5.networkState_ = read.value;
            autocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse5.bitField0_ |= 512;
        }
        AutocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse response = (AutocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse) createBuilder.build();

        // RPC response events use event-type code 6, stored as 5, and attach the response under
        // presence bit 512 of the extension.
        AutocompleteExtensionOuterClass$AutocompleteExtension$Builder createAutocompleteExtension$ar$edu = createAutocompleteExtension$ar$edu(6, autocompleteExtensionLoggingIds);
        createAutocompleteExtension$ar$edu.copyOnWrite();
        AutocompleteExtensionOuterClass$AutocompleteExtension autocompleteExtensionOuterClass$AutocompleteExtension = (AutocompleteExtensionOuterClass$AutocompleteExtension) createAutocompleteExtension$ar$edu.instance;
        response.getClass();
        autocompleteExtensionOuterClass$AutocompleteExtension.rpcResponse_ = response;
        autocompleteExtensionOuterClass$AutocompleteExtension.bitField0_ |= 512;

        logEvent((AutocompleteExtensionOuterClass$AutocompleteExtension) createAutocompleteExtension$ar$edu.build());
    }
}
