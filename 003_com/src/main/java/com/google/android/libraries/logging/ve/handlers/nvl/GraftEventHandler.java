/*
 * Turns a visual-element graft event into one Clearcut log record and sends it through the
 * transmitter. The handle method first resolves the log source, event code and test codes, taking
 * each from a side-channel extension on the snapshots when one is set and otherwise from the
 * payload provider. It then starts asynchronous payload, experiment-id, test-code and
 * document-building futures, where the documents cover the new children and, when includeAncestry
 * is set, each graft's ancestry. Once all of them succeed, a final callable assembles ClearcutData
 * and transmits it, and the returned future tracks that transmission.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import android.util.SparseIntArray;

import com.google.android.gms.clearcut.ComplianceProductData;
import com.google.android.gms.clearcut.LogVerifier;
import com.google.android.libraries.logging.logger.EventHandler;
import com.google.android.libraries.logging.logger.LogRequest;
import com.google.android.libraries.logging.logger.transmitters.clearcut.AutoValue_ClearcutData$Builder;
import com.google.android.libraries.logging.logger.transmitters.clearcut.ClearcutData;
import com.google.android.libraries.logging.logger.transmitters.clearcut.ClearcutData$Builder;
import com.google.android.libraries.logging.logger.transmitters.clearcut.ClearcutTransmitter;
import com.google.android.libraries.logging.ve.VeSnapshot;
import com.google.android.libraries.logging.ve.events.VeGraftEvent;
import com.google.android.libraries.logging.ve.events.VeGraftEvent$GraftInfo;
import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutEventDataProvider;
import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutMetadataProcessor;
import com.google.android.libraries.logging.ve.testcode.TestCodeSideChannel;
import com.google.android.libraries.logging.ve.testcode.TestCodeSideChannelWrapper;
import com.google.apps.tiktok.tracing.SpanEndSignal;
import com.google.apps.tiktok.tracing.TracePropagation;
import com.google.apps.tiktok.tracing.Tracer;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.google.common.logging.ClientVisualElements$ClientVisualElementsProto;
import com.google.common.primitives.Ints;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.Futures$FutureCombiner;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;
import com.google.protobuf.MessageLite;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

final class GraftEventHandler implements EventHandler {
    private final NvlGraftFormatBuilder nvlGraftFormatBuilder;
    public final ClearcutTransmitter clearcutTransmitter;
    public final ClearcutEventDataProvider payloadProvider;
    /**
     * Mutable and false by default; handle reads it once per request, so a change affects only
     * later calls, and while it is false the ancestry input is always an empty map.
     */
    public boolean includeAncestry = false;

    public GraftEventHandler(ClearcutEventDataProvider payloadProvider, ClearcutTransmitter clearcutTransmitter, NvlGraftFormatBuilder nvlGraftFormatBuilder) {
        this.payloadProvider = payloadProvider;
        this.clearcutTransmitter = clearcutTransmitter;
        this.nvlGraftFormatBuilder = nvlGraftFormatBuilder;
    }

    /**
     * The handle method casts request.event to VeGraftEvent without a check, so it depends on
     * receiving only events of this one type.
     */
    @Override
    public final Set getRestrictedTypes() {
        return ImmutableSet.of(VeGraftEvent.class);
    }

    @Override  // com.google.android.libraries.logging.logger.EventHandler
    public final ListenableFuture handle(final LogRequest request) {
        try (SpanEndSignal traceScope = Tracer.beginSpan$ar$edu$d43bbc2e_0$ar$ds$64decfcf_0("GIL:NVLGraftHandler")) {
            final GraftEventHandler graftEventHandler = this;
            final VeGraftEvent veGraftEvent = (VeGraftEvent) request.event;

            // The log source comes from the root snapshot's side channel if present, else from the payload provider.
            GeneratedMessageLite$ExtendableMessage rootSnapshot = veGraftEvent.getRootSnapshot();
            GeneratedMessageLite$GeneratedExtension logSourceSideChannel = LogSourceSideChannelWrapper.logSourceSideChannel;
            GeneratedMessageLite$GeneratedExtension logSourceExtension = GeneratedMessageLite.checkIsLite(logSourceSideChannel);
            rootSnapshot.verifyExtensionContainingType(logSourceExtension);
            final String clearcutLogSource;
            // The extension is read only after hasField confirms it is set, so an unset side
            // channel falls through to the payload provider instead of yielding a default value.
            if (rootSnapshot.extensions.hasField$ar$class_merging(logSourceExtension.descriptor)) {
                GeneratedMessageLite$ExtendableMessage rootSnapshot2 = veGraftEvent.getRootSnapshot();
                GeneratedMessageLite$GeneratedExtension logSourceExtension2 = GeneratedMessageLite.checkIsLite(logSourceSideChannel);
                rootSnapshot2.verifyExtensionContainingType(logSourceExtension2);
                Object fieldValue = rootSnapshot2.extensions.getField$ar$class_merging$3e16714c_0(logSourceExtension2.descriptor);
                // A null raw field value resolves to the extension's default message; otherwise
                // the stored value is converted back to a LogSourceSideChannel before logSource_
                // is read.
                clearcutLogSource = ((LogSourceSideChannel) (fieldValue == null ? logSourceExtension2.defaultValue
                        : logSourceExtension2.fromFieldSetType(fieldValue))).logSource_;
            } else {
                clearcutLogSource = graftEventHandler.payloadProvider.getClearcutLogSource(veGraftEvent);
            }
            // An empty log source ends handling with an already-completed null future, before
            // compliance data is requested or any payload future is started, so nothing is
            // transmitted.
            if (clearcutLogSource.isEmpty()) {
                return Futures.immediateFuture(null);
            }

            ClearcutEventDataProvider clearcutEventDataProvider = graftEventHandler.payloadProvider;
            // An absent Optional becomes null, and that null is stored on the builder as the
            // compliance product data.
            final ComplianceProductData complianceProductData = (ComplianceProductData) clearcutEventDataProvider
                    .getComplianceProductData(veGraftEvent).orNull();

            // Collect test codes attached to the new children.
            final Set<Integer> value = new HashSet<Integer>();
            List newChildren = veGraftEvent.newChildren;
            Iterator childIterator = newChildren.iterator();
            while (childIterator.hasNext()) {
                // Codes go into a HashSet, so duplicates across children collapse; for example,
                // children carrying {3, 5} and {5} contribute {3, 5}.
                GeneratedMessageLite$ExtendableMessage childSnapshot = (VeSnapshot) childIterator.next();
                GeneratedMessageLite$GeneratedExtension testCodeSideChannel = TestCodeSideChannelWrapper.testCodeSideChannel;
                GeneratedMessageLite$GeneratedExtension testCodeExtension = GeneratedMessageLite.checkIsLite(testCodeSideChannel);
                childSnapshot.verifyExtensionContainingType(testCodeExtension);
                if (childSnapshot.extensions.hasField$ar$class_merging(testCodeExtension.descriptor)) {
                    GeneratedMessageLite$GeneratedExtension testCodeExtension2 = GeneratedMessageLite.checkIsLite(testCodeSideChannel);
                    childSnapshot.verifyExtensionContainingType(testCodeExtension2);
                    Object fieldValue = childSnapshot.extensions.getField$ar$class_merging$3e16714c_0(testCodeExtension2.descriptor);
                    value.addAll(((TestCodeSideChannel) (fieldValue == null ? testCodeExtension2.defaultValue
                            : testCodeExtension2.fromFieldSetType(fieldValue))).testCode_);
                }
            }

            ListenableFuture auth = request.auth;
            final ListenableFuture data = clearcutEventDataProvider.getClearcutPayload(veGraftEvent, auth);
            final ListenableFuture experimentIdsFuture = clearcutEventDataProvider.getClearcutExperimentIds(auth);
            final ListenableFuture testCodesFuture = clearcutEventDataProvider.getClearcutTestCodes(veGraftEvent, auth);

            // The event code comes from the root snapshot's side channel if present.
            GeneratedMessageLite$ExtendableMessage rootSnapshot3 = veGraftEvent.getRootSnapshot();
            GeneratedMessageLite$GeneratedExtension eventCodeSideChannel = EventCodeSideChannelWrapper.eventCodeSideChannel;
            GeneratedMessageLite$GeneratedExtension eventCodeExtension = GeneratedMessageLite.checkIsLite(eventCodeSideChannel);
            rootSnapshot3.verifyExtensionContainingType(eventCodeExtension);
            // Held as an Optional so that, when the side channel is unset, the builder's eventCode
            // ends up null.
            final Optional eventCode;
            if (rootSnapshot3.extensions.hasField$ar$class_merging(eventCodeExtension.descriptor)) {
                GeneratedMessageLite$ExtendableMessage rootSnapshot4 = veGraftEvent.getRootSnapshot();
                GeneratedMessageLite$GeneratedExtension eventCodeExtension2 = GeneratedMessageLite.checkIsLite(eventCodeSideChannel);
                rootSnapshot4.verifyExtensionContainingType(eventCodeExtension2);
                Object fieldValue = rootSnapshot4.extensions.getField$ar$class_merging$3e16714c_0(eventCodeExtension2.descriptor);
                eventCode = Optional.of(((EventCodeSideChannel) (fieldValue == null ? eventCodeExtension2.defaultValue
                        : eventCodeExtension2.fromFieldSetType(fieldValue))).eventCode_);
            } else {
                clearcutEventDataProvider.getClearcutEventCode(veGraftEvent);
                eventCode = Optional.absent();
            }

            NvlGraftFormatBuilder nvlGraftFormatBuilder = graftEventHandler.nvlGraftFormatBuilder;
            boolean includeAncestry = graftEventHandler.includeAncestry;
            ClearcutMetadataProcessor clearcutMetadataProcessor = nvlGraftFormatBuilder.metadataProcessor;
            // Produces a future of document builders for the new children, using the format
            // builder's metadata processor.
            ListenableFuture newChildrenDocuments = NvlSharedFormatBuilder.getAncestryBuilders(newChildren, clearcutMetadataProcessor);

            SparseIntArray parentArray = veGraftEvent.newChildParents;
            Futures$FutureCombiner childrenCombiner = Futures.whenAllSucceed(newChildrenDocuments);
            Executor executor = MoreExecutors.directExecutor();
            // ContainsElementsCallable runs once the children documents succeed and pairs them
            // with newChildParents; directExecutor runs it on whichever thread completes that
            // input.
            ListenableFuture childrenFuture = childrenCombiner.call(
                    new ContainsElementsCallable(newChildrenDocuments, parentArray), executor);
            ListenableFuture ancestry;
            if (includeAncestry) {
                List graftInfoList = veGraftEvent.graftInfo;
                if (graftInfoList.isEmpty()) {
                    ancestry = Futures.immediateFuture(new HashMap<>());
                } else {
                    // Each graft's ancestry builders future is stored under its GraftInfo; the
                    // combined future waits on all values, then GraftBuildersMapCallable reads the
                    // finished map.
                    Map ancestryByGraftInfo = new HashMap<>();
                    for (VeGraftEvent$GraftInfo graftInfo : (List<VeGraftEvent$GraftInfo>) graftInfoList) {
                        ancestryByGraftInfo.put(graftInfo, NvlSharedFormatBuilder.getAncestryBuilders(graftInfo.ancestry, clearcutMetadataProcessor));
                    }
                    ancestry = Futures.whenAllSucceed(ancestryByGraftInfo.values())
                            .call(new GraftBuildersMapCallable(ancestryByGraftInfo), executor);
                }
            } else {
                ancestry = Futures.immediateFuture(new HashMap<>());
            }

            // If either the children or the ancestry future fails, this future fails, and so does
            // the transmission that depends on it.
            final ListenableFuture visualElements = Futures.whenAllSucceed(childrenFuture, ancestry)
                    .call(new ClientVisualElementsCallable(veGraftEvent, childrenFuture, ancestry), executor);

            // Builds the clearcut data once all inputs are done and transmits it.
            AsyncCallable transmitCallable = new AsyncCallable() {
                @Override
                public final ListenableFuture call() throws ExecutionException {
                    int[] testCodes = (int[]) Futures.getDone(testCodesFuture);
                    if (testCodes != null) {
                        value.addAll(Ints.asList(testCodes));
                    }
                    ClearcutData$Builder builder = ClearcutData.builder();
                    builder.setLogSource$ar$ds(clearcutLogSource);
                    // The builder is cast to its generated implementation so fields without setter
                    // calls here can be assigned directly.
                    AutoValue_ClearcutData$Builder autoValueBuilder = (AutoValue_ClearcutData$Builder) builder;
                    autoValueBuilder.complianceProductData = complianceProductData;
                    // Futures.getDone unwraps the finished payload future, which this record
                    // carries as its message.
                    builder.setMessage$ar$ds((MessageLite) Futures.getDone(data));
                    autoValueBuilder.visualElements = (ClientVisualElements$ClientVisualElementsProto) Futures.getDone(visualElements);
                    autoValueBuilder.eventCode = (Integer) eventCode.orNull();
                    autoValueBuilder.experimentIds = (int[]) Futures.getDone(experimentIdsFuture);
                    ClearcutEventDataProvider payloadProvider = graftEventHandler.payloadProvider;
                    payloadProvider.getClearcutQosTier$ar$edu$ar$ds(veGraftEvent);
                    builder.setQosTier$ar$ds();
                    // An absent verifier from the provider is stored as null.
                    autoValueBuilder.logVerifier = (LogVerifier) payloadProvider.getCollectionBasisLogVerifier(veGraftEvent).orNull();
                    // testCodes stays unset when no code was found; the array order follows
                    // HashSet iteration, not the order in which codes were added.
                    if (!value.isEmpty()) {
                        autoValueBuilder.testCodes = Ints.toArray(value);
                    }
                    // A nested span covers the transmit call and is attached to its future, which
                    // becomes the result of callAsync, so handle's future completes only when
                    // transmission completes.
                    try (SpanEndSignal transmitScope = Tracer.beginSpan$ar$edu$d43bbc2e_0$ar$ds$64decfcf_0("GIL:ClearcutTransmitter")) {
                        ListenableFuture transmitFuture = graftEventHandler.clearcutTransmitter.transmit(builder.build(), request.auth);
                        transmitScope.attachToFuture$ar$ds(transmitFuture);
                        return transmitFuture;
                    }
                }
            };

            // The callable runs only if all four inputs succeed; any failure skips transmission
            // and fails the returned future, and propagateAsyncCallable carries the current trace
            // context into the later call.
            ListenableFuture future = Futures.whenAllSucceed(data, experimentIdsFuture, testCodesFuture, visualElements)
                    .callAsync(TracePropagation.propagateAsyncCallable(transmitCallable), executor);
            // The outer handler span is attached to the final future, so it tracks the whole
            // asynchronous pipeline and not only this synchronous setup.
            traceScope.attachToFuture$ar$ds(future);
            return future;
        }
    }
}
