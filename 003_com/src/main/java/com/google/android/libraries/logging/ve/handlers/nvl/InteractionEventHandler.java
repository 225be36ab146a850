/*
 * Turns a VE interaction log request into Clearcut data and passes it to the Clearcut transmitter.
 * handle first resolves a log source, from the root snapshot's side channel if set and otherwise
 * from the payload provider. An empty log source ends the request at once. Otherwise it starts
 * futures for the payload, experiment ids, test codes and the NVL interaction proto, and picks an
 * optional event code from a snapshot side channel. Once all four futures succeed, a callback on
 * the direct executor assembles ClearcutData and transmits it. The two boolean flags, set after
 * construction by its Dagger factory, choose the arguments given to the format builder.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.android.gms.clearcut.ComplianceProductData;
import com.google.android.gms.clearcut.LogVerifier;
import com.google.android.libraries.logging.logger.EventHandler;
import com.google.android.libraries.logging.logger.LogRequest;
import com.google.android.libraries.logging.logger.transmitters.clearcut.AutoValue_ClearcutData$Builder;
import com.google.android.libraries.logging.logger.transmitters.clearcut.ClearcutData;
import com.google.android.libraries.logging.logger.transmitters.clearcut.ClearcutData$Builder;
import com.google.android.libraries.logging.logger.transmitters.clearcut.ClearcutTransmitter;
import com.google.android.libraries.logging.ve.events.VeAncestryProvider$_CC;
import com.google.android.libraries.logging.ve.events.VeInteractionEvent;
import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutEventDataProvider;
import com.google.android.libraries.logging.ve.testcode.TestCodeSideChannel;
import com.google.android.libraries.logging.ve.testcode.TestCodeSideChannelWrapper;
import com.google.apps.tiktok.tracing.TracePropagation;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.collect.SingletonImmutableSet;
import com.google.common.logging.ClientVisualElements$ClientVisualElementsProto;
import com.google.common.primitives.Ints;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.MessageLite;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutionException;

/**
 * Handles only VeInteractionEvent requests, as declared by getRestrictedTypes; the instance is
 * reused across requests and keeps no per-request state in fields.
 */
final class InteractionEventHandler implements EventHandler {
    private final NvlInteractionFormatBuilder nvlInteractionFormatBuilder;
    public final ClearcutTransmitter clearcutTransmitter;
    public final ClearcutEventDataProvider payloadProvider;
    /**
     * Passed to the format builder only when stateless logging is off; the constructor starts it
     * at false.
     */
    public boolean includeAncestry;
    /**
     * When true, the ancestry flag is ignored: the builder gets false for ancestry and true for
     * the third argument.
     */
    public boolean enableStatelessLogging;

    public InteractionEventHandler(ClearcutEventDataProvider payloadProvider, ClearcutTransmitter clearcutTransmitter, NvlInteractionFormatBuilder nvlInteractionFormatBuilder) {
        this.includeAncestry = false;
        this.enableStatelessLogging = false;
        this.payloadProvider = payloadProvider;
        this.clearcutTransmitter = clearcutTransmitter;
        this.nvlInteractionFormatBuilder = nvlInteractionFormatBuilder;
    }

    @Override
    public final Set getRestrictedTypes() {
        // handle casts request.event to VeInteractionEvent, so it must only receive events of this
        // one type.
        return new SingletonImmutableSet(VeInteractionEvent.class);
    }

    @Override
    public final ListenableFuture handle(LogRequest request) {
        ListenableFuture future;
        String logSource;
        final VeInteractionEvent event;
        event = (VeInteractionEvent) request.event;
        // A log source set on the root snapshot takes precedence over the provider's one.
        GeneratedMessageLite$ExtendableMessage rootSnapshot = VeAncestryProvider$_CC.$default$getRootSnapshot(event);
        GeneratedMessageLite$GeneratedExtension logSourceSideChannel = LogSourceSideChannelWrapper.logSourceSideChannel;
        // checkIsLite and verifyExtensionContainingType confirm the extension belongs to this
        // snapshot type before its field set is queried.
        GeneratedMessageLite$GeneratedExtension logSourceExtension = GeneratedMessageLite.checkIsLite(logSourceSideChannel);
        rootSnapshot.verifyExtensionContainingType(logSourceExtension);
        if (rootSnapshot.extensions.hasField$ar$class_merging(logSourceExtension.descriptor)) {
            GeneratedMessageLite$ExtendableMessage snapshot = VeAncestryProvider$_CC.$default$getRootSnapshot(event);
            GeneratedMessageLite$GeneratedExtension extension = GeneratedMessageLite.checkIsLite(logSourceSideChannel);
            snapshot.verifyExtensionContainingType(extension);
            // A stored null falls back to the extension's default value; otherwise the raw field
            // value is converted to the message type.
            Object value = snapshot.extensions.getField$ar$class_merging$3e16714c_0(extension.descriptor);
            logSource = ((LogSourceSideChannel) (value == null ? extension.defaultValue : extension.fromFieldSetType(value))).logSource_;
        } else {
            logSource = this.payloadProvider.getClearcutLogSource(event);
        }
        // For example, with no side channel on the root snapshot and a provider that returns "",
        // the handler fetches nothing, builds nothing and transmits nothing.
        if (logSource.isEmpty()) {
            // The returned future is already complete with null, so callers see success rather
            // than failure for a skipped event.
            return Futures.immediateFuture(null);
        }
        ClearcutEventDataProvider clearcutEventDataProvider = this.payloadProvider;
        // Compliance data is optional, and an absent value is stored as null in the built data.
        final ComplianceProductData complianceProductData = (ComplianceProductData) clearcutEventDataProvider.getComplianceProductData(event).orNull();
        ListenableFuture auth = request.auth;
        // These three fetches all use the request's auth future and are started before the
        // interaction proto, so they run concurrently with it.
        final ListenableFuture clearcutPayload = clearcutEventDataProvider.getClearcutPayload(event, auth);
        final ListenableFuture clearcutExperimentIds = clearcutEventDataProvider.getClearcutExperimentIds(auth);
        final ListenableFuture clearcutTestCodes = clearcutEventDataProvider.getClearcutTestCodes(event, auth);
        // For example, with includeAncestry true and stateless logging on, the call is
        // buildInteraction(event, false, true); with stateless logging off it is
        // buildInteraction(event, true, false).
        if (enableStatelessLogging) {
            future = nvlInteractionFormatBuilder.buildInteraction(event, false, true);
        } else {
            future = nvlInteractionFormatBuilder.buildInteraction(event, includeAncestry, false);
        }
        // Semantic events read their event code from the target snapshot, others from the root.
        GeneratedMessageLite$ExtendableMessage eventSnapshot;
        if (event.isSemantic) {
            eventSnapshot = VeAncestryProvider$_CC.$default$getTargetSnapshot(event);
        } else {
            eventSnapshot = VeAncestryProvider$_CC.$default$getRootSnapshot(event);
        }
        GeneratedMessageLite$GeneratedExtension eventCodeSideChannel = EventCodeSideChannelWrapper.eventCodeSideChannel;
        GeneratedMessageLite$GeneratedExtension eventCodeExtension = GeneratedMessageLite.checkIsLite(eventCodeSideChannel);
        eventSnapshot.verifyExtensionContainingType(eventCodeExtension);
        final Optional eventCode;
        if (eventSnapshot.extensions.hasField$ar$class_merging(eventCodeExtension.descriptor)) {
            GeneratedMessageLite$GeneratedExtension extension = GeneratedMessageLite.checkIsLite(eventCodeSideChannel);
            eventSnapshot.verifyExtensionContainingType(extension);
            Object value = eventSnapshot.extensions.getField$ar$class_merging$3e16714c_0(extension.descriptor);
            // The event code is present only when the chosen snapshot carries the event-code side
            // channel.
            eventCode = Optional.of(((EventCodeSideChannel) (value == null ? extension.defaultValue : extension.fromFieldSetType(value))).eventCode_);
        } else {
            clearcutEventDataProvider.getClearcutEventCode(event);
            // Without the side channel the event code stays absent, so the built data gets a null
            // event code.
            eventCode = Absent.INSTANCE;
        }
        // Effectively final copies so the anonymous callback below can capture them.
        final String resolvedLogSource = logSource;
        final ListenableFuture interactionFuture = future;
        // The callback runs only if all four futures succeed; if any fails, the returned future
        // fails and nothing is sent. TracePropagation carries the current trace into the callback,
        // and the direct executor runs it on the thread that completes the last input.
        return Futures.whenAllSucceed(clearcutPayload, future, clearcutExperimentIds, clearcutTestCodes).callAsync(TracePropagation.propagateAsyncCallable(new AsyncCallable() {

            @Override
            public final ListenableFuture call() throws ExecutionException {
                ClearcutData$Builder builder = ClearcutData.builder();
                builder.setLogSource$ar$ds(resolvedLogSource);
                AutoValue_ClearcutData$Builder autoValueBuilder = (AutoValue_ClearcutData$Builder) builder;
                autoValueBuilder.complianceProductData = complianceProductData;
                // getDone cannot block here because whenAllSucceed only calls back after every
                // input is done; it would throw ExecutionException for a failed input, which call
                // declares.
                builder.setMessage$ar$ds((MessageLite) Futures.getDone(clearcutPayload));
                autoValueBuilder.visualElements = (ClientVisualElements$ClientVisualElementsProto) Futures.getDone(interactionFuture);
                autoValueBuilder.eventCode = (Integer) eventCode.orNull();
                autoValueBuilder.experimentIds = (int[]) Futures.getDone(clearcutExperimentIds);
                ClearcutEventDataProvider clearcutEventDataProvider = InteractionEventHandler.this.payloadProvider;
                clearcutEventDataProvider.getClearcutQosTier$ar$edu$ar$ds(event);
                builder.setQosTier$ar$ds();
                // An absent log verifier is stored as null.
                autoValueBuilder.logVerifier = (LogVerifier) clearcutEventDataProvider.getCollectionBasisLogVerifier(event).orNull();
                // The provider may return null for test codes, and that case is checked below.
                int[] testCodes = (int[]) Futures.getDone(clearcutTestCodes);
                GeneratedMessageLite$ExtendableMessage targetSnapshot = VeAncestryProvider$_CC.$default$getTargetSnapshot(event);
                GeneratedMessageLite$GeneratedExtension testCodeSideChannel = TestCodeSideChannelWrapper.testCodeSideChannel;
                GeneratedMessageLite$GeneratedExtension testCodeExtension = GeneratedMessageLite.checkIsLite(testCodeSideChannel);
                targetSnapshot.verifyExtensionContainingType(testCodeExtension);
                // Merge the target snapshot's test codes with the provider's ones.
                if (targetSnapshot.extensions.hasField$ar$class_merging(testCodeExtension.descriptor) || testCodes != null) {
                    GeneratedMessageLite$ExtendableMessage snapshot = VeAncestryProvider$_CC.$default$getTargetSnapshot(event);
                    GeneratedMessageLite$GeneratedExtension extension = GeneratedMessageLite.checkIsLite(testCodeSideChannel);
                    snapshot.verifyExtensionContainingType(extension);
                    Object value = snapshot.extensions.getField$ar$class_merging$3e16714c_0(extension.descriptor);
                    // If the target snapshot lacks the side channel, the extension's default value
                    // supplies this list.
                    Internal$IntList intList = ((TestCodeSideChannel) (value == null ? extension.defaultValue : extension.fromFieldSetType(value))).testCode_;
                    // A HashSet drops duplicates and keeps no order. For example, side channel
                    // codes [1, 2] and provider codes [2, 3] give the set {1, 2, 3}, and its array
                    // order follows hash iteration.
                    Set testCodeSet = new HashSet<>(intList);
                    if (testCodes != null) {
                        testCodeSet.addAll(Ints.asList(testCodes));
                    }
                    // When neither source has test codes, this field is left as the builder had
                    // it.
                    autoValueBuilder.testCodes = Ints.toArray(testCodeSet);
                }
                // The transmitter's future becomes the result of handle, and it uses the same auth
                // future as the fetches.
                return InteractionEventHandler.this.clearcutTransmitter.transmit(builder.build(), request.auth);
            }
        }), DirectExecutor.INSTANCE);
    }
}
