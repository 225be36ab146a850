/*
 * Assembles one ClientVisualElementsProto for a VeGraftEvent from two precomputed inputs: an array
 * of visual element builders addressed by veIndex, and a map from each GraftInfo to the builders
 * used for its graft ancestry. call() reads both futures and stamps the event id, then walks every
 * GraftInfo. Depending on its graft type and on whether a parent event id resolves, it either
 * emits a VisualElementGraft or fills impression data such as request context, parent event id and
 * dedupe keys through GraftEventClientVisualElementsProtoProcessor. After the loop, root-level
 * side channels can add core event metadata and the collected grafts are attached when any exist.
 * The element builders are built last, so edits made to them during the loop reach the output.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.android.libraries.logging.ve.VeSnapshot;
import com.google.android.libraries.logging.ve.events.VeGraftEvent;
import com.google.android.libraries.logging.ve.events.VeGraftEvent$GraftInfo;
import com.google.common.base.Preconditions;
import com.google.common.logging.ClientVisualElements$ClientVisualElementsProto;
import com.google.common.logging.ClientVisualElements$ClientVisualElementsProto$Builder;
import com.google.common.logging.CoreEventMetadataOuterClass$CoreEventMetadata;
import com.google.common.logging.CoreEventMetadataOuterClass$CoreEventMetadata$Builder;
import com.google.common.logging.CoreMetadataOuterClass;
import com.google.common.logging.CoreMetadataOuterClass$CoreMetadata;
import com.google.common.logging.CoreMetadataOuterClass$CoreMetadata$Builder;
import com.google.common.logging.CoreMetadataOuterClass$Timestamp;
import com.google.common.logging.CoreMetadataOuterClass$Timestamp$Builder;
import com.google.common.logging.Graft$VisualElementGraft;
import com.google.common.logging.Graft$VisualElementGraft$Builder;
import com.google.common.logging.Graft$VisualElementGrafts;
import com.google.common.logging.Graft$VisualElementGrafts$Builder;
import com.google.common.logging.Graft$VisualElementTreeRef;
import com.google.common.logging.Graft$VisualElementTreeRef$Builder;
import com.google.common.logging.VisualElementLite$ClientRequestContext;
import com.google.common.logging.VisualElementLite$ClientRequestContext$Builder;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto$Builder;
import com.google.common.logging.proto2api.ClickTrackingCgi$ClickTrackingCGI;
import com.google.common.logging.proto2api.Eventid$ClientEventIdMessage;
import com.google.common.logging.proto2api.Eventid$EventIdMessage;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$ExtendableBuilder;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;
import com.google.protobuf.Internal$ProtobufList;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

/**
 * Callable whose result is the built ClientVisualElementsProto; both futures must already be
 * complete when call() runs.
 */
public final class ClientVisualElementsCallable implements Callable {
    /**
     * Supplies the client event id, the graft list and the root snapshot read by call().
     */
    public final VeGraftEvent graftEvent;
    /**
     * Resolves to the VisualElementLiteProto builder array; a snapshot identifier's veIndex_
     * selects an entry, and every entry is appended to the output in array order.
     */
    public final ListenableFuture protoBuildersFuture;
    /**
     * Resolves to a map from GraftInfo to the builder array passed to populateAncestry for that
     * graft.
     */
    public final ListenableFuture builderMapFuture;

    /**
     * Only stores the inputs; nothing is resolved until call().
     */
    public ClientVisualElementsCallable(VeGraftEvent graftEvent, ListenableFuture protoBuildersFuture, ListenableFuture builderMapFuture) {
        this.graftEvent = graftEvent;
        this.protoBuildersFuture = protoBuildersFuture;
        this.builderMapFuture = builderMapFuture;
    }

    /**
     * Futures.getDone throws IllegalStateException if a future is still pending and
     * ExecutionException if it failed, so this must run after both inputs complete. Builders in
     * the array are mutated in place during the loop and are only built at the end.
     */
    @Override
    public final Object call() throws ExecutionException {
        VisualElementLite$VisualElementLiteProto$Builder[] visualElementsArray = (VisualElementLite$VisualElementLiteProto$Builder[]) Futures.getDone(this.protoBuildersFuture);
        Map buildersByGraftInfo = (Map) Futures.getDone(this.builderMapFuture);
        ClientVisualElements$ClientVisualElementsProto$Builder protoBuilder = (ClientVisualElements$ClientVisualElementsProto$Builder) ClientVisualElements$ClientVisualElementsProto.DEFAULT_INSTANCE.createBuilder();
        VeGraftEvent event = this.graftEvent;
        Eventid$ClientEventIdMessage clientEventId = event.clientEventId;
        protoBuilder.copyOnWrite();
        ClientVisualElements$ClientVisualElementsProto eventProto = (ClientVisualElements$ClientVisualElementsProto) protoBuilder.instance;
        // getClass() is the null check used in generated protobuf code; a null client event id
        // throws NullPointerException before anything is set, and bit 1 then marks eventId as
        // present.
        clientEventId.getClass();
        eventProto.eventId_ = clientEventId;
        eventProto.bitField0_ |= 1;
        Graft$VisualElementGrafts$Builder graftsBuilder = (Graft$VisualElementGrafts$Builder) Graft$VisualElementGrafts.DEFAULT_INSTANCE.createBuilder();
        List graftInfo = event.graftInfo;
        for (VeGraftEvent$GraftInfo info : (List<VeGraftEvent$GraftInfo>) graftInfo) {
            // graftType is one-based: subtracting one gives 0 for the type handled after this
            // branch, and any other value takes the branch below.
            int graftTypeIndex = info.graftType - 1;
            if (graftTypeIndex != 0) {
                // For a non-zero index the parent event id is required; a null result throws
                // NullPointerException at the getClass() check on the next line.
                Eventid$ClientEventIdMessage parentEventId = Grafting.getParentEventId(info, true);
                parentEventId.getClass();
                // In this branch the parent id is recorded on the proto before the graft itself is
                // built.
                GraftEventClientVisualElementsProtoProcessor.addParentEventId(parentEventId, info, event, protoBuilder);
                VeSnapshot targetSnapshot = info.getTargetSnapshot();
                Graft$VisualElementTreeRef$Builder targetRefBuilder = (Graft$VisualElementTreeRef$Builder) Graft$VisualElementTreeRef.DEFAULT_INSTANCE.createBuilder();
                ClickTrackingCgi$ClickTrackingCGI targetIdentifier = targetSnapshot.identifier_;
                if (targetIdentifier == null) {
                    targetIdentifier = ClickTrackingCgi$ClickTrackingCGI.DEFAULT_INSTANCE;
                }
                targetRefBuilder.copyOnWrite();
                Graft$VisualElementTreeRef targetRefRoot = (Graft$VisualElementTreeRef) targetRefBuilder.instance;
                targetIdentifier.getClass();
                // The target is rooted at the target snapshot's identifier, or at the default
                // identifier when none is set; rootCase_ 2 tags root_ as that identifier.
                targetRefRoot.root_ = targetIdentifier;
                targetRefRoot.rootCase_ = 2;
                // When bit 2 of the parent id is set, the whole ClientEventIdMessage becomes the
                // events reference (case 3); otherwise only its base EventIdMessage is used (case
                // 1), falling back to the default message if base_ is unset.
                if ((parentEventId.bitField0_ & 2) != 0) {
                    targetRefBuilder.copyOnWrite();
                    Graft$VisualElementTreeRef targetRefEvents = (Graft$VisualElementTreeRef) targetRefBuilder.instance;
                    targetRefEvents.events_ = parentEventId;
                    targetRefEvents.eventsCase_ = 3;
                } else {
                    Eventid$EventIdMessage baseEventId = parentEventId.base_;
                    if (baseEventId == null) {
                        baseEventId = Eventid$EventIdMessage.DEFAULT_INSTANCE;
                    }
                    targetRefBuilder.copyOnWrite();
                    Graft$VisualElementTreeRef targetRefEvents = (Graft$VisualElementTreeRef) targetRefBuilder.instance;
                    baseEventId.getClass();
                    targetRefEvents.events_ = baseEventId;
                    targetRefEvents.eventsCase_ = 1;
                }
                Graft$VisualElementGraft$Builder graftBuilder = (Graft$VisualElementGraft$Builder) Graft$VisualElementGraft.DEFAULT_INSTANCE.createBuilder();
                int graftType;
                // Maps the index to a graft type, and the decrement below stores one less.
                // Example: graftType 2 gives index 1, value 2 and stored type_ 1; graftType 3
                // gives index 2, value 3 and stored type_ 2.
                if (graftTypeIndex != 0) {
                    if (graftTypeIndex != 1) {
                        graftType = 3;
                    } else {
                        graftType = 2;
                    }
                } else {
                    graftType = 4;
                }
                graftBuilder.copyOnWrite();
                Graft$VisualElementGraft graftWithType = (Graft$VisualElementGraft) graftBuilder.instance;
                graftType--;
                graftWithType.type_ = graftType;
                graftWithType.bitField0_ |= 2;
                Graft$VisualElementTreeRef targetRef = (Graft$VisualElementTreeRef) targetRefBuilder.build();
                graftBuilder.copyOnWrite();
                Graft$VisualElementGraft graftWithTarget = (Graft$VisualElementGraft) graftBuilder.instance;
                targetRef.getClass();
                graftWithTarget.target_ = targetRef;
                graftWithTarget.bitField0_ |= 1;
                // Bit 4 of the snapshot marks graftTimeUsec_ as set; the time is copied unchanged
                // in microseconds and flagged with bit 0x10.
                if ((targetSnapshot.bitField0_ & 4) != 0) {
                    long graftTimeUsec = targetSnapshot.graftTimeUsec_;
                    graftBuilder.copyOnWrite();
                    Graft$VisualElementGraft graftWithTime = (Graft$VisualElementGraft) graftBuilder.instance;
                    graftWithTime.bitField0_ |= 0x10;
                    graftWithTime.graftTimeUsec_ = graftTimeUsec;
                }
                // The ancestry builders come from the map keyed by this same GraftInfo, so the
                // lookup relies on GraftInfo equals and hashCode matching the map's keys.
                GraftEventClientVisualElementsProtoProcessor.populateAncestry(graftBuilder,
                        (VisualElementLite$VisualElementLiteProto$Builder[]) buildersByGraftInfo.get(info));
                graftsBuilder.addGraft((Graft$VisualElementGraft) graftBuilder.build());
                continue;
            }
            VeSnapshot targetSnapshot = info.getTargetSnapshot();
            // With a graft time set, the element at the target's veIndex_ gets a coreVeMetadata
            // extension whose wall-clock timestamp is that time in milliseconds. The long division
            // truncates, so 2,500,999 µs becomes 2,500 ms. A veIndex_ outside the array throws
            // ArrayIndexOutOfBoundsException.
            if ((targetSnapshot.bitField0_ & 4) != 0) {
                ClickTrackingCgi$ClickTrackingCGI targetIdentifier = targetSnapshot.identifier_;
                if (targetIdentifier == null) {
                    targetIdentifier = ClickTrackingCgi$ClickTrackingCGI.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite$ExtendableBuilder veBuilder = visualElementsArray[targetIdentifier.veIndex_];
                GeneratedMessageLite$GeneratedExtension coreVeMetadata = CoreMetadataOuterClass.coreVeMetadata;
                CoreMetadataOuterClass$CoreMetadata$Builder metadataBuilder = (CoreMetadataOuterClass$CoreMetadata$Builder) CoreMetadataOuterClass$CoreMetadata.DEFAULT_INSTANCE.createBuilder();
                CoreMetadataOuterClass$Timestamp$Builder timestampBuilder = (CoreMetadataOuterClass$Timestamp$Builder) CoreMetadataOuterClass$Timestamp.DEFAULT_INSTANCE.createBuilder();
                // Microseconds to milliseconds.
                long graftTimeMillis = targetSnapshot.graftTimeUsec_ / 1000L;
                timestampBuilder.copyOnWrite();
                CoreMetadataOuterClass$Timestamp timestampInstance = (CoreMetadataOuterClass$Timestamp) timestampBuilder.instance;
                timestampInstance.bitField0_ |= 1;
                timestampInstance.clientWallClockTimestamp_ = graftTimeMillis;
                CoreMetadataOuterClass$Timestamp timestamp = (CoreMetadataOuterClass$Timestamp) timestampBuilder.build();
                metadataBuilder.copyOnWrite();
                CoreMetadataOuterClass$CoreMetadata metadataInstance = (CoreMetadataOuterClass$CoreMetadata) metadataBuilder.instance;
                timestamp.getClass();
                metadataInstance.timestamp_ = timestamp;
                metadataInstance.bitField0_ |= 1;
                // The extension is set on the shared builder, so it appears when the array is
                // built at the end of call().
                veBuilder.setExtension(coreVeMetadata, (CoreMetadataOuterClass$CoreMetadata) metadataBuilder.build());
            }
            // Here a null parent id is allowed and selects the impression path below.
            Eventid$ClientEventIdMessage parentEventId = Grafting.getParentEventId(info, false);
            if (parentEventId == null) {
                // An impression must be the only GraftInfo in its event; otherwise this throws
                // IllegalStateException with the given message.
                Preconditions.checkState(graftInfo.size() == 1, "Impressions must be in their own event.");
                VeSnapshot rootSnapshot = event.getRootSnapshot();
                GeneratedMessageLite$GeneratedExtension impressionTypeIdSideChannel = NvlVeSideChannel.impressionTypeIdSideChannel;
                GeneratedMessageLite$GeneratedExtension impressionTypeExtension = GeneratedMessageLite.checkIsLite(impressionTypeIdSideChannel);
                rootSnapshot.verifyExtensionContainingType(impressionTypeExtension);
                // If the root snapshot carries the impression type side channel, its typeId_
                // becomes uiType_ (bit 4) of a ClientRequestContext, which is set on the proto
                // under bit 0x10. A present field that reads back null falls back to the
                // extension's default value.
                if (rootSnapshot.extensions.hasField(impressionTypeExtension.descriptor)) {
                    GeneratedMessageLite$GeneratedExtension impressionTypeLookup = GeneratedMessageLite.checkIsLite(impressionTypeIdSideChannel);
                    rootSnapshot.verifyExtensionContainingType(impressionTypeLookup);
                    Object fieldValue = rootSnapshot.extensions.getField(impressionTypeLookup.descriptor);
                    ImpressionTypeIdSideChannel channel = (ImpressionTypeIdSideChannel) (fieldValue == null
                            ? impressionTypeLookup.defaultValue : impressionTypeLookup.fromFieldSetType(fieldValue));
                    VisualElementLite$ClientRequestContext$Builder contextBuilder = (VisualElementLite$ClientRequestContext$Builder) VisualElementLite$ClientRequestContext.DEFAULT_INSTANCE.createBuilder();
                    int typeId = channel.typeId_;
                    contextBuilder.copyOnWrite();
                    VisualElementLite$ClientRequestContext contextInstance = (VisualElementLite$ClientRequestContext) contextBuilder.instance;
                    contextInstance.bitField0_ |= 4;
                    contextInstance.uiType_ = typeId;
                    VisualElementLite$ClientRequestContext context = (VisualElementLite$ClientRequestContext) contextBuilder.build();
                    protoBuilder.copyOnWrite();
                    ClientVisualElements$ClientVisualElementsProto protoWithContext = (ClientVisualElements$ClientVisualElementsProto) protoBuilder.instance;
                    context.getClass();
                    protoWithContext.requestContext_ = context;
                    protoWithContext.bitField0_ |= 0x10;
                }
                // Likewise, a parent event id carried in the root snapshot's side channel is
                // stored as the proto's parentEventId_ under bit 2.
                GeneratedMessageLite$GeneratedExtension parentEventIdSideChannel = NvlVeSideChannel.parentEventIdSideChannel;
                GeneratedMessageLite$GeneratedExtension parentEventExtension = GeneratedMessageLite.checkIsLite(parentEventIdSideChannel);
                rootSnapshot.verifyExtensionContainingType(parentEventExtension);
                if (rootSnapshot.extensions.hasField(parentEventExtension.descriptor)) {
                    GeneratedMessageLite$GeneratedExtension parentEventLookup = GeneratedMessageLite.checkIsLite(parentEventIdSideChannel);
                    rootSnapshot.verifyExtensionContainingType(parentEventLookup);
                    Object fieldValue = rootSnapshot.extensions.getField(parentEventLookup.descriptor);
                    Eventid$ClientEventIdMessage sideChannelParentEventId = (Eventid$ClientEventIdMessage) (fieldValue == null
                            ? parentEventLookup.defaultValue : parentEventLookup.fromFieldSetType(fieldValue));
                    protoBuilder.copyOnWrite();
                    ClientVisualElements$ClientVisualElementsProto protoWithParent = (ClientVisualElements$ClientVisualElementsProto) protoBuilder.instance;
                    sideChannelParentEventId.getClass();
                    protoWithParent.parentEventId_ = sideChannelParentEventId;
                    protoWithParent.bitField0_ |= 2;
                }
                // Impressions pass dedupe as false; the loop then moves on without adding a graft
                // in this method.
                GraftEventClientVisualElementsProtoProcessor.fillDedupeKeys(info.getRootIndex(),
                        false, visualElementsArray, event, buildersByGraftInfo, protoBuilder, graftsBuilder);
                continue;
            }
            // The parent is the second ancestry entry, so ancestry needs at least two snapshots or
            // get(1) throws IndexOutOfBoundsException; a missing identifier falls back to the
            // default.
            ClickTrackingCgi$ClickTrackingCGI parentIdentifier = ((VeSnapshot) info.ancestry.get(1)).identifier_;
            if (parentIdentifier == null) {
                parentIdentifier = ClickTrackingCgi$ClickTrackingCGI.DEFAULT_INSTANCE;
            }
            // The parent identifier must have bit 0x800 set, else IllegalStateException.
            Preconditions.checkState((parentIdentifier.bitField0_ & 0x800) != 0);
            Graft$VisualElementGraft$Builder graftBuilder = (Graft$VisualElementGraft$Builder) Graft$VisualElementGraft.DEFAULT_INSTANCE.createBuilder();
            graftBuilder.copyOnWrite();
            Graft$VisualElementGraft graftWithType = (Graft$VisualElementGraft) graftBuilder.instance;
            // type_ is written directly as 3 here, with no decrement as in the other branch.
            graftWithType.type_ = 3;
            graftWithType.bitField0_ |= 2;
            GeneratedMessageLite treeRefDefault = Graft$VisualElementTreeRef.DEFAULT_INSTANCE;
            Graft$VisualElementTreeRef$Builder targetRefBuilder = (Graft$VisualElementTreeRef$Builder) treeRefDefault.createBuilder();
            targetRefBuilder.copyOnWrite();
            Graft$VisualElementTreeRef targetRefEvents = (Graft$VisualElementTreeRef) targetRefBuilder.instance;
            // The target references the whole parent ClientEventIdMessage (case 3) and is rooted
            // at the parent's identifier, whereas the first branch roots it at the target
            // snapshot.
            targetRefEvents.events_ = parentEventId;
            targetRefEvents.eventsCase_ = 3;
            targetRefBuilder.copyOnWrite();
            Graft$VisualElementTreeRef targetRefRoot = (Graft$VisualElementTreeRef) targetRefBuilder.instance;
            parentIdentifier.getClass();
            targetRefRoot.root_ = parentIdentifier;
            targetRefRoot.rootCase_ = 2;
            Graft$VisualElementTreeRef targetRef = (Graft$VisualElementTreeRef) targetRefBuilder.build();
            graftBuilder.copyOnWrite();
            Graft$VisualElementGraft graftWithTarget = (Graft$VisualElementGraft) graftBuilder.instance;
            targetRef.getClass();
            graftWithTarget.target_ = targetRef;
            graftWithTarget.bitField0_ |= 1;
            GraftEventClientVisualElementsProtoProcessor.populateAncestry(graftBuilder,
                    (VisualElementLite$VisualElementLiteProto$Builder[]) buildersByGraftInfo.get(info));
            VeSnapshot dedupeSnapshot = info.getTargetSnapshot();
            GeneratedMessageLite$GeneratedExtension dedupeExtension = GeneratedMessageLite.checkIsLite(NvlVeMetadata.dedupeMetadata);
            dedupeSnapshot.verifyExtensionContainingType(dedupeExtension);
            // The graft is marked dedupe (bit 0x20) only when the target snapshot carries the
            // dedupeMetadata extension, and the same flag is passed on to fillDedupeKeys.
            boolean dedupe = dedupeSnapshot.extensions.hasField(dedupeExtension.descriptor);
            if (dedupe) {
                graftBuilder.copyOnWrite();
                Graft$VisualElementGraft graftWithDedupe = (Graft$VisualElementGraft) graftBuilder.instance;
                graftWithDedupe.bitField0_ |= 0x20;
                graftWithDedupe.dedupe_ = true;
            }
            // fillDedupeKeys runs before this graft is added to graftsBuilder, so it sees only
            // grafts added earlier.
            GraftEventClientVisualElementsProtoProcessor.fillDedupeKeys(info.getRootIndex(), dedupe, visualElementsArray,
                    event, buildersByGraftInfo, protoBuilder, graftsBuilder);
            // With a single GraftInfo the graft is added as is; with several, each graft also gets
            // cloneTree_ (bit 4), rooted at its own target snapshot's identifier.
            if (graftInfo.size() == 1) {
                graftsBuilder.addGraft((Graft$VisualElementGraft) graftBuilder.build());
            } else {
                Graft$VisualElementTreeRef$Builder cloneRefBuilder = (Graft$VisualElementTreeRef$Builder) treeRefDefault.createBuilder();
                ClickTrackingCgi$ClickTrackingCGI cloneIdentifier = info.getTargetSnapshot().identifier_;
                if (cloneIdentifier == null) {
                    cloneIdentifier = ClickTrackingCgi$ClickTrackingCGI.DEFAULT_INSTANCE;
                }
                cloneRefBuilder.copyOnWrite();
                Graft$VisualElementTreeRef cloneRefRoot = (Graft$VisualElementTreeRef) cloneRefBuilder.instance;
                cloneIdentifier.getClass();
                cloneRefRoot.root_ = cloneIdentifier;
                cloneRefRoot.rootCase_ = 2;
                Graft$VisualElementTreeRef cloneRef = (Graft$VisualElementTreeRef) cloneRefBuilder.build();
                graftBuilder.copyOnWrite();
                Graft$VisualElementGraft graftWithClone = (Graft$VisualElementGraft) graftBuilder.instance;
                cloneRef.getClass();
                graftWithClone.cloneTree_ = cloneRef;
                graftWithClone.bitField0_ |= 4;
                // Appends to the repeated graft_ list after ensureGraftIsMutable makes it
                // writable.
                graftsBuilder.copyOnWrite();
                Graft$VisualElementGrafts graftsInstance = (Graft$VisualElementGrafts) graftsBuilder.instance;
                Graft$VisualElementGraft graft = (Graft$VisualElementGraft) graftBuilder.build();
                graft.getClass();
                graftsInstance.ensureGraftIsMutable();
                graftsInstance.graft_.add(graft);
            }
            // Here the parent id is recorded after the graft has been added, the reverse of the
            // order in the first branch.
            GraftEventClientVisualElementsProtoProcessor.addParentEventId(parentEventId, info,
                    event, protoBuilder);
        }
        // After the loop, a root id side channel on the root snapshot adds CoreEventMetadata whose
        // rootEventId_ is the root identifier's veEventId_. The default message is used when the
        // identifier or its veEventId_ is unset, and the metadata is set under bit 0x80.
        VeSnapshot rootSnapshot = event.getRootSnapshot();
        GeneratedMessageLite$GeneratedExtension rootIdExtension = GeneratedMessageLite.checkIsLite(RootIdSideChannelWrapper.rootIdSideChannel);
        rootSnapshot.verifyExtensionContainingType(rootIdExtension);
        if (rootSnapshot.extensions.hasField(rootIdExtension.descriptor)) {
            CoreEventMetadataOuterClass$CoreEventMetadata$Builder eventMetadataBuilder = (CoreEventMetadataOuterClass$CoreEventMetadata$Builder) CoreEventMetadataOuterClass$CoreEventMetadata.DEFAULT_INSTANCE.createBuilder();
            ClickTrackingCgi$ClickTrackingCGI rootIdentifier = rootSnapshot.identifier_;
            Eventid$ClientEventIdMessage veEventId = (rootIdentifier == null
                    ? ClickTrackingCgi$ClickTrackingCGI.DEFAULT_INSTANCE : rootIdentifier).veEventId_;
            if (veEventId == null) {
                veEventId = Eventid$ClientEventIdMessage.DEFAULT_INSTANCE;
            }
            eventMetadataBuilder.copyOnWrite();
            CoreEventMetadataOuterClass$CoreEventMetadata eventMetadataInstance = (CoreEventMetadataOuterClass$CoreEventMetadata) eventMetadataBuilder.instance;
            veEventId.getClass();
            eventMetadataInstance.rootEventId_ = veEventId;
            eventMetadataInstance.bitField0_ |= 1;
            CoreEventMetadataOuterClass$CoreEventMetadata eventMetadata = (CoreEventMetadataOuterClass$CoreEventMetadata) eventMetadataBuilder.build();
            protoBuilder.copyOnWrite();
            ClientVisualElements$ClientVisualElementsProto protoWithMetadata = (ClientVisualElements$ClientVisualElementsProto) protoBuilder.instance;
            eventMetadata.getClass();
            protoWithMetadata.coreEventMetadata_ = eventMetadata;
            protoWithMetadata.bitField0_ |= 0x80;
        }
        // grafts_ is set (bit 0x40) only when at least one graft was added, so an event whose loop
        // added none leaves it unset.
        if (((Graft$VisualElementGrafts) graftsBuilder.instance).graft_.size() > 0) {
            Graft$VisualElementGrafts grafts = (Graft$VisualElementGrafts) graftsBuilder.build();
            protoBuilder.copyOnWrite();
            ClientVisualElements$ClientVisualElementsProto protoWithGrafts = (ClientVisualElements$ClientVisualElementsProto) protoBuilder.instance;
            grafts.getClass();
            protoWithGrafts.grafts_ = grafts;
            protoWithGrafts.bitField0_ |= 0x40;
        }
        // Every builder is built here, after all the edits made in the loop, and appended in array
        // order.
        int length = visualElementsArray.length;
        for (int i = 0; i < length; i++) {
            GeneratedMessageLite$Builder veBuilder = visualElementsArray[i];
            protoBuilder.copyOnWrite();
            ClientVisualElements$ClientVisualElementsProto protoWithElements = (ClientVisualElements$ClientVisualElementsProto) protoBuilder.instance;
            VisualElementLite$VisualElementLiteProto visualElement = (VisualElementLite$VisualElementLiteProto) veBuilder.build();
            visualElement.getClass();
            Internal$ProtobufList visualElements = protoWithElements.visualElements_;
            // Until first written the list is not modifiable, so a mutable copy replaces it before
            // the add.
            if (!visualElements.isModifiable()) {
                protoWithElements.visualElements_ = GeneratedMessageLite.mutableCopy(visualElements);
            }
            protoWithElements.visualElements_.add(visualElement);
        }
        return (ClientVisualElements$ClientVisualElementsProto) protoBuilder.build();
    }
}
