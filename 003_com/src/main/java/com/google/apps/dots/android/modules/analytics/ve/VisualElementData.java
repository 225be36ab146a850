/*
 * Describes one visual element for logging and offers factories for the shapes the app uses. Every
 * factory fills a builder, from builder(), builder(long, int) or childVeBuilder(), and then calls
 * build(). Card factories that act as a root also pass through addAsRoot, which stores the element
 * in a Data under DotsVisualElements.DK_ROOT_VE and allows only one per Data. Child elements are
 * returned without being stored and may be attached to a card as its click receiver. A dedupe key
 * of 0 and an order of -1 are the defaults when none is given.
 */
package com.google.apps.dots.android.modules.analytics.ve;

import android.util.Pair;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.collect.ImmutableList;
import com.google.protos.logs.feature.DocData;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$Builder;

import j$.util.Optional;

public abstract class VisualElementData {

    public abstract VisualElementData$Builder toBuilder();

    /**
     * Builds the element and stores it as the Data's root VE. If the Data already has one, it
     * throws IllegalStateException naming both elements, and the existing root is kept.
     */
    private static VisualElementData addAsRoot(Data data, VisualElementData$Builder ve) {
        VisualElementData veData = ve.build();
        Data$Key rootVeKey = DotsVisualElements.DK_ROOT_VE;
        if (data.containsKey(rootVeKey)) {
            throw new IllegalStateException(
                String.format(
                    "You can't have more than one root VE per data. " +
                    "Trying to add %s but %s is already a root VE.",
                    veData,
                    data.get(rootVeKey))
            );
        }
        data.put(rootVeKey, veData);
        return veData;
    }

    /**
     * Returns a list of 'ArticleCardResult' Visual Element data.
     *
     * @param docDataMetadata document metadata.
     * @param dedupeKey unique identifier of this element.
     * @param sourceAnalytics analytics of the source, may be null.
     */
    public static ImmutableList<VisualElementData> articleCardResultVes(DocData docDataMetadata, int dedupeKey, PlayNewsstand$SourceAnalytics sourceAnalytics) {
        // Returns two sibling elements that share one dedupe key: the article card, with source
        // analytics when given, and a document element that carries docDataMetadata. Neither is
        // stored in a Data, and both keep order -1.
        VisualElementData$Builder articleCardResult = VisualElementData.builder();
        articleCardResult.setVeId$ar$ds$814a4aa1_0(85008);
        // The int key is widened to the builder's long dedupe key.
        articleCardResult.setDedupeKey$ar$ds(dedupeKey);
        // builder() does not set ignoreIfNotVisible, unlike childVeBuilder(), so each element
        // built here sets it explicitly.
        articleCardResult.setIgnoreIfNotVisible$ar$ds(false);
        if (sourceAnalytics != null) {
            articleCardResult.setSourceAnalytics$ar$ds(sourceAnalytics);
        }
        VisualElementData articleCard = articleCardResult.build();
        VisualElementData$Builder docBuilder = VisualElementData.builder();
        docBuilder.setVeId$ar$ds$814a4aa1_0(95014);
        docBuilder.setDedupeKey$ar$ds(dedupeKey);
        docBuilder.setDocDataMetadata$ar$ds(docDataMetadata);
        docBuilder.setIgnoreIfNotVisible$ar$ds(false);
        return ImmutableList.of(articleCard, docBuilder.build());
    }

    /**
     * Leaves ignoreIfNotVisible unset, so callers of this builder set it themselves.
     */
    public static VisualElementData$Builder builder() {
        AutoValue_VisualElementData$Builder builder = new AutoValue_VisualElementData$Builder();
        builder.setDedupeKey$ar$ds(0L);
        builder.setOrder$ar$ds(-1);
        return builder;
    }

    /**
     * Builder for root cards: the dedupe key and order come from the document id and its position
     * in the list.
     */
    static VisualElementData$Builder builder(long dedupeKey, int order) {
        AutoValue_VisualElementData$Builder builder = new AutoValue_VisualElementData$Builder();
        builder.setDedupeKey$ar$ds(dedupeKey);
        builder.setOrder$ar$ds(order);
        builder.setIgnoreIfNotVisible$ar$ds(false);
        return builder;
    }

    /**
     * Same defaults as builder(), plus ignoreIfNotVisible set to false, so a caller only needs to
     * add a ve id before building.
     */
    public static VisualElementData$Builder childVeBuilder() {
        AutoValue_VisualElementData$Builder builder = new AutoValue_VisualElementData$Builder();
        builder.setDedupeKey$ar$ds(0L);
        builder.setOrder$ar$ds(-1);
        builder.setIgnoreIfNotVisible$ar$ds(false);
        return builder;
    }

    /**
     * With setAsChild, the card gets child defaults (key 0, order -1) and is returned without
     * touching data, so docId and docOrder are ignored. Otherwise it is keyed by docId and
     * docOrder and registered as the Data's root, which throws if the Data already has one. In
     * both cases a child document element with docVeId and docDataMetadata is attached as the
     * click receiver.
     */
    public static VisualElementData cardResultVe(Data data, int cardVeId, int docVeId, long docId, int docOrder, PlayNewsstand$SourceAnalytics sourceAnalytics, DocData docDataMetadata, boolean setAsChild) {
        VisualElementData$Builder cardResultVeDataBuilder;
        if (setAsChild) {
            cardResultVeDataBuilder = childVeBuilder();
        } else {
            cardResultVeDataBuilder = builder(docId, docOrder);
        }
        VisualElementData$Builder docVeDataBuilder = childVeBuilder();
        docVeDataBuilder.setVeId$ar$ds$814a4aa1_0(docVeId);
        docVeDataBuilder.setDocDataMetadata$ar$ds(docDataMetadata);
        VisualElementData docVeData = docVeDataBuilder.build();
        cardResultVeDataBuilder.setVeId$ar$ds$814a4aa1_0(cardVeId);
        cardResultVeDataBuilder.setVisualElementClickReceiver$ar$ds(docVeData);
        if (sourceAnalytics != null) {
            cardResultVeDataBuilder.setSourceAnalytics$ar$ds(sourceAnalytics);
        }
        if (setAsChild) {
            return cardResultVeDataBuilder.build();
        } else {
            return addAsRoot(data, cardResultVeDataBuilder);
        }
    }

    /**
     * Root card with the given key and order. An empty Optional leaves source analytics unset.
     * This throws if data already has a root VE.
     */
    public static VisualElementData cardVe(Data data, long dedupeKey, int order, int veId, Optional<PlayNewsstand$SourceAnalytics> sourceAnalytics) {
        VisualElementData$Builder ve = builder(dedupeKey, order);
        ve.setVeId$ar$ds$814a4aa1_0(veId);
        sourceAnalytics.ifPresent(analytics -> ve.setSourceAnalytics$ar$ds(analytics));
        return addAsRoot(data, ve);
    }

    /**
     * The click receiver is a bare child element with only a ve id, key 0 and order -1. The card
     * itself is registered as root, so this throws if data already has a root VE.
     */
    public static VisualElementData cardWithClickReceiverVE(Data data, int cardVeId, int clickVeId, long docId, int docOrder, Optional<PlayNewsstand$SourceAnalytics> sourceAnalytics) {
        VisualElementData$Builder clickVe = childVeBuilder();
        clickVe.setVeId$ar$ds$814a4aa1_0(clickVeId);
        VisualElementData clickVeData = clickVe.build();
        VisualElementData$Builder ve = builder(docId, docOrder);
        ve.setVeId$ar$ds$814a4aa1_0(cardVeId);
        ve.setVisualElementClickReceiver$ar$ds(clickVeData);
        sourceAnalytics.ifPresent(analytics -> ve.setSourceAnalytics$ar$ds(analytics));
        return addAsRoot(data, ve);
    }

    /**
     * The card-with-click-receiver element in its shrunk three-argument form (the one-box card):
     * the click receiver 108423 and no position (-1) that every other caller passes, no source
     * analytics.
     */
    public static VisualElementData cardWithClickReceiverVE$ar$ds(Data data, int cardVeId, int docId) {
        // The int docId is widened to the card's long dedupe key.
        return cardWithClickReceiverVE(data, cardVeId, 108423, docId, -1, Optional.empty());
    }

    /**
     * A child element keyed by objectId instead of 0, so links to different objects get different
     * dedupe keys.
     */
    public static VisualElementData docLinkVe$ar$ds(long objectId, DocData docDataMetadata) {
        VisualElementData$Builder builder = childVeBuilder();
        builder.setVeId$ar$ds$814a4aa1_0(125382);
        builder.setDedupeKey$ar$ds(objectId);
        builder.setDocDataMetadata$ar$ds(docDataMetadata);
        return builder.build();
    }

    /**
     * Attaches source analytics whose ContentId has only sectionId set. The dedupe key comes from
     * the (type, id) pair, so the same section under the same type gets the same key on every
     * call. Order stays -1 when sectionOrder is empty.
     */
    public static VisualElementData sectionVe(int sectionVeType, String sectionId, Optional<Integer> sectionOrder) {
        VisualElementData$Builder builder = childVeBuilder();
        builder.setVeId$ar$ds$814a4aa1_0(sectionVeType);
        PlayNewsstand$SourceAnalytics$Builder analytics = PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE.createBuilder();
        PlayNewsstand$ContentId$Builder contentIdBuilder = PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite gives the builder its own instance before the fields below are written on it
        // directly. OR-ing 4 into bitField0_ sets sectionId's presence bit.
        contentIdBuilder.copyOnWrite();
        PlayNewsstand$ContentId contentId = contentIdBuilder.instance;
        contentId.bitField0_ |= 4;
        contentId.sectionId_ = sectionId;
        PlayNewsstand$ContentId contentIdMessage = contentIdBuilder.build();
        analytics.copyOnWrite();
        PlayNewsstand$SourceAnalytics sourceAnalyticsInstance = analytics.instance;
        // getClass() acts as a null check: a null message throws NullPointerException before it is
        // assigned.
        contentIdMessage.getClass();
        sourceAnalyticsInstance.contentId_ = contentIdMessage;
        // Sets the presence bit for contentId.
        sourceAnalyticsInstance.bitField0_ |= 8;
        builder.setSourceAnalytics$ar$ds(analytics.build());
        // Pair.hashCode combines the hashes of both parts. The int result is widened to the long
        // dedupe key.
        builder.setDedupeKey$ar$ds(new Pair(Integer.valueOf(sectionVeType), sectionId).hashCode());
        if (sectionOrder.isPresent()) {
            builder.setOrder$ar$ds(sectionOrder.get().intValue());
        }
        return builder.build();
    }

    /**
     * A child element with only a ve id: key 0, order -1 and no analytics.
     */
    public static VisualElementData simpleVe(int veId) {
        return simpleVe(veId, Optional.empty(), Optional.empty());
    }

    /**
     * The dedupe key is the summary's hashCode, so equal summaries give equal keys. A null
     * analytics is passed through, and articleCardResultVes skips it.
     */
    public static ImmutableList<VisualElementData> webPageSummaryVes(DotsShared$WebPageSummary sum, PlayNewsstand$SourceAnalytics analytics) {
        DocData metadata = DotsVisualElements.getDocDataMetadata(sum);
        return articleCardResultVes(metadata, sum.hashCode(), analytics);
    }

    /**
     * An empty Optional keeps the child default for that field: order -1, or no source analytics.
     */
    public static VisualElementData simpleVe(int veId, Optional<Integer> order, Optional<PlayNewsstand$SourceAnalytics> sourceAnalytics) {
        VisualElementData$Builder builder = childVeBuilder();
        builder.setVeId$ar$ds$814a4aa1_0(veId);
        order.ifPresent(value -> builder.setOrder$ar$ds(value));
        sourceAnalytics.ifPresent(analytics -> builder.setSourceAnalytics$ar$ds(analytics));
        return builder.build();
    }

    /**
     * 0 for elements built without an explicit key.
     */
    public abstract long dedupeKey();

    public abstract Optional<DocData> docDataMetadata();

    public abstract boolean ignoreIfNotVisible();

    /**
     * -1 unless a position was supplied.
     */
    public abstract int order();

    public abstract Optional<PlayNewsstand$SourceAnalytics> sourceAnalytics();

    public abstract int veId();

    /**
     * Child element that receives clicks on this card. Only the card factories set it.
     */
    public abstract Optional<VisualElementData> visualElementClickReceiver();
}
