/*
 * Static helpers that fill protobuf builders for a VE graft event. One sets the parent event id on
 * the client VE proto, one walks the tree of VE builders to give dedupe keys to elements below an
 * already-keyed element, and one packs an ancestor path into graft metadata. They keep no state of
 * their own and change only the builders passed to them.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.android.libraries.logging.ve.events.VeAncestryProvider$_CC;
import com.google.android.libraries.logging.ve.events.VeGraftEvent;
import com.google.android.libraries.logging.ve.events.VeGraftEvent$GraftInfo;
import com.google.common.logging.ClientVisualElements$ClientVisualElementsProto;
import com.google.common.logging.ClientVisualElements$ClientVisualElementsProto$Builder;
import com.google.common.logging.CoreGraftMetadataOuterClass;
import com.google.common.logging.CoreGraftMetadataOuterClass$CoreGraftMetadata;
import com.google.common.logging.CoreGraftMetadataOuterClass$CoreGraftMetadata$Builder;
import com.google.common.logging.DedupeVisualElementExtensionLite;
import com.google.common.logging.Graft$VisualElementGraft$Builder;
import com.google.common.logging.Graft$VisualElementGrafts$Builder;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto$Builder;
import com.google.common.logging.proto2api.ClickTrackingCgi$ClickTrackingCGI;
import com.google.common.logging.proto2api.Eventid$ClientEventIdMessage;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;
import com.google.protobuf.Internal$ProtobufList;

import j$.util.DesugarCollections;

import java.util.Iterator;
import java.util.Map;

final class GraftEventClientVisualElementsProtoProcessor {
    /**
     * Sets parentEventId_ and its presence bit (2 in bitField0_). With exactly one graft the given
     * parentEventId is used; for any other graft count the id comes from graftInfo's root
     * snapshot.
     */
    public static final void addParentEventId(Eventid$ClientEventIdMessage parentEventId, VeGraftEvent$GraftInfo graftInfo, VeGraftEvent event, ClientVisualElements$ClientVisualElementsProto$Builder builder) {
        if (event.graftInfo.size() == 1) {
            // copyOnWrite gives the builder its own mutable instance before the direct field
            // write, so messages already built from it are not altered.
            builder.copyOnWrite();
            ClientVisualElements$ClientVisualElementsProto clientVeProto = (ClientVisualElements$ClientVisualElementsProto) builder.instance;
            ClientVisualElements$ClientVisualElementsProto defaultProto = ClientVisualElements$ClientVisualElementsProto.DEFAULT_INSTANCE;
            clientVeProto.parentEventId_ = parentEventId;
            clientVeProto.bitField0_ |= 2;
            return;
        }
        // With several grafts, the parent is the event id of the root snapshot.
        ClickTrackingCgi$ClickTrackingCGI identifier = VeAncestryProvider$_CC.$default$getRootSnapshot(graftInfo).identifier_;
        // A missing identifier or veEventId falls back to the default instance, so this branch
        // always sets a non-null parent id, possibly an empty one.
        Eventid$ClientEventIdMessage veEventId = (identifier == null ? ClickTrackingCgi$ClickTrackingCGI.DEFAULT_INSTANCE : identifier).veEventId_;
        if (veEventId == null) {
            veEventId = Eventid$ClientEventIdMessage.DEFAULT_INSTANCE;
        }
        builder.copyOnWrite();
        ClientVisualElements$ClientVisualElementsProto clientVeProto = (ClientVisualElements$ClientVisualElementsProto) builder.instance;
        ClientVisualElements$ClientVisualElementsProto defaultProto = ClientVisualElements$ClientVisualElementsProto.DEFAULT_INSTANCE;
        veEventId.getClass();
        clientVeProto.parentEventId_ = veEventId;
        clientVeProto.bitField0_ |= 2;
    }

    /**
     * Depth-first walk from the element at index, using containsElements_ as indices into
     * visualElementsBuilderList. underDedupedAncestor tells whether an element above already has a
     * dedupe key. An element's own existing key turns the flag on for all of its descendants;
     * otherwise the flag passes down unchanged. Each child index must lie inside the array.
     */
    public static final void fillDedupeKeys(int index, boolean underDedupedAncestor, VisualElementLite$VisualElementLiteProto$Builder[] visualElementsBuilderList, VeGraftEvent event, Map uniqueVeIndices, ClientVisualElements$ClientVisualElementsProto$Builder clientVeBuilder, Graft$VisualElementGrafts$Builder graftsBuilder) {
        boolean childrenUnderDedupedAncestor;
        VisualElementLite$VisualElementLiteProto$Builder veBuilder = visualElementsBuilderList[index];
        GeneratedMessageLite$GeneratedExtension dedupeKey = DedupeVisualElementExtensionLite.dedupeKey;
        if (veBuilder.hasExtension(dedupeKey)) {
            childrenUnderDedupedAncestor = true;
        } else {
            if (underDedupedAncestor) {
                // Key is the ui type in the high 32 bits and the element index in the low 32 bits.
                VisualElementLite$VisualElementLiteProto veProto = (VisualElementLite$VisualElementLiteProto) veBuilder.instance;
                long elementIndex = veProto.elementIndex_;
                long uiType = veProto.uiType_;
                // Example: uiType 5 and elementIndex 3 give (5 << 32) | 3 = 21474836483. The mask
                // limits the index to the low 32 bits so it cannot reach the ui type half.
                veBuilder.setExtension$ar$ds(dedupeKey, (uiType << 32) | (elementIndex & 4294967295L));
            }
            childrenUnderDedupedAncestor = underDedupedAncestor;
        }
        // Children are visited in list order, and each recursive call can key the whole subtree
        // under that child.
        Iterator it = DesugarCollections.unmodifiableList(((VisualElementLite$VisualElementLiteProto) veBuilder.instance).containsElements_).iterator();
        while (it.hasNext()) {
            int childIndex = ((Integer) it.next()).intValue();
            fillDedupeKeys(childIndex, childrenUnderDedupedAncestor, visualElementsBuilderList, event, uniqueVeIndices, clientVeBuilder, graftsBuilder);
        }
    }

    /**
     * Builds a CoreGraftMetadata whose path holds each array element after index 0, in array
     * order, and sets it on graftBuilder as the coreGraftMetadata extension. A null array leaves
     * graftBuilder unchanged, while an array of length 0 or 1 still sets metadata with an empty
     * path.
     */
    public static final void populateAncestry(Graft$VisualElementGraft$Builder graftBuilder, VisualElementLite$VisualElementLiteProto$Builder[] visualElementBuilderList) {
        if (visualElementBuilderList != null) {
            CoreGraftMetadataOuterClass$CoreGraftMetadata$Builder metadataBuilder = (CoreGraftMetadataOuterClass$CoreGraftMetadata$Builder) CoreGraftMetadataOuterClass$CoreGraftMetadata.DEFAULT_INSTANCE.createBuilder();
            for (int i = 1; i < visualElementBuilderList.length; i++) {
                VisualElementLite$VisualElementLiteProto veProto = (VisualElementLite$VisualElementLiteProto) visualElementBuilderList[i].build();
                metadataBuilder.copyOnWrite();
                CoreGraftMetadataOuterClass$CoreGraftMetadata metadata = (CoreGraftMetadataOuterClass$CoreGraftMetadata) metadataBuilder.instance;
                veProto.getClass();
                Internal$ProtobufList path = metadata.path_;
                // The path list may be an immutable shared list, so it is swapped for a mutable
                // copy before the first append.
                if (!path.isModifiable()) {
                    metadata.path_ = GeneratedMessageLite.mutableCopy(path);
                }
                metadata.path_.add(veProto);
            }
            graftBuilder.setExtension$ar$ds(CoreGraftMetadataOuterClass.coreGraftMetadata, (CoreGraftMetadataOuterClass$CoreGraftMetadata) metadataBuilder.build());
        }
    }
}
