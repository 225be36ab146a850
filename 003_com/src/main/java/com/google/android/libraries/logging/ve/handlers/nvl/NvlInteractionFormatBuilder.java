/*
 * Builds, asynchronously, the logged proto for one visual-element interaction event.
 * buildInteraction starts up to three kinds of input: the ancestry builders, only when full
 * ancestry or semantic logging is requested, and two lists of populator futures from the
 * interaction and request metadata processors. Once all of them succeed, a callable on the
 * completing thread assembles the request context and wraps it with the event ids and optional
 * root event metadata. Any failed input, or any exception thrown inside the callable, fails the
 * returned future.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.android.libraries.logging.ve.InteractionSnapshot;
import com.google.android.libraries.logging.ve.VeSnapshot;
import com.google.android.libraries.logging.ve.core.proto.CoreExtensions;
import com.google.android.libraries.logging.ve.core.proto.Direction;
import com.google.android.libraries.logging.ve.events.VeInteractionEvent;
import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutMetadataHandler$VeMetadataPopulator;
import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutMetadataProcessor;
import com.google.common.base.Preconditions;
import com.google.common.collect.FluentIterable;
import com.google.common.logging.ClientInteractionMetadata;
import com.google.common.logging.ClientInteractionMetadata$Builder;
import com.google.common.logging.ClientVisualElements$ClientVisualElementsProto;
import com.google.common.logging.ClientVisualElements$ClientVisualElementsProto$Builder;
import com.google.common.logging.CoreEventMetadataOuterClass$CoreEventMetadata;
import com.google.common.logging.CoreEventMetadataOuterClass$CoreEventMetadata$Builder;
import com.google.common.logging.CoreMetadataOuterClass;
import com.google.common.logging.CoreMetadataOuterClass$CoreMetadata;
import com.google.common.logging.CoreMetadataOuterClass$CoreMetadata$Builder;
import com.google.common.logging.CoreMetadataOuterClass$Timestamp;
import com.google.common.logging.CoreMetadataOuterClass$Timestamp$Builder;
import com.google.common.logging.VisualElementLite$ClientRequestContext;
import com.google.common.logging.VisualElementLite$ClientRequestContext$Builder;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto$Builder;
import com.google.common.logging.proto2api.ClickTrackingCgi$ClickTrackingCGI;
import com.google.common.logging.proto2api.Eventid$ClientEventIdMessage;
import com.google.common.logging.proto2api.UiStateEnum$UIState;
import com.google.common.logging.proto2api.UiStateEnum$UIState$ToggleState;
import com.google.common.logging.proto2api.UserActionEnum$CardinalDirection;
import com.google.common.logging.proto2api.UserActionEnum$UserAction;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;
import com.google.protobuf.Internal$ProtobufList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class NvlInteractionFormatBuilder {
    /**
     * Used only to turn the event's ancestry into VisualElementLite builders, and only when
     * buildInteraction needs ancestry.
     */
    private final ClearcutMetadataProcessor metadataProcessor;
    /**
     * Its futures yield populators that are applied to the ClientInteractionMetadata builder
     * before that message is built.
     */
    private final ClearcutMetadataProcessor interactionMetadataProcessor;
    /**
     * Its futures yield populators that are applied to the request context builder after its other
     * fields are set but before the ancestry is appended.
     */
    private final ClearcutMetadataProcessor requestMetadataProcessor;

    public NvlInteractionFormatBuilder(ClearcutMetadataProcessor metadataProcessor, ClearcutMetadataProcessor interactionMetadataProcessor, ClearcutMetadataProcessor requestMetadataProcessor) {
        this.metadataProcessor = metadataProcessor;
        this.interactionMetadataProcessor = interactionMetadataProcessor;
        this.requestMetadataProcessor = requestMetadataProcessor;
    }

    /**
     * Returns a future of the built ClientVisualElementsProto. Both flags decide whether ancestry
     * is fetched, and isSemantic also drops the first ancestry entry. Whether a parent event id is
     * required depends on the event's own isSemantic field, not on this parameter.
     */
    public final ListenableFuture buildInteraction(VeInteractionEvent message, boolean isFullAncestry, final boolean isSemantic) {
        ListenableFuture veAncestryFuture;
        if (isFullAncestry || isSemantic) {
            veAncestryFuture = NvlSharedFormatBuilder.getAncestryBuilders(message.ancestry, this.metadataProcessor);
        } else {
            // A null result tells the callable to add no ancestry at all; the future still joins
            // the combined inputs.
            veAncestryFuture = Futures.immediateFuture(null);
        }
        final VeInteractionEvent message2 = message;
        InteractionSnapshot snapshot = message.interaction.interactionSnapshot;
        List<ListenableFuture> interactionMetadataFutures = new ArrayList();
        // processMetadata may add futures to this list. The callable casts each one's value to a
        // VeMetadataPopulator, so only futures of that type may be added.
        this.interactionMetadataProcessor.processMetadata(snapshot, snapshot.includedExtensionOrdinals_, null, interactionMetadataFutures);
        List<ListenableFuture> requestMetadataFutures = new ArrayList();
        // Same contract as the interaction list, but these populators write into the request
        // context instead.
        this.requestMetadataProcessor.processMetadata(snapshot, snapshot.includedExtensionOrdinals_, null, requestMetadataFutures);
        // whenAllSucceed runs the callable only after every metadata future and the ancestry
        // future have succeeded, so the getDone calls on those futures cannot block or throw. With
        // DirectExecutor the callable runs on the thread that completes the last future.
        ListenableFuture ordinals = Futures.whenAllSucceed((Iterable) FluentIterable.concat(interactionMetadataFutures, requestMetadataFutures, Collections.singletonList(veAncestryFuture))).call(new Callable() {
            // Any exception thrown here fails the returned future instead of reaching the caller.
            // This includes the NullPointerException from a throw null check and the
            // IllegalStateException from checkState.
            @Override
            public final Object call() throws ExecutionException {
                ClientVisualElements$ClientVisualElementsProto$Builder metadata = (ClientVisualElements$ClientVisualElementsProto$Builder) ClientVisualElements$ClientVisualElementsProto.DEFAULT_INSTANCE.createBuilder();
                // Lite builders share their instance with messages already built from them.
                // copyOnWrite detaches it before each direct write to instance, so earlier build()
                // results stay unchanged; every write below follows this pattern.
                metadata.copyOnWrite();
                ClientVisualElements$ClientVisualElementsProto clientVisualElementsProto = (ClientVisualElements$ClientVisualElementsProto) metadata.instance;
                // Generated setters reject null by throwing NullPointerException, so a missing
                // event id fails the whole future.
                if (message2.eventId == null) {
                    throw null;
                }
                clientVisualElementsProto.eventId_ = message2.eventId;
                // Each OR into bitField0_ sets the presence bit of the field written beside it;
                // without that bit the field reads as unset.
                clientVisualElementsProto.bitField0_ |= 1;
                // Reads the event's own isSemantic flag. Non-semantic events must have a parent
                // event id, and checkState throws IllegalStateException with "No Parent Event"
                // when Grafting finds none.
                if (!message2.isSemantic) {
                    Eventid$ClientEventIdMessage parentEventId = Grafting.getParentEventId(message2, true);
                    Preconditions.checkState(parentEventId != null, (Object) "No Parent Event");
                    metadata.copyOnWrite();
                    ClientVisualElements$ClientVisualElementsProto clientVisualElementsProto2 = (ClientVisualElements$ClientVisualElementsProto) metadata.instance;
                    if (parentEventId == null) {
                        throw null;
                    }
                    clientVisualElementsProto2.parentEventId_ = parentEventId;
                    clientVisualElementsProto2.bitField0_ |= 2;
                }
                VeSnapshot rootVisualElementProto = message2.getRootSnapshot();
                GeneratedMessageLite$GeneratedExtension rootIdExtension = GeneratedMessageLite.checkIsLite(RootIdSideChannelWrapper.rootIdSideChannel);
                rootVisualElementProto.verifyExtensionContainingType(rootIdExtension);
                // Root event metadata is added only when the root snapshot carries the root-id
                // side-channel extension; only the extension's presence is checked, not its value.
                if (rootVisualElementProto.extensions.hasField(rootIdExtension.descriptor)) {
                    CoreEventMetadataOuterClass$CoreEventMetadata$Builder coreEventMetadata = (CoreEventMetadataOuterClass$CoreEventMetadata$Builder) CoreEventMetadataOuterClass$CoreEventMetadata.DEFAULT_INSTANCE.createBuilder();
                    // A missing identifier or event id falls back to the default instance. The
                    // root event id is therefore never null here, and a default message is written
                    // rather than the field being skipped.
                    ClickTrackingCgi$ClickTrackingCGI identifier = rootVisualElementProto.identifier_ != null ? rootVisualElementProto.identifier_ : ClickTrackingCgi$ClickTrackingCGI.DEFAULT_INSTANCE;
                    Eventid$ClientEventIdMessage rootEventId;
                    if (identifier.veEventId_ != null) {
                        rootEventId = identifier.veEventId_;
                    } else {
                        rootEventId = Eventid$ClientEventIdMessage.DEFAULT_INSTANCE;
                    }
                    coreEventMetadata.copyOnWrite();
                    CoreEventMetadataOuterClass$CoreEventMetadata coreEventMetadataInstance = (CoreEventMetadataOuterClass$CoreEventMetadata) coreEventMetadata.instance;
                    if (rootEventId == null) {
                        throw null;
                    }
                    coreEventMetadataInstance.rootEventId_ = rootEventId;
                    coreEventMetadataInstance.bitField0_ |= 1;
                    metadata.copyOnWrite();
                    ClientVisualElements$ClientVisualElementsProto clientVisualElementsProto3 = (ClientVisualElements$ClientVisualElementsProto) metadata.instance;
                    // Built before it is stored, so later edits to coreEventMetadata would not
                    // reach the stored message.
                    CoreEventMetadataOuterClass$CoreEventMetadata builtCoreEventMetadata = (CoreEventMetadataOuterClass$CoreEventMetadata) coreEventMetadata.build();
                    if (builtCoreEventMetadata == null) {
                        throw null;
                    }
                    clientVisualElementsProto3.coreEventMetadata_ = builtCoreEventMetadata;
                    clientVisualElementsProto3.bitField0_ |= 128;
                }
                // The click-tracking identifier comes from the target snapshot, while the root
                // event id above comes from the root snapshot; a missing identifier becomes the
                // default instance.
                ClickTrackingCgi$ClickTrackingCGI identifier2 = message2.getTargetSnapshot().identifier_;
                if (identifier2 == null) {
                    identifier2 = ClickTrackingCgi$ClickTrackingCGI.DEFAULT_INSTANCE;
                }
                VisualElementLite$ClientRequestContext$Builder requestContext = (VisualElementLite$ClientRequestContext$Builder) VisualElementLite$ClientRequestContext.DEFAULT_INSTANCE.createBuilder();
                if (identifier2 == null) {
                    throw null;
                }
                requestContext.copyOnWrite();
                VisualElementLite$ClientRequestContext requestContextInstance = (VisualElementLite$ClientRequestContext) requestContext.instance;
                requestContextInstance.clickTrackingCgi_ = identifier2;
                requestContextInstance.bitField0_ |= 1;
                // 0 means the number is unknown; fall back to the first value
                int userAction = UserActionEnum$UserAction.forNumber$ar$edu$9e2aaf96_0(snapshot.userAction_);
                if (userAction == 0) {
                    userAction = 1;
                }
                requestContext.copyOnWrite();
                requestContextInstance = (VisualElementLite$ClientRequestContext) requestContext.instance;
                requestContextInstance.bitField0_ |= 16;
                // The stored number is the converted value minus one, so the fallback of 1 stores
                // 0 and a converted 5 would store 4.
                requestContextInstance.primaryUserAction_ = userAction - 1;
                int userAction2 = UserActionEnum$UserAction.forNumber$ar$edu$9e2aaf96_0(snapshot.userAction_);
                if (userAction2 == 0) {
                    userAction2 = 1;
                }
                requestContext.copyOnWrite();
                requestContextInstance = (VisualElementLite$ClientRequestContext) requestContext.instance;
                requestContextInstance.bitField0_ |= 16;
                requestContextInstance.primaryUserAction_ = userAction2 - 1;
                // Only ordinals listed in includedExtensionOrdinals_ are read, in list order, and
                // any ordinal outside the three cases is ignored. A duplicated ordinal rereads the
                // same extension and writes the same value again.
                Iterator iterator = snapshot.includedExtensionOrdinals_.iterator();
                while (iterator.hasNext()) {
                    switch ((Integer) iterator.next()) {
                        // Selects the direction extension. An unknown cardinal direction converts
                        // to 0 and falls back to 1, then is stored minus one like the user action.
                        case 100000001: {
                            GeneratedMessageLite$GeneratedExtension directionExtension = GeneratedMessageLite.checkIsLite(CoreExtensions.direction);
                            snapshot.verifyExtensionContainingType(directionExtension);
                            Object directionField = snapshot.extensions.getField(directionExtension.descriptor);
                            // When the extension is absent, getField returns null and the
                            // extension's default value is converted instead.
                            int cardinalDirection = UserActionEnum$CardinalDirection.forNumber$ar$edu$f8c58e7_0(((Direction) (directionField == null ? directionExtension.defaultValue : directionExtension.fromFieldSetType(directionField))).cardinalDirection_);
                            if (cardinalDirection == 0) {
                                cardinalDirection = 1;
                            }
                            requestContext.copyOnWrite();
                            VisualElementLite$ClientRequestContext clientRequestContext2 = (VisualElementLite$ClientRequestContext) requestContext.instance;
                            clientRequestContext2.bitField0_ |= 32;
                            clientRequestContext2.cardinalDirection_ = cardinalDirection - 1;
                            break;
                        }
                        // Selects the UI state extension. Only its toggle state is copied, with
                        // the same unknown-to-1 fallback and minus-one storage.
                        case 100000002: {
                            GeneratedMessageLite$GeneratedExtension uiStateExtension = GeneratedMessageLite.checkIsLite(CoreExtensions.uiState);
                            snapshot.verifyExtensionContainingType(uiStateExtension);
                            Object uiStateField = snapshot.extensions.getField(uiStateExtension.descriptor);
                            int toggleState = UiStateEnum$UIState$ToggleState.forNumber$ar$edu$9939e66d_0(((UiStateEnum$UIState) (uiStateField == null ? uiStateExtension.defaultValue : uiStateExtension.fromFieldSetType(uiStateField))).toggle_);
                            if (toggleState == 0) {
                                toggleState = 1;
                            }
                            requestContext.copyOnWrite();
                            VisualElementLite$ClientRequestContext clientRequestContext2 = (VisualElementLite$ClientRequestContext) requestContext.instance;
                            clientRequestContext2.bitField0_ |= 64;
                            clientRequestContext2.toggleState_ = toggleState - 1;
                            break;
                        }
                        // Selects the interaction context extension. Its number is copied raw,
                        // with no conversion or fallback, so an absent extension writes the
                        // default instance's value.
                        case 100000003: {
                            GeneratedMessageLite$GeneratedExtension interactionContextExtension = GeneratedMessageLite.checkIsLite(NvlVeMetadata.interactionContext);
                            snapshot.verifyExtensionContainingType(interactionContextExtension);
                            Object interactionContextField = snapshot.extensions.getField(interactionContextExtension.descriptor);
                            InteractionContext interactionContext = (InteractionContext) (interactionContextField == null ? interactionContextExtension.defaultValue : interactionContextExtension.fromFieldSetType(interactionContextField));
                            int intValue = interactionContext.interactionContext_;
                            requestContext.copyOnWrite();
                            VisualElementLite$ClientRequestContext clientRequestContext2 = (VisualElementLite$ClientRequestContext) requestContext.instance;
                            clientRequestContext2.bitField0_ |= 128;
                            clientRequestContext2.interactionContext_ = intValue;
                            break;
                        }
                        default:
                            break;
                    }
                }
                ClientInteractionMetadata$Builder interactionMetadata = (ClientInteractionMetadata$Builder) ClientInteractionMetadata.DEFAULT_INSTANCE.createBuilder();
                long interactionTimeMs = message2.interactionTimeMs;
                // -1 marks an event without an interaction time; no timestamp extension is added
                // then, rather than a zero timestamp.
                if (interactionTimeMs != -1) {
                    GeneratedMessageLite$GeneratedExtension generatedExtension = CoreMetadataOuterClass.coreInteractionMetadata;
                    CoreMetadataOuterClass$CoreMetadata$Builder coreMetadataBuilder = (CoreMetadataOuterClass$CoreMetadata$Builder) CoreMetadataOuterClass$CoreMetadata.DEFAULT_INSTANCE.createBuilder();
                    CoreMetadataOuterClass$Timestamp$Builder timeStampBuilder = (CoreMetadataOuterClass$Timestamp$Builder) CoreMetadataOuterClass$Timestamp.DEFAULT_INSTANCE.createBuilder();
                    timeStampBuilder.copyOnWrite();
                    CoreMetadataOuterClass$Timestamp timestampInstance = (CoreMetadataOuterClass$Timestamp) timeStampBuilder.instance;
                    timestampInstance.bitField0_ |= 1;
                    timestampInstance.clientWallClockTimestamp_ = interactionTimeMs;
                    CoreMetadataOuterClass$Timestamp timestamp = (CoreMetadataOuterClass$Timestamp) timeStampBuilder.build();
                    coreMetadataBuilder.copyOnWrite();
                    CoreMetadataOuterClass$CoreMetadata coreMetadataInstance = (CoreMetadataOuterClass$CoreMetadata) coreMetadataBuilder.instance;
                    if (timestamp == null) {
                        throw null;
                    }
                    coreMetadataInstance.timestamp_ = timestamp;
                    coreMetadataInstance.bitField0_ |= 1;
                    // The time is attached before the populators run, so a populator that writes
                    // the same extension replaces it.
                    interactionMetadata.setExtension(generatedExtension, (CoreMetadataOuterClass$CoreMetadata) coreMetadataBuilder.build());
                }
                // Populators run in list order on the unbuilt builder. They must finish before the
                // build below, because later builder changes would not reach the message stored in
                // the request context.
                if (!interactionMetadataFutures.isEmpty()) {
                    for (ListenableFuture future : interactionMetadataFutures) {
                        ((ClearcutMetadataHandler$VeMetadataPopulator) Futures.getDone(future)).populate(interactionMetadata);
                    }
                }
                requestContext.copyOnWrite();
                VisualElementLite$ClientRequestContext clientRequestContext2 = (VisualElementLite$ClientRequestContext) requestContext.instance;
                // Built once and stored, so no later change to interactionMetadata reaches the
                // request context.
                ClientInteractionMetadata builtInteractionMetadata = (ClientInteractionMetadata) interactionMetadata.build();
                if (builtInteractionMetadata == null) {
                    throw null;
                }
                clientRequestContext2.clientInteractionMetadata_ = builtInteractionMetadata;
                clientRequestContext2.bitField0_ |= 16384;
                // Request populators run after the click-tracking, user-action, extension and
                // interaction-metadata fields are set, so they can overwrite any of them. Ancestry
                // is appended afterwards and is not visible to them.
                if (!requestMetadataFutures.isEmpty()) {
                    for (ListenableFuture future2 : requestMetadataFutures) {
                        ((ClearcutMetadataHandler$VeMetadataPopulator) Futures.getDone(future2)).populate(requestContext);
                    }
                }
                // Null only when buildInteraction skipped ancestry; otherwise the builders are
                // appended in array order.
                VisualElementLite$VisualElementLiteProto$Builder[] builders = (VisualElementLite$VisualElementLiteProto$Builder[]) Futures.getDone(veAncestryFuture);
                if (builders != null) {
                    // Semantic events skip the first builder. With three builders and isSemantic
                    // true, entries 1 and 2 are appended; with one builder, nothing is.
                    for (int i = isSemantic ? 1 : 0; i < builders.length; i++) {
                        GeneratedMessageLite$Builder payload = builders[i];
                        requestContext.copyOnWrite();
                        VisualElementLite$ClientRequestContext clientRequestContext3 = (VisualElementLite$ClientRequestContext) requestContext.instance;
                        // Each builder is built on its own and the built message is stored, so
                        // later changes to that builder do not reach this request.
                        VisualElementLite$VisualElementLiteProto ve = (VisualElementLite$VisualElementLiteProto) payload.build();
                        if (ve == null) {
                            throw null;
                        }
                        Internal$ProtobufList protobufList = clientRequestContext3.ancestry_;
                        // An immutable list, such as the shared empty one of a new message, is
                        // copied once before the first add; later adds reuse that copy.
                        if (!protobufList.isModifiable()) {
                            clientRequestContext3.ancestry_ = GeneratedMessageLite.mutableCopy(protobufList);
                        }
                        clientRequestContext3.ancestry_.add(ve);
                    }
                }
                // Built only after ancestry is appended, so it holds every field set above.
                VisualElementLite$ClientRequestContext rc = (VisualElementLite$ClientRequestContext) requestContext.build();
                metadata.copyOnWrite();
                ClientVisualElements$ClientVisualElementsProto clientVisualElementsProto4 = (ClientVisualElements$ClientVisualElementsProto) metadata.instance;
                if (rc == null) {
                    throw null;
                }
                clientVisualElementsProto4.requestContext_ = rc;
                clientVisualElementsProto4.bitField0_ |= 16;
                return (ClientVisualElements$ClientVisualElementsProto) metadata.build();
            }
        }, DirectExecutor.INSTANCE);
        // Completes with the ClientVisualElementsProto built above, or fails with the first
        // failing input or the callable's exception.
        return ordinals;
    }
}
